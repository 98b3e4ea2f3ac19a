/*
 * Stateless observer, shared as INSTANCE, that casts each value to PowerEvent and does nothing
 * else; a value of another type throws ClassCastException.
 */
package app.splash;

import dialog.placeholder.PowerEvent;
import androidx.lifecycle.Observer;

public final class SplashEmptyCallback implements Observer<Object> {
    public static final SplashEmptyCallback INSTANCE = new SplashEmptyCallback();

    @Override
    public final void onChanged(Object o) {
        PowerEvent event = (PowerEvent) o;
    }

    public SplashEmptyCallback() {
    }
}
