package device.info.phone.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * Reads the device IMEI; empty when there is no phone or the app may not read it.
 */
public class ImeiUtils {

    public static String getImei() {
        // getImei throws SecurityException without READ_PHONE_STATE. This catch turns that, and
        // any other failure, into an empty string.
        try {
            TelephonyManager manager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return "";
            }
            String imei = manager.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
