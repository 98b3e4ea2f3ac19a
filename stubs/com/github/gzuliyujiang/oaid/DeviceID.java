/*
 * Stand-in for the OAID library (com.github.gzuliyujiang.oaid, not served). There is no vendor id
 * service here, so the OAID is derived from the device itself: a name-based UUID of its
 * Settings.Secure ANDROID_ID (the same device always gives the same id). A device without an
 * ANDROID_ID takes the error path, as a device without OAID support does.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            getter.onOAIDGetError(e);
            return;
        }
        if (TextUtils.isEmpty(androidId)) {
            getter.onOAIDGetError(new OAIDException("OAID unsupported: no device id"));
            return;
        }
        String oaid = UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
        getter.onOAIDGetComplete(oaid);
    }
}
