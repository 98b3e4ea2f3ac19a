/*
 * Refreshes the host activity's title view with a fixed text, a size in dp and a color resource
 * each time it is invoked, so it fits anywhere a no-argument function is expected.
 */
package app.web

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrono.market_review.CommonWebsActivity

class TitleUpdater(
    private val activity: CommonWebsActivity,
    private val title: CharSequence,
    private val textSize: Float,
    private val textColorResId: Int
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the activity has no title view.
        activity.titleTextView?.apply {
            text = title
            activity.titleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this@TitleUpdater.textSize)
            activity.titleTextView?.setTextColor(ContextCompat.getColor(activity, textColorResId))
        }
    }
}
