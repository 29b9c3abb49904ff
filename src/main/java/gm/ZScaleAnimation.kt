/*
 * Builds a 100 ms ScaleAnimation that shrinks a view to 90% around its centre; each call returns a
 * new instance.
 */
package gm

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

// ScaleAnimation 缩放动画
private val ZScaleAnimation = {
  ScaleAnimation(1F, 0.9F, 1F, 0.9F,
    Animation.RELATIVE_TO_SELF, 0.5F,
    Animation.RELATIVE_TO_SELF, 0.5F)
  .apply {
      duration = 100L
      repeatCount = 0 //动画的重复次数
      fillBefore =
        true //当设置为true时，该动画转化在动画开始前会被採用
    }
}
