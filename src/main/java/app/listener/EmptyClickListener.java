/*
 * Click listener whose click does nothing; the single shared instance can be attached wherever a
 * placeholder handler is needed.
 */
package app.listener;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click does nothing.
    }
}
