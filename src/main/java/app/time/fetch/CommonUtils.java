package app.time.fetch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for the home screen and the protect guide: rounding, the per-day date key, debug
 * logging, and the Xiaomi / vivo auto-start and background settings pages (each falls back to the
 * app details page when the vendor page cannot be opened).
 */
public class CommonUtils {

    /**
     * Rounds half up to the given number of decimals, e.g. roundTo(2.46, 1) = 2.5.
     */
    public static double roundTo(double value, int scale) {
        // new BigDecimal(double) takes the exact binary value. For example, roundTo(2.675, 2)
        // gives 2.67 because 2.675 is stored just below it. NaN or infinity throws
        // NumberFormatException.
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Day key such as "2024-05-01".
     */
    public static String formatDate(Date date) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. Default time
        // zone, so the key changes at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Logs a long text (e.g. decoded JSON) at debug level.
     */
    public static void logDebug(String text) {
        LogUtils.d(text);
    }

    /**
     * 小米自启动管理
     */
    public static void autoStartXiaomi(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        start(activity, intent);
    }

    /**
     * vivo 后台启动（自启动）管理
     */
    public static void autoStartVivo(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        intent.putExtra("packagename", activity.getPackageName());
        start(activity, intent);
    }

    /**
     * 小米省电策略（后台运行）设置
     */
    public static void openXiaomiSettings(Activity activity) {
        Intent intent = new Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY");
        intent.setComponent(new ComponentName("com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        intent.putExtra("package_name", activity.getPackageName());
        intent.putExtra("package_label", activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        start(activity, intent);
    }

    /**
     * vivo 后台高耗电设置
     */
    public static void openVivoSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.iqoo.powersaving",
                "com.iqoo.powersaving.PowerSavingManagerActivity"));
        start(activity, intent);
    }

    // Opens the vendor page; when it is missing, opens this app's details page instead.
    private static void start(Activity activity, Intent intent) {
        try {
            // The vendor page opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // Not guarded. If the details page also fails to start, the exception reaches the
            // caller.
            activity.startActivity(details);
        }
    }
}
