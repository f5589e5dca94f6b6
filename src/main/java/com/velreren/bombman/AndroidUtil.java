/*
 * Static helpers that report device and locale details as plain values: SDK level, model, hardware
 * name, default country, and identifiers from a lazily created DeviceUuidFactory bound to the
 * current Unity activity's application context.
 */
package com.velreren.bombman;

import android.os.Build;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class AndroidUtil
{
    public static int GetAndroidVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    public static DeviceUuidFactory uuidFactory = null;
    /**
     * Builds the factory only on the first call and keeps it in the public static field, so
     * UnityPlayer.currentActivity must be set by then.
     */
    private static void createUuidFactory()
    {
        if(uuidFactory == null)
        {
            uuidFactory = new DeviceUuidFactory(UnityPlayer.currentActivity.getApplicationContext());      
        }
    }

    public static String GetDeviceUuid()
    {
        createUuidFactory();
        return uuidFactory.getUuid().toString();
    }

    public static String GetInstallId()
    {
        createUuidFactory();
        return uuidFactory.getInstallId(UnityPlayer.currentActivity.getApplicationContext());
    }

    public static String GetCountry()
    {
        return Locale.getDefault().getCountry();
    }

    public static String GetDeviceName(){
        return android.os.Build.MODEL;
    }
    public static String GetCPUName(){
        return android.os.Build.HARDWARE;
    }

    public static void LogException(String logTag, String context, String exInfo)
    {
        // Intentionally does nothing.
    }

}
