/*
 * Shows a static image as a live wallpaper, stretched over the whole display. Each engine loads
 * two bitmaps and the screen size once, when it is built: a bundled default image, and the current
 * system wallpaper drawable rendered into a bitmap. It draws when its surface is created and each
 * time it becomes visible. A preview engine shows the default image, while a live engine prefers
 * the captured system wallpaper. When a non-preview surface is created, an EventBus message
 * carrying the companion's code is posted.
 */
package com.talrevo.base.alreria

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import android.view.WindowManager
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.ywall.ybean.YWallMsg
import java.io.InputStream
import org.greenrobot.eventbus.EventBus
import app.ui.common.res.ImmersionUtils

open class YOLiveWP : WallpaperService() {

    /**
     * All loading happens in the constructor, so each onCreateEngine call decodes the resource and
     * renders the system wallpaper again.
     */
    inner class LiveEngine(service: YOLiveWP) : Engine() {

        /**
         * These stay 0 if the init block throws before readScreenSize runs, and then the
         * destination rect in drawWallpaper is empty.
         */
        var screenWidth: Int = 0
        var screenHeight: Int = 0

        /**
         * Taken from the bundled resource, or set to wallpaperBitmap when that decode gives null.
         */
        var defaultBitmap: Bitmap? = null
        var wallpaperBitmap: Bitmap? = null

        var paint: Paint? = null

        init {
            try {
                defaultBitmap = BitmapFactory.decodeResource(service.resources, ImmersionUtils.wallpaperRes)
                wallpaperBitmap = run {
                    val wm = WallpaperManager.getInstance(service.applicationContext)
                    // No current wallpaper drawable means no captured bitmap, so drawing falls
                    // back to defaultBitmap.
                    val drawable = wm.drawable ?: return@run null
                    val intrinsicWidth = drawable.intrinsicWidth
                    val intrinsicHeight = drawable.intrinsicHeight
                    // Non-opaque drawables need an alpha channel. Opaque ones use RGB_565 at 2
                    // bytes per pixel instead of 4, so a 1080x1920 image takes 4,147,200 bytes
                    // rather than 8,294,400.
                    val config =  if (drawable.opacity != PixelFormat.OPAQUE) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        Bitmap.Config.RGB_565
                    }
                    // A drawable with no intrinsic size (such as a plain colour) gives no bitmap.
                    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return@run null
                    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, config)
                    val canvas = Canvas(bitmap)
                    // Bounds equal to the bitmap size make the drawable fill it at its intrinsic
                    // scale.
                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    drawable.draw(canvas)
                    bitmap
                }
                if (defaultBitmap == null) {
                    defaultBitmap = wallpaperBitmap
                }
                // Created after both bitmaps, so an earlier exception leaves it null;
                // Canvas.drawBitmap accepts a null paint.
                paint = Paint(Paint.ANTI_ALIAS_FLAG)
                // Runs last in the init block, so any earlier exception skips it and leaves the
                // size at 0x0.
                readScreenSize()
            } catch (e: Exception) {
                // engine stays usable with whatever was loaded
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            drawWallpaper()
            // Preview engines never post the message; only a real wallpaper surface does.
            if (!isPreview) {
                EventBus.getDefault().post(YWallMsg(wallMsgCode))
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // Only a change to visible redraws, and hiding draws nothing.
            if (visible) {
                drawWallpaper()
            }
        }

        /**
         * getRealSize gives the full physical display, including the system bars. If the
         * reflective lookup or call throws, getSize gives the app area instead, which can be
         * smaller.
         */
        private fun readScreenSize() {
            // Uses the application object's window service, not the engine's service context.
            val display = (YBastApp.yApp.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            try {
                val c = Class.forName("android.view.Display")
                val method = c.getMethod("getRealSize", Point::class.java)
                val size = Point()
                method.invoke(display, size)
                screenWidth = size.x
                screenHeight = size.y
            } catch (t: Throwable) {
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
                screenHeight = size.y
            }
        }

        private fun drawWallpaper() {
            // The preview shows the default bitmap and the live engine shows the captured system
            // wallpaper, or the default bitmap when none was captured; with neither nothing is drawn.
            val bm = (if (isPreview) defaultBitmap else wallpaperBitmap ?: defaultBitmap) ?: return
            val holder = surfaceHolder
            try {
                // lockCanvas gives null when the surface is not ready; the frame is then skipped
                // and nothing needs unlocking.
                val canvas = holder.lockCanvas() ?: return
                val width = bm.width
                val height = bm.height
                // The whole bitmap maps onto the whole screen, ignoring aspect ratio. For example,
                // a 1440x2560 bitmap on a 1080x2340 screen is scaled by 0.75 across and about
                // 0.914 down.
                val showSize = Rect(0, 0, width, height)
                val screenSize = Rect(0, 0, screenWidth, screenHeight)
                canvas.drawBitmap(bm, showSize, screenSize, paint)
                // Posting shows the drawn frame and releases the canvas for the next lockCanvas.
                holder.unlockCanvasAndPost(canvas)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Each call builds a new engine, which loads its own bitmaps.
     */
    override fun onCreateEngine(): Engine {
        return LiveEngine(this)
    }

    companion object {
        /**
         * Read each time a non-preview surface is created, so a changed value applies to the next
         * post.
         */
        var wallMsgCode = 0x1111
    }

    private fun getDraw(wp: YOLiveWP): Bitmap? {
        val wm = WallpaperManager.getInstance(wp.applicationContext)

        var toFindClz: Class<WallpaperManager> = wm.javaClass
        if (toFindClz.name != "android.app.WallpaperManager") {
            @Suppress("UNCHECKED_CAST")
            toFindClz = toFindClz.superclass as Class<WallpaperManager>
        }
        //获取所有成员方法
        val methods = toFindClz.declaredMethods
        for (i in methods.indices) {
            val getMethod = methods[i]
            println("==============7$getMethod")
        }


        val openDefaultWallpaper = toFindClz.getDeclaredMethod("openDefaultWallpaper", Context::class.java, java.lang.Integer.TYPE)
        openDefaultWallpaper.isAccessible = true
        val inputStream = openDefaultWallpaper.invoke(wm, wp.applicationContext, WallpaperManager.FLAG_SYSTEM)
        if (inputStream != null) {
            println("==============7${inputStream is InputStream}")
        }

        return getDefaultWallpaper(inputStream as InputStream?)
    }


    private fun getDefaultWallpaper(inputStream: InputStream?): Bitmap? {
        var mDefaultWallpaper: Bitmap?
        val whence = inputStream
        if (whence != null) {
            try {
                val options: BitmapFactory.Options = BitmapFactory.Options()
                mDefaultWallpaper = BitmapFactory.decodeStream(whence, null, options)
            } catch (e: OutOfMemoryError) {
                mDefaultWallpaper = null
            }
        } else {
            mDefaultWallpaper = null
        }
        return mDefaultWallpaper
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
