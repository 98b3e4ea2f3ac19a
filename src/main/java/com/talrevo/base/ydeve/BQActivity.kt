/*
 * Base activity that, on API 26 only, asks through reflection whether the window theme is
 * translucent or floating. If it is, the activity's requested orientation is reset to unspecified
 * before super.onCreate runs, because on that release the platform rejects a fixed orientation for
 * such activities.
 */
package com.talrevo.base.ydeve

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Method

abstract class BQActivity: AppCompatActivity() {

    /**
     * Edits the private mActivityInfo field of Activity in place. Returns true on success, and
     * prints the trace and returns false when the field is missing or inaccessible.
     */
    private fun fixOrientation(): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val p = field.get(this) as ActivityInfo
            p.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reads the theme's attributes through the internal Window styleable and passes them to the
     * hidden ActivityInfo.isTranslucentOrFloating. Any failure returns false, so the orientation
     * is left alone.
     */
    private fun isTranslucentOrFloating(): Boolean {
        val method: Method
        val isTranslucentOrFloating: Boolean
        try {
            val windowAttrs = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")[null] as IntArray
            val typedArray =
                obtainStyledAttributes(windowAttrs)
            method =
                ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
            method.isAccessible = true
            isTranslucentOrFloating =
                method.invoke(null, typedArray) as Boolean
            // The TypedArray from obtainStyledAttributes is recycled once the check has read it.
            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            method.isAccessible = false
        } catch (e: Exception) {
            // restoring the accessibility flag is best effort
        }
        return isTranslucentOrFloating
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, where the orientation check is made.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
    }

}
