/*
 * Stores a view's top-left position, in root-layout coordinates, as the reveal_x and reveal_y
 * Intent extras.
 */
package com.jalvazo.studio.controller.common.ext

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

fun Intent.putRevealExtra(originView: View, rootLayout: ViewGroup) {
  val viewFrame = Rect()
  originView.getDrawingRect(viewFrame)
  // originView must be a descendant of rootLayout, or this throws IllegalArgumentException.
  rootLayout.offsetDescendantRectToMyCoords(originView, viewFrame)
  putExtra("reveal_x", viewFrame.left)
  putExtra("reveal_y", viewFrame.top)
}
