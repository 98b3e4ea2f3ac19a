/*
 * Stateless observer, shared as INSTANCE, that casts each value to SplashStatusData; a value of
 * another type fails with ClassCastException first.
 */
package app.splash;

import dialog.placeholder.SplashStatusData;
import androidx.lifecycle.Observer;

public final class SplashThrowCallback implements Observer<Object> {
    public static final SplashThrowCallback INSTANCE = new SplashThrowCallback();

    @Override
    public final void onChanged(Object o) {
        SplashStatusData data = (SplashStatusData) o;
        // Always ends in a NullPointerException
        throw null;
    }

    public SplashThrowCallback() {
    }
}
