/*
 * Each click reports one reward-ad show event to YSky, then requests track tags from JLJZApi and
 * logs whichever result comes back.
 */
package app.main.init;

import android.view.View;

import com.talrevo.base.JLJZApi;
import com.talrevo.base.YSky;
import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.mode.YAdInfos;
import com.blankj.utilcode.util.LogUtils;
import com.talrevo.base.yok.YTrackTagCallBack;

import org.json.JSONObject;

public final class TrackAdClickListener implements View.OnClickListener {
    public static final TrackAdClickListener INSTANCE = new TrackAdClickListener();

    @Override
    public final void onClick(View view) {
        // Every argument is a constant, so each click reports an identical event regardless of
        // which view was clicked.
        YSky.trackAdShowSuccess(new YAdInfos(5.6, LuckTypeId.REWARD, "af1454455f4554").setNetworkFirmIdF("2")
                .setAdPlacementNameF("test"));
        // Both callback branches only log; nothing is stored or returned.
        JLJZApi.getInstance().getTrackTags(new YTrackTagCallBack() {
            @Override
            public void success(JSONObject tags) {
                LogUtils.e("getTrackTags success: " + tags);
            }

            @Override
            public void error(String msg) {
                LogUtils.e("getTrackTags error: " + msg);
            }
        });
    }
}
