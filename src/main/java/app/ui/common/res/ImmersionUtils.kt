package app.ui.common.res

import com.jy.energy.surging.R

/**
 * Resources shared by the live wallpaper.
 */
object ImmersionUtils {
    /** Default bitmap the live wallpaper draws when no system wallpaper can be read */
    @JvmStatic
    val wallpaperRes: Int = R.mipmap.bg_live_wallpaper
}
