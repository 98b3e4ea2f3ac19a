package app.listener.fragment;

import java.util.ArrayList;

import ua989.uab2a.ua9e3;

/**
 * Shared observer for list updates; a null list is ignored.
 */
public final class ListSizeConsumer implements ua9e3 {
    public static final ListSizeConsumer instance = new ListSizeConsumer();

    @Override
    public final void ꮓ(Object o) {
        // Fails with a cast error if the value is not an ArrayList.
        ArrayList list = (ArrayList) o;
        int flag = HomeFragment.FLAG;
        if (list != null) {
            list.size();
        }
    }
}
