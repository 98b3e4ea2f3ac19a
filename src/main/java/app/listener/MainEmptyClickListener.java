/*
 * Shared click listener with an empty body: the instance field is the one object to attach
 * wherever a click should do nothing.
 */
package app.listener;

import android.view.View;

public final class MainEmptyClickListener implements View.OnClickListener {
    public static final MainEmptyClickListener instance = new MainEmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click does nothing.
    }
}
