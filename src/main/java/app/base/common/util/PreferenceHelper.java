package app.base.common.util;

/**
 * Same helper as app.common.util.tools.PreferenceHelper (the one class for named preferences).
 */
public class PreferenceHelper extends app.common.util.tools.PreferenceHelper {
    private PreferenceHelper() {
        super(null);
    }
}
