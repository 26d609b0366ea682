// Stand-in for BlurView (eightbitlab, not served here): a plain FrameLayout that shows its content unblurred.
package eightbitlab.com.blurview;

/** Stand-in: what BlurView.setupWith returns for chaining; settings change nothing. */
public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
