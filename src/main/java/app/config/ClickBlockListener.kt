/*
 * Adapts a Kotlin lambda into a click listener that receives the clicked view.
 */
package app.config

import android.view.View

class ClickBlockListener(val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        block.invoke(v)
    }
}
