package utils.common;

/**
 * App info helpers, handed on to blankj AppUtils.
 */
public class AppUtils {

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }
}
