package app.cleanup

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jy.energy.surging.R
import dialog.placeholder.CleanupItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRule

/** Each CleanupItem type (1 system clean, 2 speed-up, 3 power saving) gets its own texts, icon and colour. */
@RunWith(RobolectricTestRunner::class)
class CleanupItemAdapterTest {
    @get:Rule val app = AppTestRule()

    @Test fun eachTypeBindsItsRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        // Every row uses itemType 2. Only type changes, covering 1, 2 and 3.
        rv.adapter = CleanupItemAdapter(mutableListOf(CleanupItem(2, 1), CleanupItem(2, 2), CleanupItem(2, 3)))
        activity.setContentView(rv)
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind its rows; without them
        // childCount would be 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)

        // Descriptions are regexes because only the digit count of each figure is fixed, e.g.
        // \d{3} for a three-digit MB value.
        val expected = listOf(
            listOf("系统清理", "#179EFB", R.mipmap.ic_cleanup_system, "立即清理", "发现还有\\d{3}MB垃圾未清理"),
            listOf("手机加速", "#FEBE35", R.mipmap.ic_cleanup_speed, "立即加速", "内存被占用\\d{3}MB，拖慢手机"),
            listOf("一键省电", "#11D5E2", R.mipmap.ic_cleanup_power, "立即处理", "\\d个应用正在耗电"))
        assertEquals(3, rv.childCount)
        // A List destructures through component1..component5, so each expected row needs at least
        // five entries.
        expected.forEachIndexed { i, (title, colour, icon, button, desc) ->
            val row = rv.getChildAt(i)
            val titleView = row.findViewById<TextView>(R.id.tv_item_title)
            assertEquals(title, titleView.text.toString())
            // The expected rows are List<Any>, hence the casts to String.
            assertEquals(Color.parseColor(colour as String), titleView.currentTextColor)
            assertEquals(icon, shadowOf(row.findViewById<ImageView>(R.id.iv_item_icon).drawable).createdFromResId)
            assertEquals(button, row.findViewById<TextView>(R.id.img_price_type).text.toString())
            val text = row.findViewById<TextView>(R.id.tv_desc).text.toString()
            assertTrue(text, text.matches(Regex(desc as String)))
        }
    }
}
