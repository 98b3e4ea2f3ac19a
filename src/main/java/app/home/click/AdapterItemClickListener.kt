/*
 * Handles clicks inside a list row bound to one view holder: it maps the holder's current position
 * to an index in the adapter's data, takes the activity held by the adapter's item-child click
 * listener, and for the price-type image opens PhoneSpeedActivity and finishes that activity. The
 * adapter's item-child click listener must be a FinishActivityHolder or null, because the cast
 * fails on any other type.
 */
package app.home.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listener.fragment.FinishActivityHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.home.PhoneSpeedActivity
import dialog.placeholder.CleanupItem
import app.util.launch.ActivityLauncher

class AdapterItemClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {

        // The position is read at click time, so a row that has moved still maps to its current
        // item; NO_POSITION, given while the row is being removed or laid out, ignores the click.
        val adapterPosition = holder.adapterPosition
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Header rows come before the data, so with one header an adapter position of 3 gives
            // data index 2.
            val dataIndex = adapterPosition - adapter.headerLayoutCount
            (adapter.getOnItemChildClickListener() as FinishActivityHolder?)?.activity.let { holderActivity ->
                holderActivity?.let { activity ->
                    val item = adapter.data[dataIndex] as CleanupItem
                    // Clicks on any other child view do nothing.
                    if (view.id == R.id.img_price_type) {
                        // Types 1, 2 and 3 each start the same screen; any other type does
                        // nothing.
                        when (item.type) {
                            1 -> {
                                ActivityLauncher.start(activity, PhoneSpeedActivity::class.java, emptyArray())
                                // Finishing after the launch removes the current screen from the
                                // back stack.
                                activity.finish()
                            }
                            2 -> {
                                ActivityLauncher.start(
                                    activity,
                                    PhoneSpeedActivity::class.java,
                                    emptyArray()
                                )
                                activity.finish()
                            }
                            3 -> {
                                ActivityLauncher.start(
                                    activity,
                                    PhoneSpeedActivity::class.java,
                                    emptyArray()
                                )
                                activity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

}
