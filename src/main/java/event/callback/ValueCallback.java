package event.callback;

import androidx.lifecycle.Observer;

/**
 * Value observer whose callers implement accept; it can be handed to LiveData.observe.
 */
public interface ValueCallback extends Observer<Object> {

    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
