package immersion.fragment;

/**
 * A bar delegate kept in the shared registry; run re-applies its bars.
 */
public interface ImmersionCallback extends Runnable {
}
