/*
 * Gives one UUID per install that stays the same across launches. The first instance built reads
 * the id from private SharedPreferences; if none is stored, it derives one and writes it back, and
 * every later call returns that same instance.
 */
package com.mirilin.document.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识: 首次由 ANDROID_ID 生成(取不到时随机), 之后从 SP 读取, 保持不变
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    private static volatile DeviceUuidFactory instance;

    private final UUID uuid;

    public static DeviceUuidFactory getInstance(Context context) {
        // Double-checked locking on the volatile field builds the instance at most once. Only the
        // application context reaches the constructor, so the singleton never holds an Activity.
        if (instance == null) {
            synchronized (DeviceUuidFactory.class) {
                if (instance == null) {
                    instance = new DeviceUuidFactory(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id != null) {
            uuid = UUID.fromString(id);
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // nameUUIDFromBytes always gives the same UUID for the same bytes, so clearing the
            // preference yields the old id again while ANDROID_ID stays unchanged. A random UUID
            // is used only when ANDROID_ID is null or empty.
            uuid = TextUtils.isEmpty(androidId)
                    ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
