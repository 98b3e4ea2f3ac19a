/*
 * Shared observer that casts each emitted value to PowerEvent and throws NullPointerException when
 * it is null; nothing else happens.
 */
package app.listener.fragment;

import java.util.Objects;

import androidx.lifecycle.Observer;

import dialog.placeholder.PowerEvent;

public final class PowerEventObserver implements Observer {
    public static final PowerEventObserver instance = new PowerEventObserver();

    @Override
    public final void onChanged(Object o) {
        PowerEvent event = (PowerEvent) o;
        Objects.requireNonNull(event);
    }
}
