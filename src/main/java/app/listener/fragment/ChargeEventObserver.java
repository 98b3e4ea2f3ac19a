package app.listener.fragment;

import java.util.Objects;

import ua989.uab2a.ua9e3;

import dialog.placeholder.ChargeEvent;

/**
 * Shared observer for charge events; a null event fails at the check below.
 */
public final class ChargeEventObserver implements ua9e3 {
    public static final ChargeEventObserver instance = new ChargeEventObserver();

    @Override
    public final void ꮓ(Object o) {
        ChargeEvent event = (ChargeEvent) o;
        int flag = HomeFragment.FLAG;
        Objects.requireNonNull(event);
        throw null;
    }
}
