/*
 * Observes MainViewModel's messageLiveData. Each value is cast to MessageEvent, a null event is
 * rejected through requireNonNull, and a new Gson instance is created for every call.
 */
package app.listener.fragment;

import com.google.gson.Gson;

import java.util.Objects;

import dialog.placeholder.MessageEvent;
import dialog.placeholder.ParsedMessage;
import androidx.lifecycle.Observer;

public final class MessageWrapHandler implements Observer {
    public static final MessageWrapHandler INSTANCE = new MessageWrapHandler();

    @Override
    public final void onChanged(Object event) {
        MessageEvent messageEvent = (MessageEvent) event;
        Gson gson = new Gson();
        Objects.requireNonNull(messageEvent);

        // The JSON source is null, so the parsed message is always null.
        ParsedMessage parsedMessage = gson.fromJson((String) null, ParsedMessage.class);
    }
}
