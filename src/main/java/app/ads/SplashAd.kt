/*
 * Decides whether to show a splash ad and reports the result through two callbacks. When
 * YSky.getYIsShow() is false, only noReview runs. Otherwise one of two keys is chosen, decoded
 * with YSky.decode and used to look up a position bean whose luckId drives a LuckSource splash
 * load into viewGroup. Failure and close callbacks each call noReview then adFinished; a caught
 * exception calls only noReview.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.anythink.splashad.api.ATSplashAd
import com.talrevo.base.YSky
import com.talrevo.base.data.YDetailHelper
import com.talrevo.base.mode.LuckTypeId
import com.talrevo.base.mode.YATAdInfo
import com.talrevo.base.mode.YAdError
import com.talrevo.base.mode.YBean
import com.blankj.utilcode.util.SPUtils
import com.talrevo.luck.ads.LuckSource
import com.talrevo.luck.listener.YResultCallBack

private val sp = SPUtils.getInstance()

fun showSplashAd(
    activity: Activity,
    viewGroup: ViewGroup,
    adFinished: () -> Unit,
    noReview: () -> Unit,
) {
    try {
        // In this branch adFinished is never called, so callers must treat noReview as the end.
        if (!YSky.getYIsShow()) {
            noReview.invoke()
            return
        }


        // Pick the position id: the fallback one when there is no bean or its splash ad is already ready
        YDetailHelper.findXBeanByPositionId(YSky.decode("d1zCoWqYh6EOvaKT4fb9Tw==")).let {
            if (it != null) {
                val luckId = YDetailHelper.findXBeanByPositionId(
                    YSky.decode("d1zCoWqYh6EOvaKT4fb9Tw=="),
                )!!.luckId
                // A listener-less ATSplashAd is built only to ask whether this luckId already has
                // a ready ad.
                val isReady = ATSplashAd(activity, luckId, null).isAdReady
                if (isReady) {
                    "U1Nf9MTBe0yJ5K7DdZf/7g=="
                } else {
                    "d1zCoWqYh6EOvaKT4fb9Tw=="
                }
            } else {
                "U1Nf9MTBe0yJ5K7DdZf/7g=="
            }
        }.let { key ->
            val positionBean = YDetailHelper.findXBeanByPositionId(YSky.decode(key))
            // With no bean for the chosen key, null is passed instead of a YBean.
            LuckSource.Builder(
                activity,
                if (positionBean != null) YBean(LuckTypeId.SPLASH, positionBean.luckId) else null
            ).setViewGroup(viewGroup).setYResultCallBack(object : YResultCallBack() {
                override fun onAdLoadSuccess(id: String?) {
                    // Success only logs; completion waits for close or failure.
                    Log.e("wey", "onAdLoadSuccessonAdLoadSuccess")
                }

                override fun onAdLoadFail(id: String?, error: YAdError?) {
                    noReview.invoke()
                    adFinished.invoke()
                }

                override fun onAdClose(id: String?, info: YATAdInfo?) {
                    noReview.invoke()
                    adFinished.invoke()
                }

                override fun onFail(error: YAdError?) {
                    noReview.invoke()
                    adFinished.invoke()
                }
            }).builder().load()
        }


    } catch (ex: Exception) {
        noReview.invoke()
    }
}
