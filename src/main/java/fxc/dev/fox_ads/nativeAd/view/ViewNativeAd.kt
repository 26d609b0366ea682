/*
 * Hosts one native ad at a time inside a screen's own layout. populate inflates the layout that
 * suits the ad, replaces whatever was shown, binds the ad through NativeAdCalculator and reapplies
 * the stored colors. updateNativeAdStyle stores colors and applies them to the current ad. Because
 * the shared nativeAdView and color fields are kept, either call may come first.
 */
package fxc.dev.fox_ads.nativeAd.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import fxc.dev.fox_ads.R
import fxc.dev.fox_ads.nativeAd.NativeAdCalculator

/**
 * The slot a screen's layout reserves for a native ad. It stays empty until populate is given an
 * ad; an ad with media gets the medium layout, one without the small layout.
 */
class ViewNativeAd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The NativeAdView of the ad shown now; it is null until populate runs.
     */
    private var nativeAdView: NativeAdView? = null
    /**
     * A null color leaves the layout's own color untouched.
     */
    private var adBackgroundColor: Int? = null
    private var adTitleColor: Int? = null
    private var adBodyColor: Int? = null

    fun populate(nativeAd: NativeAd) {
        val layout = if (nativeAd.mediaContent != null) R.layout.layout_medium_native_ads
        else R.layout.layout_small_native_ads
        // The layout is inflated without attaching and added only after removeAllViews, so exactly
        // one ad layout is a child at a time.
        val content = LayoutInflater.from(context).inflate(layout, this, false)
        removeAllViews()
        addView(content)
        // Both layouts must hold a NativeAdView with the id nativeView.
        val adView = content.findViewById<NativeAdView>(R.id.nativeView)
        nativeAdView = adView
        NativeAdCalculator.populateNativeAdView(nativeAd, adView)
        // Freshly inflated views carry the layout's default colors, so the stored colors are
        // applied again.
        applyStyle()
    }

    /**
     * Colors as "#RRGGBB" strings; they are kept and applied to every ad shown later too.
     */
    fun updateNativeAdStyle(backgroundColor: String, titleColor: String, bodyColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. Colors
        // parsed before the failing one stay stored, and none is applied.
        adBackgroundColor = Color.parseColor(backgroundColor)
        adTitleColor = Color.parseColor(titleColor)
        adBodyColor = Color.parseColor(bodyColor)
        applyStyle()
    }

    private fun applyStyle() {
        // Before the first ad, colors are only stored.
        val adView = nativeAdView ?: return
        adBackgroundColor?.let { adView.setBackgroundColor(it) }
        adTitleColor?.let { (adView.headlineView as? TextView)?.setTextColor(it) }
        adBodyColor?.let { (adView.bodyView as? TextView)?.setTextColor(it) }
    }
}
