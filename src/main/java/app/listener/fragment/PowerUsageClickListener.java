package app.listener.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import uab24.ua985.uab24.uab3b_2;

/**
 * Opens the system battery usage screen.
 */
public final class PowerUsageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PowerUsageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        uab3b_2.ꬰ(fragment, "this$0");
        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
        Context context = fragment.getContext();
        // Fails when the fragment is detached and so has no context.
        uab3b_2.ꣲ(context);
        // Fails when no activity can show the system battery usage screen.
        uab3b_2.ꣲ(context.getPackageManager().resolveActivity(intent, 0));
        // Reached only when an activity was found for the intent above.
        fragment.startActivity(intent);
    }
}
