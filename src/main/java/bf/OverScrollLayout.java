/*
 * Lets the user drag any child horizontally at half the finger's speed, with its top held fixed.
 * On release, the child slides back to the position given by its left and top margins. A
 * ViewDragHelper built in the constructor receives the intercepted and raw touch events.
 * computeScroll keeps stepping the slide-back animation each frame until it settles. Exceptions
 * thrown by the helper are printed and swallowed.
 */
package bf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class OverScrollLayout
    extends FrameLayout
{
  private ViewDragHelper mDragHelper;

  public OverScrollLayout(Context context) {
    this(context, null);
  }

  public OverScrollLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OverScrollLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mDragHelper = ViewDragHelper.create(this, 1.0f, new OverScrollCallBack());

  }

  private class OverScrollCallBack extends ViewDragHelper.Callback {

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
      // The proposed left is ignored: each 20 px of finger movement moves the child 10 px.
      int finalLeft = child.getLeft() + (dx / 2);
      return finalLeft;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      int finalTop = child.getTop();
      return finalTop;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      // Any child can be captured by any pointer.
      return true;
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View child) {
      // A non-zero range lets the helper take over horizontal drags that begin on clickable
      // children.
      return Math.abs(child.getWidth());
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
      // The cast needs margin-aware layout params, and the margins serve as the rest position.
      MarginLayoutParams params = (MarginLayoutParams) releasedChild.getLayoutParams();
      mDragHelper.smoothSlideViewTo(releasedChild, params.leftMargin, params.topMargin);

      ViewCompat.postInvalidateOnAnimation(OverScrollLayout.this);
    }
  }

  @Override
  public void computeScroll() {
    // Returns true while the slide is still moving, so another frame is requested.
    if (true == mDragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean retVal = false;

    try {
      retVal = mDragHelper.shouldInterceptTouchEvent(ev);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return retVal;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    try {
      mDragHelper.processTouchEvent(event);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Always claiming the event keeps the rest of the gesture coming to the helper.
    return true;
  }
}
