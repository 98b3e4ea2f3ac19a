package result.callback;

import androidx.lifecycle.Observer;

/**
 * Result observer whose callers implement onResult; it can be handed to LiveData.observe.
 */
public interface ValueCallback extends Observer<Object> {

    void onResult(Object result);

    @Override
    default void onChanged(Object value) {
        onResult(value);
    }
}
