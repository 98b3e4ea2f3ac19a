package app.listener.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.MainActivity
import com.jy.energy.surging.ui.mine.BatteryTipsActivity
import com.jy.energy.surging.ui.mine.PowerSaveActivity
import com.jy.energy.surging.ui.mine.ProtectActivity
import com.jy.energy.surging.ui.mine.SJWFZSPhoneCoolingActivity
import com.jy.energy.surging.ui.web.WebDetailActivity3
import com.jy.energy.surging.vm.MainViewModel
import kotlinx.coroutines.Job
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testsupport.AppTestRule
import testsupport.AppTestRule.await

/** Home dashboard and home entries, on the home tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * One backend serves the class, answering the home requests that dashboard waits for.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppTestRule.startServer(null) }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); System.clearProperty("app.server.url") }
    }

    @get:Rule val app = AppTestRule()

    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    private fun openHome() {
        // setup drives create, start and resume. Idling then runs posted work, so homeFragment is
        // set before it is read.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home = main.homeFragment!!
    }

    private fun send(intent: Intent) {
        // Sent through the application so any receiver registered on it gets the intent; idling
        // delivers it.
        main.application.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Status 3 is BATTERY_STATUS_DISCHARGING and 2 is BATTERY_STATUS_CHARGING, so by default a
     * reading is not charging.
     */
    private fun battery(level: Int, scale: Int = 100, status: Int = 3) = send(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", level).putExtra("scale", scale).putExtra("status", status))

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * The low-battery look is detected through the background colour of R.id.ll.
     */
    private fun low() = (main.findViewById<View>(R.id.ll).background as ColorDrawable).color ==
        main.getColor(R.color.color_low_battery_bg)

    /** A battery broadcast fills level, progress and charging state; the three home requests post their results on success only. */
    @Test
    fun dashboard() {
        openHome()
        battery(57, status = 2)
        assertEquals("57", text(R.id.tv_battery_size))
        assertEquals(57, main.findViewById<ProgressBar>(R.id.pb_power).progress)
        assertEquals("充电中", text(R.id.tv_14))
        assertEquals(false, low())
        val vm = home.mViewModel as MainViewModel
        // This is the view model scope's Job; the home requests run as its children.
        val jobs = vm.viewModelScope.coroutineContext[Job]!!
        // Waits up to 20 s until no child job is left, i.e. every request has finished.
        await("home requests", { jobs.children.none() }, 20_000)
        assertNotNull(vm.updateLiveData.value)
        assertNotNull(vm.floatLiveData.value)
        assertNotNull(vm.resultLiveData.value)
    }

    /** Low-battery look at 1-20 % (of scale), not at 0 or 21; charging on and off; hours and minutes left. */
    @Test
    fun dashboardRules() {
        openHome()
        // 10 of 50 is 20 %, so low is judged on level/scale, not on the raw level.
        for ((level, scale, isLow) in listOf(Triple(20, 100, true), Triple(1, 100, true), Triple(0, 100, false),
            Triple(21, 100, false), Triple(10, 50, true))) {
            battery(level, scale)
            assertEquals("$level/$scale", isLow, low())
            assertEquals(if (isLow) R.mipmap.ic_battery_bg_low else R.mipmap.ic_battery_bg_normal,
                shadowOf(main.findViewById<ImageView>(R.id.iv_battery_bg).drawable).createdFromResId)
            assertEquals(main.getColor(if (isLow) R.color.color_low_battery_text else R.color.color_battery_normal),
                main.findViewById<TextView>(R.id.tv_battery_size).currentTextColor)
        }
        val icon = main.findViewById<View>(R.id.iv_ddgrgs_battery_sd)
        battery(50, status = 2)
        assertEquals(listOf("充电中", View.VISIBLE), listOf(text(R.id.tv_14), icon.visibility))
        battery(50, status = 3)
        assertEquals(listOf("未充电", View.GONE), listOf(text(R.id.tv_14), icon.visibility))
        send(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 100).putExtra("scale", 100)
            .putExtra("status", 5).putExtra("plugged", 1)) // full, still on AC power
        assertEquals(listOf("充电中", View.VISIBLE), listOf(text(R.id.tv_14), icon.visibility))
        battery(50, status = 3)
        // A power-connected broadcast shows charging even though the last battery reading was
        // discharging.
        send(Intent(Intent.ACTION_POWER_CONNECTED))
        assertEquals(listOf("充电中", View.VISIBLE), listOf(text(R.id.tv_14), icon.visibility))
        send(Intent(Intent.ACTION_POWER_DISCONNECTED))
        assertEquals(listOf("未充电", View.GONE), listOf(text(R.id.tv_14), icon.visibility))

        // time left = capacity (1000 mAh from the framework's power profile) x level / 100 / 120 h,
        // the minutes taken from the value rounded to one decimal: 15 % -> 1.25 -> 1.3 -> 1 h 18 min
        assertEquals(1000.0, home.batteryCapacity, 0.0)
        battery(15)
        assertEquals(listOf("1", "18"), listOf(text(R.id.tv_100), text(R.id.tv_102)))
        battery(57) // 4.75 -> 4.8: 4 h 48 min, not 47 from floating-point flooring
        assertEquals(listOf("4", "48"), listOf(text(R.id.tv_100), text(R.id.tv_102)))
    }

    /** Each home entry opens its screen. */
    @Test
    fun homeEntries() {
        openHome()
        val usage = Intent("android.intent.action.POWER_USAGE_SUMMARY")
        // Nothing resolves the usage action yet, so this click must start nothing.
        main.findViewById<View>(R.id.ll_main4).performClick() // no battery usage screen on the device: nothing opens
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // Registering a resolver makes the same click open the settings screen.
        shadowOf(main.packageManager).addResolveInfoForIntent(usage,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "PowerUsageSummary" } })
        // A null target means the intent is checked by action, as for the usage summary entry.
        for ((id, target) in listOf(R.id.ll_main2 to SJWFZSPhoneCoolingActivity::class.java.name,
            R.id.ll_main4 to null, R.id.ll_main6 to BatteryTipsActivity::class.java.name,
            R.id.ll_main21 to WebDetailActivity3::class.java.name, R.id.ll_main5 to PowerSaveActivity::class.java.name,
            R.id.icon_seting to ProtectActivity::class.java.name)) {
            main.findViewById<View>(id).performClick()
            // nextStartedActivity removes the intent it returns, so each click is checked on its
            // own.
            val next = shadowOf(main).nextStartedActivity
            if (target == null) assertEquals(usage.action, next.action) else assertEquals(target, next.component!!.className)
        }
    }
}
