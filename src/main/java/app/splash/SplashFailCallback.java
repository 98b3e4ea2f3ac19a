package app.splash;

import com.jy.energy.surging.ui.splash.SplashActivity;

import java.util.Objects;

import app.common.util.tools.PreferenceHelper;
import dialog.placeholder.SplashInfo;
import event.callback.ValueCallback;

/**
 * Shared stateless callback; any input makes it throw.
 */
public final class SplashFailCallback implements ValueCallback {
    public static final SplashFailCallback INSTANCE = new SplashFailCallback();

    @Override
    public final void accept(Object o) {
        SplashInfo splashInfo = (SplashInfo) o;
        int code = SplashActivity.defaultValue;
        PreferenceHelper.getDefault();
        // A null SplashInfo throws here, before reaching the throw below.
        Objects.requireNonNull(splashInfo);
        // Always ends in a NullPointerException
        throw null;
    }

    public SplashFailCallback() {
    }
}
