package com.velreren.bombman;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

// Makes the device's UUID and the install id once and keeps them in the app's SharedPreferences,
// so that every call and every new factory on that app gives the same values.
public class DeviceUuidFactory
{
    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_UUID = "device_uuid";
    private static final String PREFS_INSTALL_ID = "install_id";

    private final UUID uuid;

    public DeviceUuidFactory(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String stored = prefs.getString(PREFS_DEVICE_UUID, null);
        if(stored == null)
        {
            // Name-based on ANDROID_ID when the device gives one, else random.
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            UUID made = androidId != null
                    ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))
                    : UUID.randomUUID();
            stored = made.toString();
            prefs.edit().putString(PREFS_DEVICE_UUID, stored).apply();
        }
        uuid = UUID.fromString(stored);
    }

    public UUID getUuid()
    {
        return uuid;
    }

    public String getInstallId(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String installId = prefs.getString(PREFS_INSTALL_ID, null);
        if(installId == null)
        {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_INSTALL_ID, installId).apply();
        }
        return installId;
    }
}
