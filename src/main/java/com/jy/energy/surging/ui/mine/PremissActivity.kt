/*
 * Shows a permission-management screen with one button per permission (overlay window,
 * notifications, battery optimization, background start, lock-screen display) and keeps each
 * button's look in step with whether that permission is granted. initView stores
 * Build.MANUFACTURER, which initData and onResume then read to show or hide the vendor-only rows
 * and to pick how each state is checked. onResume rechecks every button whenever the screen comes
 * back: one vendor branch uses AppOpsManager through reflection, the other queries content
 * providers. onActivityResult refreshes single buttons on RESULT_OK, and the click handlers get
 * the activity so they can call its public check and open methods.
 */
package com.jy.energy.surging.ui.mine

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jy.energy.surging.R
import com.jy.energy.surging.bean.Setbean
import com.jy.energy.surging.ui.base.BaseActivity
import com.jy.energy.surging.vm.BatteryViewModel
import app.feedback.OverlayPermissionClickListener
import app.feedback.PermissionBatteryClickListener
import app.feedback.PermissionFinishClickListener
import app.feedback.PermissionGuideClickListener
import app.feedback.PermissionNotifyClickListener
import app.feedback.PermissionSettingsClickListener
import app.feedback.PremissResultCallback
import app.activity.ActivityViewUtils
import app.shared.core.power.util.NotificationUtils

