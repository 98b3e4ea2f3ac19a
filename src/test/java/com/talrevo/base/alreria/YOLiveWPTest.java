package com.talrevo.base.alreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;
import com.talrevo.base.ywall.ybean.YWallMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestRule;

/** J21: the live wallpaper engine draws its bitmap scaled to the screen; only a real surface posts YWallMsg. */
@RunWith(RobolectricTestRunner.class)
public class YOLiveWPTest {
    @Rule public final AppTestRule app = new AppTestRule();

    private final List<YWallMsg> posted = new ArrayList<>();
    /** What each posted frame drew: bitmap and target rect. */
    private final List<Object[]> frames = new ArrayList<>();

    @Subscribe
    public void onWallMsg(YWallMsg msg) {
        posted.add(msg);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void realSurfaceDrawsSystemWallpaperAndPostsMsg() throws Exception {
        Bitmap system = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        YOLiveWP service = Robolectric.setupService(YOLiveWP.class);
        WallpaperManager.getInstance(service).setBitmap(system);
        YOLiveWP.LiveEngine engine = engine(service, false);
        EventBus.getDefault().register(this);

        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);

        assertEquals(1, posted.size());
        assertEquals(YOLiveWP.Companion.getWallMsgCode(), posted.get(0).getCode());
        assertEquals(2, frames.size());
        Bitmap drawn = (Bitmap) frames.get(0)[0];
        assertEquals(30, drawn.getWidth());
        assertEquals(50, drawn.getHeight());
        assertEquals(screen(service), frames.get(1)[1]);
    }

    @Test
    public void previewDrawsDefaultBitmapAndPostsNothing() throws Exception {
        YOLiveWP service = Robolectric.setupService(YOLiveWP.class);
        YOLiveWP.LiveEngine engine = engine(service, true);
        EventBus.getDefault().register(this);

        engine.onSurfaceCreated(engine.getSurfaceHolder());

        assertTrue(posted.isEmpty());
        assertEquals(1, frames.size());
        assertSame(engine.getDefaultBitmap(), frames.get(0)[0]);
        assertTrue(engine.getDefaultBitmap().getWidth() > 0);
        assertEquals(screen(service), frames.get(0)[1]);
    }

    private static Rect screen(YOLiveWP service) {
        android.graphics.Point size = new android.graphics.Point();
        service.getSystemService(android.view.WindowManager.class).getDefaultDisplay().getRealSize(size);
        return new Rect(0, 0, size.x, size.y);
    }

    /** The engine as the system attaches it (preview or not), drawing on a test surface holder. */
    private YOLiveWP.LiveEngine engine(YOLiveWP service, boolean preview) throws Exception {
        YOLiveWP.LiveEngine engine = (YOLiveWP.LiveEngine) service.onCreateEngine();
        Object wrapper = ReflectionHelpers.callConstructor(
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"),
                ClassParameter.from(WallpaperService.class, service),
                ClassParameter.from(android.content.Context.class, service),
                ClassParameter.from(Class.forName("android.service.wallpaper.IWallpaperConnection"), null),
                ClassParameter.from(android.os.IBinder.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, preview),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0),
                ClassParameter.from(Rect.class, new Rect()), ClassParameter.from(int.class, 0),
                ClassParameter.from(int.class, WallpaperManager.FLAG_SYSTEM),
                ClassParameter.from(android.app.WallpaperInfo.class, null));
        // the wrapper queues its own attach; this test attaches by hand
        ((Handler) ReflectionHelpers.getField(ReflectionHelpers.getField(wrapper, "mCaller"), "mH"))
                .removeCallbacksAndMessages(null);
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mIWallpaperEngine", wrapper);
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mSurfaceHolder", new BaseSurfaceHolder() {
            @Override public void onUpdateSurface() { }
            @Override public void onRelayoutContainer() { }
            @Override public boolean onAllowLockCanvas() { return true; }
            @Override public boolean isCreating() { return false; }
            @Override public void setFixedSize(int w, int h) { }
            @Override public void setKeepScreenOn(boolean on) { }
            @Override public Canvas lockCanvas() {
                return new Canvas() {
                    @Override public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p) {
                        frames.add(new Object[]{b, new Rect(dst)});
                    }
                };
            }
            @Override public void unlockCanvasAndPost(Canvas canvas) { }
        });
        return engine;
    }
}
