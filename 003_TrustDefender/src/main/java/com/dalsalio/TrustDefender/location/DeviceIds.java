package com.dalsalio.TrustDefender.location;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.TelephonyManager;

import javax.annotation.Nonnull;

public class DeviceIds {

    /**
     * @param telephonyManager
     * @param slotIndex        slot to query; a negative value means the default slot
     * @return the IMEI, or the MEID if there is no IMEI, or null
     * @throws SecurityException
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static String getImeiOrMeid(@Nonnull TelephonyManager telephonyManager, int slotIndex) throws SecurityException, Exception {
        String imeiOrMeid;

        // A negative slot selects the no-argument calls, which query the default slot instead of a
        // specific one.
        if (slotIndex < 0) {
            imeiOrMeid = telephonyManager.getImei();
        } else {
            imeiOrMeid = telephonyManager.getImei(slotIndex);
        }

        // The MEID is tried only when no IMEI came back, using the same slot rule; if both are
        // null, null is returned.
        if (null == imeiOrMeid) {
            if (slotIndex < 0) {
                imeiOrMeid = telephonyManager.getMeid();
            } else {
                imeiOrMeid = telephonyManager.getMeid(slotIndex);
            }
        }

        return imeiOrMeid;
    }

    /**
     * @param telephonyManager
     * @param slotIndex        slot to query
     * @return the SIM state from telephonyManager.getSimState(int)
     * @throws SecurityException
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static int getSimState(@Nonnull TelephonyManager telephonyManager, int slotIndex) throws SecurityException, Exception {
        return telephonyManager.getSimState(slotIndex);
    }
}
