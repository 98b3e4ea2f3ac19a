/*
 * Callback interface with one method that reports a boolean visibility change.
 */
package immersion.fragment;

public interface OnVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
