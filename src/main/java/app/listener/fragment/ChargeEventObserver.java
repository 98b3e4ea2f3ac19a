/*
 * Shared observer that casts each emitted value to ChargeEvent; Objects.requireNonNull makes a
 * null value throw NullPointerException at once.
 */
package app.listener.fragment;

import java.util.Objects;

import androidx.lifecycle.Observer;

import dialog.placeholder.ChargeEvent;

public final class ChargeEventObserver implements Observer {
    public static final ChargeEventObserver instance = new ChargeEventObserver();

    @Override
    public final void onChanged(Object o) {
        ChargeEvent event = (ChargeEvent) o;
        Objects.requireNonNull(event);
        throw null;
    }
}
