/*
 * Fills an AdMob NativeAdView from a loaded NativeAd. populateNativeAdView registers the layout's
 * ad_* views with the NativeAdView and writes each asset into its view, hiding the view when the
 * ad lacks that asset. setNativeAd is called last, once every view is registered and filled. The
 * text assets share showText, while media, icon and rating each need their own view type.
 */
package fxc.dev.fox_ads.nativeAd

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import fxc.dev.fox_ads.R

object NativeAdCalculator {

    /**
     * Registers the ad_* views found in nativeAdView, fills them from the ad and hides those the
     * ad has no asset for, then hands the ad to the view.
     */
    fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
        // A layout without one of these ids gets null here. Every step below skips a null view, or
        // one of the wrong type, rather than failing.
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
        nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
        nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
        nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)
        nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)

        (nativeAdView.headlineView as? TextView)?.text = nativeAd.headline
        nativeAdView.mediaView?.let { mediaView ->
            val mediaContent = nativeAd.mediaContent
            // GONE takes the media area out of the layout when the ad has no media, unlike the
            // INVISIBLE used for text and rating, which keeps their space.
            mediaView.visibility = if (mediaContent == null) View.GONE else View.VISIBLE
            if (mediaContent != null) mediaView.mediaContent = mediaContent
        }
        nativeAdView.bodyView.showText(nativeAd.body)
        nativeAdView.callToActionView.showText(nativeAd.callToAction)
        nativeAdView.priceView.showText(nativeAd.price)
        nativeAdView.storeView.showText(nativeAd.store)
        nativeAdView.advertiserView.showText(nativeAd.advertiser)

        (nativeAdView.iconView as? ImageView)?.let { iconView ->
            val icon = nativeAd.icon
            iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
            // The drawable is set even when it is null, so a view reused from an earlier ad loses
            // its old icon.
            iconView.setImageDrawable(icon?.drawable)
        }
        (nativeAdView.starRatingView as? RatingBar)?.let { ratingBar ->
            val starRating = nativeAd.starRating
            ratingBar.visibility = if (starRating == null) View.INVISIBLE else View.VISIBLE
            // The rating is a Double, so an ad rated 4.5 sets 4.5f. A missing rating stays
            // INVISIBLE so the row keeps its height.
            if (starRating != null) ratingBar.rating = starRating.toFloat()
        }

        nativeAdView.setNativeAd(nativeAd)
    }

    /**
     * A text asset the ad lacks leaves its view invisible, keeping the layout in place.
     */
    private fun View?.showText(text: String?) {
        // A null view also fails the is-check, so a missing text view is skipped silently.
        if (this !is TextView) return
        visibility = if (text == null) View.INVISIBLE else View.VISIBLE
        this.text = text
    }
}
