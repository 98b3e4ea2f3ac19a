/*
 * Shared observer that casts each emitted value to ArrayList and reads its size when the list is
 * non-null; a null value is ignored.
 */
package app.listener.fragment;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class ListSizeConsumer implements Observer {
    public static final ListSizeConsumer instance = new ListSizeConsumer();

    @Override
    public final void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null) {
            list.size();
        }
    }
}
