package com.renmerel.trueads.ironsource

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.renmerel.trueads.common.Common
import com.renmerel.trueads.multiads.ShowBannerAdsListener

/**
 * The ironSource (LevelPlay) banner route. The ironSource SDK is not part of this build (the
 * registry does not serve it), so the route has no ad: the container is hidden.
 */
object BannerAdIronSource {
    fun showBanner(activity: Activity, frameLayout: FrameLayout?, listener: ShowBannerAdsListener?) {
        frameLayout?.visibility = View.GONE
        listener?.onLoadFailBannerAds(Common.TYPE_ADS_IRON_LEVEL_PLAY)
    }

    fun destroyBanner() {}
}
