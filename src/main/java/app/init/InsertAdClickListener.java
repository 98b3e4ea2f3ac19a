/*
 * On each click, builds an interstitial-type ad source for the held activity and starts loading
 * it.
 */
package app.init;

import android.view.View;

import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.mode.YBean;
import com.talrevo.luck.ads.LuckSource;
import com.jy.energy.surging.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InsertAdClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public InsertAdClickListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Throws at click time, not at construction, if the listener was made with a null
        // activity.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");


        // A new LuckSource is built on every click, so each click starts a separate load.
        LuckSource luckSource = new LuckSource.Builder(this.activity, new YBean(LuckTypeId.INSERT, "YOUR_INSERT_PLACEMENT_ID")).builder();
        luckSource.load();
    }
}
