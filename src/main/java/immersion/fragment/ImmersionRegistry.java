package immersion.fragment;

import java.util.ArrayList;

/**
 * Shared registry of the live bar delegates.
 */
public class ImmersionRegistry {
    /**
     * Not synchronized and exposed directly. Callers add and remove delegates themselves.
     */
    public ArrayList<ImmersionCallback> callbacks = new ArrayList<>();

    public static class Holder {
        public static final ImmersionRegistry INSTANCE = new ImmersionRegistry();
    }
}