class PremissActivity : BaseActivity() {
    private val list =ArrayList<Setbean>()
    @JvmField var notificationEnabled = false
    /**
     * Copied from Build.MANUFACTURER in initView and null before then. A null value matches
     * neither vendor string, so no vendor branch runs.
     */
    @JvmField var manufacturer: String? = null
    @JvmField var channelEnabled = false
    override fun setLayoutId(): Int = R.layout.activity_permission
    /**
     * 初始化数据
     */
    override fun initData() {
        // The battery button is drawn here and redrawn on every onResume and after a RESULT_OK for
        // batteryRequestCode.
        getWhite()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // The background-start and lock-screen rows appear only for the two matched manufacturers.
        // Any other value, including null, hides them. onResume also updates tv_tc and tv_sp only
        // for those two values, so hidden rows are never refreshed.
        if (manufacturer=="Xiaomi" || manufacturer=="vivo"){
            findViewById<LinearLayout>(R.id.ll_hugf_mui).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_sp).visibility=View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_hugf_mui).visibility=View.GONE
            findViewById<LinearLayout>(R.id.ll_sp).visibility=View.GONE
        }


        if (manufacturer=="vivo"){

            // getFloatPermissionStatus runs a provider query on each of these two calls. A result
            // of 1 draws tv_xf as not granted and 0 as granted. Any other value leaves tv_xf as
            // the layout defined it. Every onResume calls getFloat for all manufacturers, so tv_xf
            // is redrawn from Settings.canDrawOverlays each time resume runs.
            if (getFloatPermissionStatus(this@PremissActivity)==1){
                findViewById<TextView>(R.id.tv_xf).setBackgroundResource(R.drawable.shape_permission_open)
                findViewById<TextView>(R.id.tv_xf).setText("立即开启")
                findViewById<TextView>(R.id.tv_xf).isEnabled=true
            }else if (getFloatPermissionStatus(this@PremissActivity)==0){
                findViewById<TextView>(R.id.tv_xf).setBackgroundResource(R.drawable.shape_permission_opened)
                findViewById<TextView>(R.id.tv_xf).setText("已开启")
                findViewById<TextView>(R.id.tv_xf).isEnabled=false
            }
        }
        else{
            getFloat()
        }
        // Every button handler receives this activity, so handlers can call back into it, for
        // example openXiaomiPermission or openVivoPermission.
        findViewById<TextView>(R.id.tv_xf).setOnClickListener(OverlayPermissionClickListener(this))
        findViewById<TextView>(R.id.tv_sqx).setOnClickListener(PermissionNotifyClickListener(this))
        findViewById<TextView>(R.id.tv_save_white).setOnClickListener(PermissionBatteryClickListener(this))
        findViewById<TextView>(R.id.tv_tc).setOnClickListener(PermissionGuideClickListener(this))
        findViewById<TextView>(R.id.tv_sp).setOnClickListener(PermissionSettingsClickListener(this))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(PermissionFinishClickListener(this))
    }

    /**
     * view 页面赋值
     */
    override fun initView(savedInstanceState: Bundle?) {
        // initData compares this value against the vendor strings. If initData ran before this
        // line, manufacturer would still be null and both vendor branches would be skipped.
        manufacturer = Build.MANUFACTURER
        val rl_top=findViewById<RelativeLayout>(R.id.rl_top)
        ActivityViewUtils.setTopPadding(this,rl_top)
        findViewById<TextView>(R.id.tv_title).setText("权限管理")
    }

    /**
     * onActivityResult compares returned request codes with these two values, so whatever starts
     * the notification or battery settings screen must pass the same numbers for the matching
     * button to refresh.
     */
    @JvmField val notificationRequestCode = 1
    @JvmField val batteryRequestCode = 2

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Any exception, including one thrown by super, is caught and dropped. A failed
            // refresh leaves the buttons as they were until the next onResume.
            super.onActivityResult(requestCode, resultCode, data)
            // Only RESULT_OK refreshes a button here. Other results wait for onResume, which
            // rechecks notifications and battery optimization.
            if (requestCode == notificationRequestCode && resultCode == RESULT_OK) {
                getNotification()
            } else if (requestCode == batteryRequestCode && resultCode == RESULT_OK) {
                getWhite()
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewModelProvider(this) returns the same BatteryViewModel for this activity on each
        // resume, so it is observed on the first resume only.
        val batteryViewModel= ViewModelProvider(this).get(BatteryViewModel::class.java)
        if (!batteryViewModel.batteryChangeEventMutableLiveData.hasObservers())
            batteryViewModel.batteryChangeEventMutableLiveData.observe(this, PremissResultCallback(this))


        // These two run on every resume, whatever result code came back, so a change the user made
        // in system settings shows up as soon as they return.
        getNotification()
        getWhite()

        if (manufacturer=="Xiaomi"){
            // 检测后台启动权限
            var ischeck=false
            // checkOpNoThrow is looked up by reflection with the (int, int, String) signature. It
            // is called with a numeric op code, this app's uid and its package name. Only
            // MODE_ALLOWED counts as granted. Any other mode, or any exception caught below,
            // leaves ischeck false, so tv_tc stays clickable.
            val manager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            try {
                val appOpsClz: Class<*> = manager.javaClass
                val checkOp = appOpsClz.getMethod(
                    "checkOpNoThrow",
                    *arrayOf(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    )
                )
                val res = checkOp.invoke(
                    manager,
                    10021,
                    Process.myUid(),
                    packageName
                ) as Int
                ischeck = res == AppOpsManager.MODE_ALLOWED

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Buttons share one convention: granted shows the shape_permission_opened background,
            // "已开启" and is disabled. Not granted shows shape_permission_open, "立即开启" and stays
            // clickable.
            if (!ischeck){
                findViewById<TextView>(R.id.tv_tc).setBackgroundResource(R.drawable.shape_permission_open)
                findViewById<TextView>(R.id.tv_tc).setText("立即开启")
                findViewById<TextView>(R.id.tv_tc).isEnabled=true
            }
            else{
                findViewById<TextView>(R.id.tv_tc).setBackgroundResource(R.drawable.shape_permission_opened)
                findViewById<TextView>(R.id.tv_tc).setText("已开启")
                findViewById<TextView>(R.id.tv_tc).isEnabled=false
            }

            // 检测锁屏显示权限
             var issp=false
            // The same reflective lookup and call with a different op code; the result drives
            // tv_sp using the same granted/not-granted convention.
            val manager1 = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            try {
                val appOpsClz: Class<*> = manager1.javaClass
                val checkOp = appOpsClz.getMethod(
                    "checkOpNoThrow",
                    *arrayOf(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    )
                )
                val res = checkOp.invoke(
                    manager1,
                    10020,
                    Process.myUid(),
                    packageName
                ) as Int
                issp = res == AppOpsManager.MODE_ALLOWED

            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!issp){
                findViewById<TextView>(R.id.tv_sp).setBackgroundResource(R.drawable.shape_permission_open)
                findViewById<TextView>(R.id.tv_sp).setText("立即开启")
                findViewById<TextView>(R.id.tv_sp).isEnabled=true
            }
            else{
                findViewById<TextView>(R.id.tv_sp).setBackgroundResource(R.drawable.shape_permission_opened)
                findViewById<TextView>(R.id.tv_sp).setText("已开启")
                findViewById<TextView>(R.id.tv_sp).isEnabled=false
            }
        }

        if (manufacturer=="vivo"){
            var is_success_tc=false
            // The query asks the vendor provider for the row matching this package. The permission
            // counts as granted when the first row's currentstate is anything but 1: currentstate
            // 0 → granted, 1 → not granted. A null cursor, an empty result or any Throwable leaves
            // is_success_tc false, so the button is shown as not granted.
            val packageName = packageName
            try {
                val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
                val selection = "pkgname = ?"
                val selectionArgs = arrayOf(packageName)
                val cursor = contentResolver.query(uri, null, selection, selectionArgs, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val currentmode = cursor.getInt(cursor.getColumnIndex("currentstate"))
                        // The value is read before the cursor is closed, and the cursor is closed
                        // on both the found and empty branches.
                        cursor.close()
                        is_success_tc = currentmode != 1
                    } else {
                        cursor.close()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (!is_success_tc){
                findViewById<TextView>(R.id.tv_tc).setBackgroundResource(R.drawable.shape_permission_open)
                findViewById<TextView>(R.id.tv_tc).setText("立即开启")
                findViewById<TextView>(R.id.tv_tc).isEnabled=true

            }
            else{
                findViewById<TextView>(R.id.tv_tc).setBackgroundResource(R.drawable.shape_permission_opened)
                findViewById<TextView>(R.id.tv_tc).setText("已开启")
                findViewById<TextView>(R.id.tv_tc).isEnabled=false
            }

            // Same lookup against a different provider path; its currentstate drives tv_sp with
            // the same rule, where anything but 1 counts as granted.
            var is_success_sp=false
            val packageName1 = packageName
            try {
                val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action")
                val selection = "pkgname = ?"
                val selectionArgs = arrayOf(packageName1)
                val cursor = contentResolver.query(uri, null, selection, selectionArgs, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val currentmode = cursor.getInt(cursor.getColumnIndex("currentstate"))
                        cursor.close()
                        is_success_sp = currentmode != 1
                    } else {
                        cursor.close()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (!is_success_sp){
                findViewById<TextView>(R.id.tv_sp).setBackgroundResource(R.drawable.shape_permission_open)
                findViewById<TextView>(R.id.tv_sp).setText("立即开启")
                findViewById<TextView>(R.id.tv_sp).isEnabled=true

            }else{
                findViewById<TextView>(R.id.tv_sp).setBackgroundResource(R.drawable.shape_permission_opened)
                findViewById<TextView>(R.id.tv_sp).setText("已开启")
                findViewById<TextView>(R.id.tv_sp).isEnabled=false
            }
        }
        // Runs for every manufacturer, after any vendor branch, so the overlay button always ends
        // a resume reflecting the platform overlay check.
        getFloat()

    }

    /**
     * Fallback used by getFloatPermissionStatus. It returns the currentmode column of the first
     * row for this package, or the starting value 1 when the cursor is null or has no rows. There
     * is no try block here, so an exception from query or getInt reaches the caller and, through
     * it, initData.
     */
    fun getFloatPermissionStatus2(context: Context): Int {
        var currentmode=1
        val packageName = context.packageName
        val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps")
        val selection = "pkgname = ?"
        val selectionArgs = arrayOf(packageName)
        val cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                currentmode = cursor.getInt(cursor.getColumnIndex("currentmode"))
                cursor.close()
            } else {
                cursor.close()
            }
        }
        return currentmode
    }

    /**
     * 通知栏
     */
    fun getNotification() {
        // Both results are stored in public fields. On API 26 and above, tv_sqx shows granted only
        // when app notifications and the channel with id "Notifa" are both enabled. For example,
        // notifications on with that channel off draws 立即开启 and leaves the button clickable.
        notificationEnabled =NotificationUtils.areNotificationsEnabled(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelEnabled = NotificationUtils.isNotifaChannelEnabled(this, "Notifa")
            if (notificationEnabled && channelEnabled){
                findViewById<TextView>(R.id.tv_sqx).setBackgroundResource(R.drawable.shape_permission_opened)
                findViewById<TextView>(R.id.tv_sqx).setText("已开启")
                findViewById<TextView>(R.id.tv_sqx).isEnabled=false
            }
            else{
                findViewById<TextView>(R.id.tv_sqx).setBackgroundResource(R.drawable.shape_permission_open)
                findViewById<TextView>(R.id.tv_sqx).setText("立即开启")
                findViewById<TextView>(R.id.tv_sqx).isEnabled=true
            }


        }
        else{
            // Below API 26 there are no notification channels, so the app-wide flag alone decides.
            // Any exception while updating the view is dropped.
            try {
                if (notificationEnabled){
                    findViewById<TextView>(R.id.tv_sqx).setBackgroundResource(R.drawable.shape_permission_opened)
                    findViewById<TextView>(R.id.tv_sqx).setText("已开启")
                    findViewById<TextView>(R.id.tv_sqx).isEnabled=false

                }else{
                    findViewById<TextView>(R.id.tv_sqx).setBackgroundResource(R.drawable.shape_permission_open)
                    findViewById<TextView>(R.id.tv_sqx).setText("立即开启")
                    findViewById<TextView>(R.id.tv_sqx).isEnabled=true
                }
            }
            catch (e: Exception) {
            }
        }

    }


    /**
     * 省电
     */
    fun getWhite() {
        // isIgnoringBatteryOptimizations true means this package is exempt, and the button is
        // drawn as granted. When not exempt, the label is 快速设置 instead of the 立即开启 the other
        // buttons use, with the same background and enabled state.
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager

        val backRun =powerManager.isIgnoringBatteryOptimizations(this.packageName)
        if (!backRun) {
            findViewById<TextView>(R.id.tv_save_white).setBackgroundResource(R.drawable.shape_permission_open)
            findViewById<TextView>(R.id.tv_save_white).setText("快速设置")
            findViewById<TextView>(R.id.tv_save_white).isEnabled=true
        }else{
            findViewById<TextView>(R.id.tv_save_white).setBackgroundResource(R.drawable.shape_permission_opened)
            findViewById<TextView>(R.id.tv_save_white).setText("已开启")
            findViewById<TextView>(R.id.tv_save_white).isEnabled=false
        }
    }


    /**
     * The first provider is queried for this package, and the first row's currentlmode column is
     * returned. When the cursor is null or has no row, the result comes from
     * getFloatPermissionStatus2 instead. Example: no row here and currentmode 0 in the fallback
     * returns 0, which initData draws as granted. If neither source yields a value, the fallback's
     * starting 1 comes back.
     */
    fun getFloatPermissionStatus(context: Context): Int {
        var currentlmode = 1
        val packageName = context.packageName
        val uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp")
        val selection = "pkgname = ?"
        val selectionArgs = arrayOf(packageName)
        val cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
        if (cursor != null) {
            cursor.columnNames
            if (cursor.moveToFirst()) {
                currentlmode = cursor.getInt(cursor.getColumnIndex("currentlmode"))
                cursor.close()
            } else {
                cursor.close()
                currentlmode=getFloatPermissionStatus2(context)
            }
        }else{
            currentlmode=getFloatPermissionStatus2(context)
        }
        return currentlmode
    }

    /**
     * Tries two permission-editor activities of the system security app in turn, each given this
     * package under extra_pkgname. Only when both launches throw does it open the standard
     * application details page. An exception from that last startActivity is not caught and
     * reaches the caller.
     */
    fun openXiaomiPermission(context: Context) {
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            val componentName = ComponentName(
                "com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.component = componentName
            intent.putExtra("extra_pkgname", context.packageName)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                val componentName = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
                intent.component = componentName
                intent.putExtra("extra_pkgname", context.packageName)
                context.startActivity(intent)
            } catch (i1: Exception) {
                // 打开失败则跳转应用详情页
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
    }

    fun openVivoPermission(context: Context) {
        // Build.MODEL picks the screen. A model containing the first substring but not its
        // A-suffixed form, or containing the second substring, opens PurviewTabActivity with tabId
        // "1". Every other model tries SoftPermissionDetailActivity with its custom action, then
        // falls back to the application details page.
        val is_neibu = (Build.MODEL.contains("Y85") && !Build.MODEL.contains("Y85A"))
                || Build.MODEL.contains("vivo Y53L")
        if (is_neibu) {
            val intent = Intent()
            val componentName = ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.PurviewTabActivity"
            )
            intent.component = componentName
            intent.putExtra("packagename", context.packageName)
            intent.putExtra("tabId", "1")
            // This branch has no try block, so if the activity can't be started the exception goes
            // to the caller.
            context.startActivity(intent)
        } else {
            try {
                val intent = Intent()
                val componentName = ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                )
                intent.component = componentName
                intent.action = "secure.intent.action.softPermissionDetail"
                intent.putExtra("packagename", context.packageName)
                context.startActivity(intent)
            } catch (e: Exception) {
                // 打开失败再尝试以下方法
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 检测悬浮框是否申请
     */
    fun getFloat() {
        // Unlike the vendor provider query in initData, this uses only the platform overlay check.
        // Granted disables the button; not granted leaves it clickable.
        if (Settings.canDrawOverlays(this)){
            findViewById<TextView>(R.id.tv_xf).setBackgroundResource(R.drawable.shape_permission_opened)
            findViewById<TextView>(R.id.tv_xf).setText("已开启")
            findViewById<TextView>(R.id.tv_xf).isEnabled=false
        }else{
            findViewById<TextView>(R.id.tv_xf).setBackgroundResource(R.drawable.shape_permission_open)
            findViewById<TextView>(R.id.tv_xf).setText("立即开启")
            findViewById<TextView>(R.id.tv_xf).isEnabled=true
        }
    }


}
