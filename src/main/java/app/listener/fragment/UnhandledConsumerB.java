package app.listener.fragment;

import androidx.lifecycle.Observer;

/**
 * Shared observer the home fragment sets on a MainViewModel live data whose value the screen does
 * not use; one instance serves every fragment.
 */
public final class UnhandledConsumerB implements Observer {
    /**
     * Registering it still makes the live data active, even though every value is dropped.
     */
    public static final UnhandledConsumerB instance = new UnhandledConsumerB();

    @Override
    public final void onChanged(Object o) {
        // The value is not handled.
    }
}
