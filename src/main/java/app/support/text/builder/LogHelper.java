package app.support.text.builder;

/**
 * Same helper as app.core.common.util.LogHelper (the one LogHelper).
 */
public class LogHelper extends app.core.common.util.LogHelper {
    private LogHelper() {
    }
}
