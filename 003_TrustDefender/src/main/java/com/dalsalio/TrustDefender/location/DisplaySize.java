/*
 * Works out the screen width and height by calling Display methods through reflection and falling
 * back from one method to the next. The constructor takes the default display from the window
 * service and, when the Point class resolves, caches the real size once. getWidth and getHeight
 * then return that cached size if there is one. Otherwise they try the raw size, then getSize,
 * then the plain int getter, and return 0 when nothing gives an answer.
 */
package com.dalsalio.TrustDefender.location;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.dalsalio.TrustDefender.ContextHolder;
import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("deprecation")
public class DisplaySize extends ReflectionHelper {
    private static final String TAG = DebugLog.getTag(DisplaySize.class);

    @Nullable
    private static final Class<?> POINT_CLASS = getKnownClass(KnownClass.POINT);
    @Nullable
    private static final Class<?> WINDOW_MANAGER_CLASS = getKnownClass(KnownClass.WINDOW_MANAGER);
    @Nullable
    private static final Method GET_WIDTH_METHOD = getMethod(Display.class, "getWidth");
    @Nullable
    private static final Method GET_HEIGHT_METHOD = getMethod(Display.class, "getHeight");
    /**
     * Not final because the static block assigns it, along with the three fields below, depending
     * on whether the Point class resolves.
     */
    @Nullable
    private static Method GET_SIZE_METHOD;
    @Nullable
    private static Method GET_REAL_SIZE_METHOD;
    @Nullable
    private static Method GET_RAW_WIDTH_METHOD;
    @Nullable
    private static Method GET_RAW_HEIGHT_METHOD;
    @Nullable
    private static final Method GET_DEFAULT_DISPLAY_METHOD =
            getMethod(WINDOW_MANAGER_CLASS, "getDefaultDisplay");

    static {
        // These four methods are looked up only when the Point class resolves. Otherwise all four
        // stay null and only the int-returning fallbacks remain.
        if (POINT_CLASS != null) {
            GET_SIZE_METHOD = getMethod(Display.class, "getSize", Point.class);
            GET_REAL_SIZE_METHOD = getMethod(Display.class, "getRealSize", Point.class);
            GET_RAW_WIDTH_METHOD = getMethod(Display.class, "getRawWidth");
            GET_RAW_HEIGHT_METHOD = getMethod(Display.class, "getRawHeight");
        } else {
            GET_RAW_HEIGHT_METHOD = null;
            GET_RAW_WIDTH_METHOD = null;
            GET_REAL_SIZE_METHOD = null;
            GET_SIZE_METHOD = null;
        }
    }

    private Display display;
    @Nullable
    private Point cachedSize;

    public DisplaySize(@Nonnull ContextHolder proxy) {
        super();

        // The lookup result only serves as a gate here; the display itself comes from a direct
        // getDefaultDisplay call on the WindowManager.
        if (GET_DEFAULT_DISPLAY_METHOD != null) {
            try {
                Object o = proxy.context.getSystemService(Context.WINDOW_SERVICE);
                if (o != null && o instanceof WindowManager) {
                    display = ((WindowManager) o).getDefaultDisplay();
                }
            } catch (SecurityException e) {
                DebugLog.Logger.infoNoOpObject(TAG,
                        "User refuse granting permission {}", e.toString());
                ErrorReporter.reportException(e);
            } catch (Exception e) {
                DebugLog.error(TAG, e.toString());
            }
        }

        // Taken once, after the display has been looked up, so later size queries never call
        // getRealSize again.
        cachedSize = POINT_CLASS != null ? getRealSize() : null;
    }

    /**
     * Returns the screen width.
     *
     * @return the screen width, or 0 if it cannot be determined
     */
    public int getWidth() {
        if (display == null) {
            return 0;
        }

        // The cached real size takes precedence over every other source.
        if (cachedSize != null) {
            return cachedSize.x;
        }

        // Hidden features may return 0
        // Check if we get 0, we then try the normal methods
        // If still the normal methods return 0, then we return 0
        int width = getRawWidth();
        if (width != 0) {
            return width;
        }

        // Whenever getSize exists, its x is returned as it is, even if it is 0, and getWidth is
        // not tried; getWidth is only used when getSize is absent.
        if (GET_SIZE_METHOD != null) {
            Point point = new Point();
            invokeMethod(display, GET_SIZE_METHOD, point);
            return point.x;
        } else {
            if (GET_WIDTH_METHOD != null) {
                Integer result = (Integer) invokeMethod(display, GET_WIDTH_METHOD);
                if (result != null) {
                    return result;
                }
            }
        }

        DebugLog.Logger.debugNoOp(TAG, "unable to get display width");
        return 0;
    }

    /**
     * Returns the screen height.
     *
     * @return the screen height, or 0 if it cannot be determined
     */
    public int getHeight() {
        if (display == null) {
            return 0;
        }

        if (cachedSize != null) {
            return cachedSize.y;
        }

        // Hidden features may return 0
        // Check if we get 0, we then try the normal methods
        // If still the normal methods return 0, then we return 0
        int height = getRawHeight();
        if (height != 0) {
            return height;
        }

        // Same choice as for width: getSize's y is returned whenever getSize exists, and getHeight
        // serves only as the last fallback.
        if (GET_SIZE_METHOD != null) {
            Point point = new Point();
            invokeMethod(display, GET_SIZE_METHOD, point);
            return point.y;
        } else {
            if (GET_HEIGHT_METHOD != null) {
                Integer result = (Integer) invokeMethod(display, GET_HEIGHT_METHOD);
                if (result != null) {
                    return result;
                }
            }
        }

        DebugLog.Logger.debugNoOp(TAG, "unable to get display height");
        return 0;
    }

    private Point getRealSize() {
        if (GET_REAL_SIZE_METHOD != null) {
            Point point = new Point();
            invokeMethod(display, GET_REAL_SIZE_METHOD, point);
            // Both sides must be nonzero to count, so for example a result of 1080 by 0 gives null
            // and the caller falls back to the other methods.
            if (point.x != 0 && point.y != 0) {
                return point;
            }
        }

        return null;
    }

    private int getRawWidth() {
        if (GET_RAW_WIDTH_METHOD != null) {
            Integer result = (Integer) invokeMethod(display, GET_RAW_WIDTH_METHOD);
            if (result != null) {
                return result;
            }
        }

        return 0;
    }

    /**
     * Mirrors getRawWidth: 0 stands for both a missing method and a null result.
     */
    private int getRawHeight() {
        if (GET_RAW_HEIGHT_METHOD != null) {
            Integer result = (Integer) invokeMethod(display, GET_RAW_HEIGHT_METHOD);
            if (result != null) {
                return result;
            }
        }

        return 0;
    }
}
