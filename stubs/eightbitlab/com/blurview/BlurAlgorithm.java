// Stand-in for BlurView (eightbitlab, not served here): a plain FrameLayout that shows its content unblurred.
package eightbitlab.com.blurview;

/** Stand-in: marker for the algorithm passed to BlurView.setupWith; nothing is blurred. */
public interface BlurAlgorithm {}
