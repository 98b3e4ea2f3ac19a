/*
 * Wraps another MsaHelper.Listener, logging each warning with an MSAUtils prefix before forwarding
 * the same message to it.
 */
package app.oaid.log;

import app.sdk.core.oaid.MsaHelper;
import com.blankj.utilcode.util.LogUtils;

public final class LoggingMsaCallback implements MsaHelper.Listener {
    public final MsaHelper.Listener delegate;

    public LoggingMsaCallback(MsaHelper.Listener listener) {
        this.delegate = listener;
    }

    @Override
    public final void warn(String message) {
        LogUtils.w("MSAUtils / " + message);
        this.delegate.warn(message);
    }
}
