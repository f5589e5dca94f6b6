package com.velreren.bombman;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Supplier;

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
        // Name-based on ANDROID_ID when the device gives one, else random.
        uuid = UUID.fromString(kept(context, PREFS_DEVICE_UUID, () -> {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return (androidId != null
                    ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))
                    : UUID.randomUUID()).toString();
        }));
    }

    // The value kept under key, made and kept on the first call.
    private static String kept(Context context, String key, Supplier<String> make)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String value = prefs.getString(key, null);
        if(value == null)
        {
            value = make.get();
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }

    public UUID getUuid()
    {
        return uuid;
    }

    public String getInstallId(Context context)
    {
        return kept(context, PREFS_INSTALL_ID, () -> UUID.randomUUID().toString());
    }
}
