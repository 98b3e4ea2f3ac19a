package app.common.util.tools;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs through blankj LogUtils at the given priority (android.util.Log levels, 6 = ERROR).
 */
public class AppLog {

    public static void log(int priority, String tag, Object... contents) {
        LogUtils.log(priority, tag, contents);
    }
}
