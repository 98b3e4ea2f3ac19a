package com.talrevo.base.alreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;

import com.android.internal.view.BaseSurfaceHolder;
import com.talrevo.base.ybase.YBastApp;
import com.talrevo.base.ywall.ybean.YWallMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestRule;

/** The engine draws its bitmap scaled to the screen; only a real (non-preview) surface posts YWallMsg. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = YOLiveWPTest.SystemWallpaper.class)
public class YOLiveWPTest {
    @Rule public final AppTestRule app = new AppTestRule();

    /** Robolectric 4.18's own shadow names an API 36 class, so WallpaperManager can't load with it on sdk 35. */
    @Implements(WallpaperManager.class)
    public static class SystemWallpaper {
        /**
         * Static, so each test sets it before building its engine. Null means the system has no
         * wallpaper drawable.
         */
        static Drawable drawable;

        @Implementation protected Drawable getDrawable() { return drawable; }
    }

    /**
     * Filled through the engine's recording canvas and the EventBus subscriber. JUnit makes a new
     * instance per test, so these start empty.
     */
    private final List<YWallMsg> posted = new ArrayList<>();
    private final List<Bitmap> drawn = new ArrayList<>();
    private final List<Rect> targets = new ArrayList<>();

    @Subscribe public void onWallMsg(YWallMsg msg) { posted.add(msg); }

    /**
     * The default bus outlives the test. Without unregistering, an earlier test's instance would
     * keep collecting messages.
     */
    @After public void unregister() { EventBus.getDefault().unregister(this); }

    @Test
    public void realSurfaceDrawsSystemWallpaperAndPostsMsg() throws Exception {
        SystemWallpaper.drawable = new BitmapDrawable(null, Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888));
        YOLiveWP.LiveEngine engine = engine(false);

        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Hiding and showing again draws a second time but must not post a second YWallMsg.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);

        assertEquals(List.of(new YWallMsg(YOLiveWP.Companion.getWallMsgCode())), posted);
        // Both draws pass the 30 x 50 bitmap itself. Scaling to the screen is done only through
        // the target rect.
        assertEquals(List.of(50, 50), List.of(drawn.get(0).getHeight(), drawn.get(1).getHeight()));
        assertEquals(List.of(screen(), screen()), targets);
        // declared as a wallpaper service whose xml/wallpaper parses
        ResolveInfo declared = YBastApp.yApp.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
        // The WallpaperInfo constructor parses the service's meta-data xml and throws if it is
        // missing or invalid.
        assertEquals(YOLiveWP.class.getName(), new WallpaperInfo(YBastApp.yApp, declared).getServiceName());
    }

    @Test
    public void previewDrawsDefaultBitmapAndPostsNothing() throws Exception {
        SystemWallpaper.drawable = null;
        YOLiveWP.LiveEngine engine = engine(true);

        engine.onSurfaceCreated(engine.getSurfaceHolder());

        assertTrue(posted.isEmpty());
        assertEquals(List.of(engine.getDefaultBitmap()), drawn);
        assertEquals(List.of(screen()), targets);
    }

    @Test
    public void systemWallpaperWithoutSizeDrawsDefaultBitmap() throws Exception {
        // A ColorDrawable reports an intrinsic size of -1.
        SystemWallpaper.drawable = new ColorDrawable(0xff336699); // no intrinsic size
        YOLiveWP.LiveEngine engine = engine(false);

        engine.onSurfaceCreated(engine.getSurfaceHolder());

        assertEquals(List.of(engine.getDefaultBitmap()), drawn);
        assertEquals(List.of(screen()), targets);
    }

    private static Rect screen() {
        DisplayMetrics dm = YBastApp.yApp.getResources().getDisplayMetrics();
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }

    /** The engine attached as the system does it (preview or not), drawing on a test surface holder. */
    private YOLiveWP.LiveEngine engine(boolean preview) throws Exception {
        // started alone, as in the wallpaper's own process: MyApplication.onCreate gives the engine the screen size
        YOLiveWP service = Robolectric.setupService(YOLiveWP.class);
        // The engine must see the same Application that YBastApp.yApp holds, since screen sizes
        // come from it.
        assertSame(service.getApplication(), YBastApp.yApp);
        YOLiveWP.LiveEngine engine = (YOLiveWP.LiveEngine) service.onCreateEngine();
        Object wrapper = null;
        // Only the 12-parameter constructor is used. preview goes in as the wrapper's preview
        // flag, which the engine's isPreview() reads once the wrapper is set below.
        for (Constructor<?> c : Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper")
                .getDeclaredConstructors()) {
            if (c.getParameterCount() != 12) continue;
            c.setAccessible(true);
            wrapper = c.newInstance(service, service, null, null, 0, preview, 0, 0, new Rect(), 0,
                    WallpaperManager.FLAG_SYSTEM, null);
        }
        // drop the attach the wrapper queues (done by hand here)
        ((Handler) ReflectionHelpers.getField(ReflectionHelpers.getField(wrapper, "mCaller"), "mH"))
                .removeCallbacksAndMessages(null);
        // attach() would normally set this. The queued attach was removed, so it is set by hand.
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mIWallpaperEngine", wrapper);
        // Each lockCanvas returns a new canvas that records the bitmap and a copy of its target
        // rect. Posting and sizing do nothing.
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mSurfaceHolder", new BaseSurfaceHolder() {
            @Override public void onUpdateSurface() { }
            @Override public void onRelayoutContainer() { }
            @Override public boolean onAllowLockCanvas() { return true; }
            @Override public boolean isCreating() { return false; }
            @Override public void setFixedSize(int w, int h) { }
            @Override public void setKeepScreenOn(boolean on) { }
            @Override public void unlockCanvasAndPost(Canvas canvas) { }
            @Override public Canvas lockCanvas() {
                return new Canvas() {
                    @Override public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p) {
                        drawn.add(b);
                        targets.add(new Rect(dst));
                    }
                };
            }
        });
        // Registered before the test calls onSurfaceCreated, where the message is posted.
        EventBus.getDefault().register(this);
        return engine;
    }
}
