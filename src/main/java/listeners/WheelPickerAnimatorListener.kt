/*
 * Feeds each animation frame's Float value into the wheel picker's scrollOffset, then runs its
 * offset hook and requests a redraw.
 */
package listeners

import android.animation.ValueAnimator
import com.evlavik.bicyclemanager.ui.widget.WheelPickerView

class WheelPickerAnimatorListener(@JvmField val view: WheelPickerView, @JvmField val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Both branches run the same steps, so mode does not change the outcome.
        when (mode) {
            0 -> {
                view.scrollOffset = animator.animatedValue as Float
                view.onScrollOffsetChanged()
                view.invalidate()
            }

            else -> {
                view.scrollOffset = animator.animatedValue as Float
                view.onScrollOffsetChanged()
                view.invalidate()
            }
        }
    }
}
