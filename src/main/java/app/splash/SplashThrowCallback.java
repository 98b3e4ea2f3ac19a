package app.splash;

import com.jy.energy.surging.ui.splash.SplashActivity;

import dialog.placeholder.SplashStatusData;
import event.callback.ValueCallback;

/**
 * Shared stateless callback; every call throws, whatever the input.
 */
public final class SplashThrowCallback implements ValueCallback {
    public static final SplashThrowCallback INSTANCE = new SplashThrowCallback();

    @Override
    public final void accept(Object o) {
        SplashStatusData data = (SplashStatusData) o;
        int code = SplashActivity.defaultValue;
        // Always ends in a NullPointerException
        throw null;
    }

    public SplashThrowCallback() {
    }
}
