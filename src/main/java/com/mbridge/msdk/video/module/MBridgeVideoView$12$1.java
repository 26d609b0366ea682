/*
 * Records whether a text view or another view was clicked on the reward view, then runs one of two
 * video view actions chosen by the template mode.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.a_2;

final class MBridgeVideoView$12$1 extends a_2 {
   /**
    * Enclosing listener through which the video view and its reward view are reached.
    */
   final MBridgeVideoView$12 outerListener;

   MBridgeVideoView$12$1(MBridgeVideoView$12 outerListener) {
      this.outerListener = outerListener;
   }

   @Override
   protected final void onNoDoubleClick(View view) {
      // Text views report click source 1, anything else source 2
      if(view instanceof TextView) {
         this.outerListener.videoView.rewardView.setTriggerClickSource(1);
      } else {
         this.outerListener.videoView.rewardView.setTriggerClickSource(2);
      }

      // A null template mode takes the else branch, as does any f() value other than 902.
      if(this.outerListener.videoView.rewardView.getRewardTemplateMode() != null && this.outerListener.videoView.rewardView.getRewardTemplateMode().f() == 902) {
         MBridgeVideoView.access$52300(this.outerListener.videoView);
      } else {
         MBridgeVideoView.access$52400(this.outerListener.videoView, "video_play_click");
      }

   }
}
