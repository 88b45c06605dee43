/*
 * Tracks device location through a LocationService.Connector, driven by a small state machine held
 * in an AtomicInteger. start builds the connector with this tracker as its connection listener and
 * with reflective proxy handlers, and it must be called first. onServiceConnected moves the state
 * from IDLE to CONNECTED. From then on syncState requests updates when passive mode is off and
 * removes them when it is on. ResultCallbackHandler finishes or undoes each pending transition,
 * and LocationHandler passes each location to the listener. Every transition uses compareAndSet,
 * so when calls overlap only one of them changes the state.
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

public class LocationTracker implements LocationService.ConnectionListener {
    private static final String TAG = ClassNameUtil.getTag(LocationTracker.class);

    private Context context;
    private HandlerThread handlerThread = null;

    private volatile boolean passiveMode = false;

    private LocationService.Connector connector;

    private StateCallback callback;
    private LocationListener listener;

    /**
     * The order of these values matters because isActive compares against STATE_IDLE: FAILED (-1)
     * and IDLE (0) count as inactive, while CONNECTED through PENDING_STOP (1 to 4) count as
     * active.
     */
    private final int STATE_FAILED = -1;
    private final int STATE_IDLE = 0;
    private final int STATE_CONNECTED = 1;
    private final int STATE_PENDING_START = 2;
    private final int STATE_RUNNING = 3;
    private final int STATE_PENDING_STOP = 4;

    private final AtomicInteger state = new AtomicInteger(STATE_IDLE);

    /**
     * Class constructor
     */
    public LocationTracker() {

    }

    public boolean start(Context context,
                         long intervalMillis,
                         long smallestDisplacement,
                         int priority,
                         LocationListener listener,
                         StateCallback callback,
                         HandlerThread handlerThread) {
        if (null == context) {
            ClassNameUtil.logError(TAG, "Null context");
            return false;
        }

        this.callback = callback;
        this.listener = listener;
        this.handlerThread = handlerThread;
        this.context = context;

        // Resetting to IDLE lets onServiceConnected's IDLE-to-CONNECTED compareAndSet succeed,
        // even after an earlier stop left the state at FAILED.
        state.set(STATE_IDLE);

        // handlerThread must not be null, because its looper is read here and again when updates
        // are requested.
        connector = LocationService.createConnector(context, intervalMillis, smallestDisplacement, priority,
                this,
                // We want the location changed callback.
                new LocationHandler(),
                new LocationHandler(),
                new Handler(handlerThread.getLooper()));

        // false when createConnector returns null, in which case no connection callbacks can drive
        // the state machine.
        return null != connector;
    }

    private boolean checkReady() {
        // stop clears connector, so after stop every result, revert and location callback returns
        // early here.
        return null != connector && null != listener && null != callback;
    }

    public void stop() {

        if (null != connector) {
            // The state is set to FAILED before disconnecting so that a late onServiceConnected
            // cannot move it out of IDLE, and so that isActive reports false.
            state.set(STATE_FAILED);
            connector.disconnect();
            connector = null;
        }
    }

    /**
     * Internal method to start updates from the Location API, if it is not already
     * running.
     */
    private void startLocationUpdates() {
        if (!checkReady()) {
            return;
        }

        PermissionUtils permissionUtils = new PermissionUtils();
        PermissionUtils.PermissionChecker permissionChecker = permissionUtils.new PermissionChecker(context);

        boolean fineGranted = permissionChecker.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION", context.getPackageName());
        boolean coarseGranted = permissionChecker.isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName());

        // With neither permission granted the state stays CONNECTED, and nothing is requested
        // until a later syncState call finds a permission granted.
        if (fineGranted || coarseGranted)
            if (state.compareAndSet(STATE_CONNECTED, STATE_PENDING_START)) {
                connector.requestLocationUpdates(new ResultCallbackHandler(true), handlerThread.getLooper());
            }
    }

    /**
     * Internal method to stop updates from the Location API, if it is in progress.
     */
    private void stopLocationUpdates() {
        if (!checkReady()) {
            return;
        }

        // A stop asked for while the state is still PENDING_START does nothing here; the syncState
        // in handleServiceResult repeats it once the state reaches RUNNING.
        if (state.compareAndSet(STATE_RUNNING, STATE_PENDING_STOP)) {
            connector.removeLocationUpdates(new ResultCallbackHandler(false));
        }
    }

    /**
     * Stops location updates in passive mode, otherwise starts them.
     */
    private void syncState() {
        if (passiveMode) {
            stopLocationUpdates();
        } else {
            startLocationUpdates();
        }
    }

    /**
     * Sets whether the tracker is in passive mode and syncs the update state.
     *
     * @param passiveModeEnabled true to enable passive mode
     */
    public void setPassiveMode(boolean passiveModeEnabled) {
        passiveMode = passiveModeEnabled;
        syncState();
    }

    /**
     * Callback from {@link LocationService.Connector} indicating that
     * the location service connected. Call syncState to
     * start updates we need immediately.
     */
    @Override
    public void onServiceConnected() {
        if (state.compareAndSet(STATE_IDLE, STATE_CONNECTED)) {
            syncState();
        }
    }

    /**
     * Callback from {@link LocationService.Connector} indicating
     * that the connection failed. The state is marked as failed.
     */
    @Override
    public void onConnectionFailed() {

        state.set(STATE_FAILED);
    }

    /**
     * A start result moves PENDING_START to RUNNING and fires onStarted once. The following
     * syncState then stops updates at once if passive mode was turned on in the meantime. A stop
     * result moves PENDING_STOP back to CONNECTED, and syncState restarts updates if passive mode
     * was cleared.
     */
    private void handleServiceResult(boolean enabled) {
        if (!checkReady()) {
            return;
        }

        if (enabled) {
            if (state.compareAndSet(STATE_PENDING_START, STATE_RUNNING)) {
                callback.onStarted();
            }
        } else {
            state.compareAndSet(STATE_PENDING_STOP, STATE_CONNECTED);
        }

        syncState();
    }

    /**
     * A failed request returns to the state before the pending step and does not call syncState,
     * so no retry happens until setPassiveMode or another result runs syncState.
     */
    private void revertTransition(boolean enabled) {
        if (!checkReady()) {
            return;
        }

        if (enabled) {
            state.compareAndSet(STATE_PENDING_START, STATE_CONNECTED);
        } else {
            state.compareAndSet(STATE_PENDING_STOP, STATE_RUNNING);
        }
    }

    public boolean isActive() {
        return state.get() > STATE_IDLE;
    }

    private class ResultCallbackHandler implements InvocationHandler {
        public final boolean enabled;

        public ResultCallbackHandler(boolean enabled) {
            this.enabled = enabled;
        }

        @Nullable
        @Override
        public Object invoke(Object proxy, @Nonnull Method method, @Nullable Object[] args) throws Throwable {
            // Only onResult is handled here. A result that LocationService recognises completes
            // the transition, and any other result reverts it; every other method goes to
            // invokeDefault.
            if ("onResult".equals(method.getName())) {
                if (args == null || args.length <= 0) return null;
                if (LocationService.isLocationResult(args[0])) {
                    handleServiceResult(enabled);
                } else {
                    revertTransition(enabled);
                }
                return null;
            }

            return LocationService.invokeDefault(this, method, args);
        }
    }

    private class LocationHandler implements InvocationHandler {

        @Nullable
        @Override
        public Object invoke(Object proxy, @Nonnull Method method, @Nullable Object[] args) throws Throwable {
            if ("onLocationChanged".equals(method.getName())) {
                Location location = null;

                if (!checkReady()) return null;

                if (args != null && args.length > 0) {
                    // The first argument is cast to Location and passed to the listener even if it
                    // is null.
                    location = (Location) args[0];
                    listener.onLocationChanged(location);
                }
                return null;
            }

            return LocationService.invokeDefault(this, method, args);
        }
    }
}
