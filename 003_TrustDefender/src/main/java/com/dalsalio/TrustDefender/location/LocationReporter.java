/*
 * Drives location reporting through a state machine held in an atomic integer, where each
 * transition is a compare-and-set that only runs from its expected state. start creates the
 * service handle, and onServiceConnected moves IDLE to CONNECTED. Updates are then requested or
 * cancelled depending on the inBackground flag and on a fine or coarse location permission. Proxy
 * handlers receive each request or cancel outcome and advance or roll back the state, and location
 * fixes are forwarded to the callback. stop drops the handle, after which every handler returns
 * early.
 */
package com.dalsalio.TrustDefender.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LocationReporter implements LocationService.ServiceConnectionListener {
   private static final String TAG = ClassNameUtil.classTag(LocationReporter.class);
   private Context context;
   private ServiceStateListener listener;
   private LocationCallback callback;
   // The location service instance
   private LocationService.ServiceHandle serviceHandle;
   // Handler thread to run operations on
   private HandlerThread handlerThread = null;

   // Flag if the app is in the background, which stops location updates
   private volatile boolean inBackground = false;

   // State machine states
   private final int STATE_FAILED = -1, STATE_IDLE = 0,
                     STATE_CONNECTED = 1, STATE_PERMITTED = 2,
                     STATE_ACTIVE = 3, STATE_PAUSED = 4;

   /**
    * Atomic so that transitions from service callbacks and from setInBackground on other threads
    * cannot both succeed from the same state; only start leaves STATE_FAILED.
    */
   private final AtomicInteger state = new AtomicInteger(STATE_IDLE);

   /**
    * handlerThread must be non-null, since its looper backs the service handler and later update
    * requests. Returns true only when the service handle was created.
    */
   public boolean start(Context context, long minTimeMs, long minDistanceM, int source,
      LocationCallback callback, ServiceStateListener listener, HandlerThread handlerThread) {
      if (context == null) {
         ClassNameUtil.logError(TAG, "Null context");
         return false;
      }

      this.listener = listener;
      this.callback = callback;
      this.handlerThread = handlerThread;
      this.context = context;
      // Resetting to IDLE lets a previously stopped or failed reporter accept the next
      // onServiceConnected.
      state.set(STATE_IDLE);
      serviceHandle = LocationService.createService(context, minTimeMs, minDistanceM, source, this,
         new LocationListenerHandler(), new LocationListenerHandler(), new Handler(handlerThread.getLooper()));

      return serviceHandle != null;
   }

   private boolean isReady() {
      return serviceHandle != null && callback != null && listener != null;
   }

   /**
    * Stop receiving location reports.
    */
   public void stop() {
      if (serviceHandle != null) {
         // Setting FAILED makes pending compare-and-set transitions fail, and nulling the handle
         // makes isReady false so late callbacks are ignored.
         state.set(STATE_FAILED);
         serviceHandle.close();
         serviceHandle = null;
      }
   }

   /**
    * Request location updates if a location permission is granted.
    */
   private void startLocationUpdates() {
      if (!isReady()) {
         return;
      }

      final PermissionUtils.PermissionChecker permissions = new PermissionUtils().new PermissionChecker(context);
      boolean fineLocation = permissions.hasPermission("android.permission.ACCESS_FINE_LOCATION",
         context.getPackageName());
      boolean coarseLocation = permissions.hasPermission("android.permission.ACCESS_COARSE_LOCATION",
         context.getPackageName());

      // Only one request is issued per connection, because a repeat call while PERMITTED or ACTIVE
      // fails the compare-and-set. Without either permission the state stays CONNECTED and is
      // retried on the next update.
      if ((fineLocation || coarseLocation) && state.compareAndSet(STATE_CONNECTED, STATE_PERMITTED)) {
         serviceHandle.requestLocationUpdates(new LocationResultHandler(true), handlerThread.getLooper());
      }
   }

   /**
    * Cancel location updates.
    */
   private void stopLocationUpdates() {
      if (!isReady()) {
         return;
      }

      // While a start request is still pending (PERMITTED), nothing is cancelled here;
      // handleResult re-evaluates once that request succeeds.
      if (state.compareAndSet(STATE_ACTIVE, STATE_PAUSED)) {
         serviceHandle.cancelLocationUpdates(new LocationResultHandler(false));
      }
   }

   private void updateLocationState() {
      if (inBackground) {
         stopLocationUpdates();
      } else {
         startLocationUpdates();
      }
   }

   /**
    * Set whether the app is in the background and start or stop location updates accordingly.
    */
   public void setInBackground(boolean inBackground) {
      this.inBackground = inBackground;
      updateLocationState();
   }

   /**
    * Start location reporting.
    */
   @Override
   public void onServiceConnected() {
      if (state.compareAndSet(STATE_IDLE, STATE_CONNECTED)) {
         updateLocationState();
      }
   }

   /**
    * Signal we have failed.
    */
   @Override
   public void onConnectionFailed() {
      state.set(STATE_FAILED);
   }

   private void handleResult(boolean active) {
      if (!isReady()) {
         return;
      }

      if (active) {
         if (state.compareAndSet(STATE_PERMITTED, STATE_ACTIVE)) {
            listener.onLocationActive();
         }
      } else {
         state.compareAndSet(STATE_PAUSED, STATE_CONNECTED);
      }

      // Re-evaluating after each success catches a background change that arrived mid-request. For
      // example, going to the background while PERMITTED reaches ACTIVE and then goes straight to
      // a cancel.
      updateLocationState();
   }

   /**
    * A failed request drops PERMITTED back to CONNECTED, and a failed cancel returns PAUSED to
    * ACTIVE, so a later update can retry either one.
    */
   private void updateStateFromResult(boolean active) {
      if (!isReady()) {
         return;
      }

      if (active) {
         state.compareAndSet(STATE_PERMITTED, STATE_CONNECTED);
      } else {
         state.compareAndSet(STATE_PAUSED, STATE_ACTIVE);
      }
   }

   public boolean isLocationActive() {
      // CONNECTED, PERMITTED, ACTIVE and PAUSED (1 to 4) count as active, while IDLE (0) and
      // FAILED (-1) do not.
      return state.get() > STATE_IDLE;
   }

   /**
    * Handler for results from starting and stopping location updates.
    */
   private class LocationResultHandler implements InvocationHandler {
      public final boolean active;

      public LocationResultHandler(boolean active) {
         this.active = active;
      }

      @Override
      @Nullable
      public Object invoke(Object proxy, @Nonnull Method method, @Nullable Object[] args) throws Throwable {
         // Only onResult is handled here, and an empty argument list leaves the state unchanged.
         // Other methods go to LocationService.invokeDefault.
         if ("onResult".equals(method.getName())) {
            if (args != null && args.length > 0) {
               if (LocationService.isSuccess(args[0])) {
                  LocationReporter.this.handleResult(active);
               } else {
                  LocationReporter.this.updateStateFromResult(active);
               }
            }
            return null;
         }

         return LocationService.invokeDefault(this, method, args);
      }
   }

   /**
    * Forwards location changes from the location service to the callback.
    */
   private class LocationListenerHandler implements InvocationHandler {
      private LocationListenerHandler() {
      }

      @Override
      @Nullable
      public Object invoke(Object proxy, @Nonnull Method method, @Nullable Object[] args) throws Throwable {
         if ("onLocationChanged".equals(method.getName())) {
            // Fixes arriving after stop are dropped instead of reaching the callback.
            if (!LocationReporter.this.isReady()) {
               return null;
            }

            if (args != null && args.length > 0) {
               Location location = (Location) args[0];
               LocationReporter.this.callback.onLocationChanged(location);
            }
            return null;
         }

         return LocationService.invokeDefault(this, method, args);
      }
   }
}
