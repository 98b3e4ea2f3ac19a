package immersion.fragment;

/**
 * Shared bar configuration holder.
 */
public class ImmersionConfig {
    /**
     * Holder idiom: INSTANCE is built on first access to Holder, guarded by class initialization.
     */
    public static class Holder {
        public static final ImmersionConfig INSTANCE = new ImmersionConfig();
    }
}
