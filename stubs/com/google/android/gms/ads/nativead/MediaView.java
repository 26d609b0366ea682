// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Stand-in: an empty FrameLayout that keeps the media content it is given (null for stand-in ads). */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    /** The layout inflater's constructor (the native ad layouts declare this view). */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * Only stores the content, unlike the SDK, which renders the content's image or video in this
     * view.
     */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
