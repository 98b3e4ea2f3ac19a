package app.web.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Touch handler set on the web screen's toolbar: a touch on the toolbar closes the soft keyboard
 * that a page input may have opened. Returns false, so the toolbar still handles the touch itself.
 */
class ToolbarTouchListener(private val activity: Activity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only on ACTION_DOWN, so once per gesture. A null event is ignored.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val focus = activity.currentFocus
            // With no focused view there is no window token to hide the keyboard from.
            if (focus != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focus.windowToken, 0)
            }
        }
        return false
    }
}
