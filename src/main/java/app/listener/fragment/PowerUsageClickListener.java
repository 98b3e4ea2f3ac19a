/*
 * Click listener that opens the system battery usage screen from the given HomeFragment, provided
 * the device has an activity for that action.
 */
package app.listener.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PowerUsageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PowerUsageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The action string matches the platform's Intent.ACTION_POWER_USAGE_SUMMARY;
        // resolveActivity below returns null when no installed app handles it.
        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
        // getContext returns null once the fragment is detached, in which case checkNotNull throws
        // and nothing is launched.
        Context context = fragment.getContext();
        Intrinsics.checkNotNull(context);
        // Opened only when an activity can show the system battery usage screen.
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            fragment.startActivity(intent);
        }
    }
}
