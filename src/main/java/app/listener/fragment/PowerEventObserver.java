package app.listener.fragment;

import java.util.Objects;

import ua989.uab2a.ua9e3;

import dialog.placeholder.PowerEvent;

/**
 * Shared observer for power events; a null event fails at the check below.
 */
public final class PowerEventObserver implements ua9e3 {
    public static final PowerEventObserver instance = new PowerEventObserver();

    @Override
    public final void ꮓ(Object o) {
        PowerEvent event = (PowerEvent) o;
        int flag = HomeFragment.FLAG;
        Objects.requireNonNull(event);
        throw null;
    }
}
