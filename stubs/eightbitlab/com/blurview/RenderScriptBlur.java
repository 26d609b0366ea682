// Stand-in for BlurView (eightbitlab, not served here): a plain FrameLayout that shows its content unblurred.
package eightbitlab.com.blurview;

import android.content.Context;

/** Stand-in: does no blurring. */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {}
}
