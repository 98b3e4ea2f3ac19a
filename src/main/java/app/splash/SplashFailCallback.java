/*
 * Stateless observer, shared as INSTANCE, that casts each value to SplashInfo, fetches the default
 * SPUtils instance and null-checks the value.
 */
package app.splash;

import java.util.Objects;

import com.blankj.utilcode.util.SPUtils;
import dialog.placeholder.SplashInfo;
import androidx.lifecycle.Observer;

public final class SplashFailCallback implements Observer<Object> {
    public static final SplashFailCallback INSTANCE = new SplashFailCallback();

    @Override
    public final void onChanged(Object o) {
        SplashInfo splashInfo = (SplashInfo) o;
        SPUtils.getInstance();
        // A null value throws here through requireNonNull, before the throw below.
        Objects.requireNonNull(splashInfo);
        // Always ends in a NullPointerException
        throw null;
    }

    public SplashFailCallback() {
    }
}
