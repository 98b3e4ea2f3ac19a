package app.listener;

import android.view.View;

import com.jy.energy.surging.ui.MainActivity;

/**
 * Shared stateless click handler; one instance serves every view it is set on.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only touches MainActivity; the click itself does nothing.
        int flag = MainActivity.FLAG;
    }
}
