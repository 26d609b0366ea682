// Stand-in for BlurView (eightbitlab, not served here): a plain FrameLayout that shows its content unblurred.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in: a FrameLayout; setupWith(...) and its chained settings are accepted and ignored. */
public class BlurView extends FrameLayout {
    private final BlurViewFacade facade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            return this;
        }
    };

    /** The layout inflater's constructor (the layout declares this view). */
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        return facade;
    }
}
