/*
 * Copies a fixed text string to the system clipboard when a view is clicked, then shows a short
 * confirmation toast.
 */
package app.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.jy.energy.surging.ui.mine.FeedbackActivity

class QqCopyListener(private val feedbackActivity: FeedbackActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // 获取剪贴板管理器
        val clipboard = feedbackActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个 ClipData，并设置文本
        val data = "123456789"
        // The label only describes the clip; the copied content is the data string.
        val clip = ClipData.newPlainText("Label", data)
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clip)
        // The toast uses the application context rather than the activity itself.
        Toast.makeText(
            feedbackActivity.application,
            "复制成功",
            Toast.LENGTH_SHORT
        ).show()
    }

}
