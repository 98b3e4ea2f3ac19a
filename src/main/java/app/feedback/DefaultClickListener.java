/*
 * A click listener that does nothing; the single static instance can be attached wherever a click
 * should have no effect.
 */
package app.feedback;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener instance = new DefaultClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
