/*
 * An ImageView that lays itself out as a square and clips its image to a rectangle with rounded
 * corners. onMeasure passes the width spec for both dimensions. onLayout caches the resulting
 * pixel size, and onDraw reads that size to build the clip path before ImageView draws.
 */
package bf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class EA extends ImageView {
    /**
     * Pixel size copied in onLayout; both stay 0 until the first layout, so any earlier draw skips
     * clipping.
     */
    float width, height;
    public EA(Context context) {
        super(context);
    }

    public EA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        if (width >= 5 && height > 5) {
            // clip to a rectangle with rounded corners
            Path path = new Path();
            // Each corner is a quadratic curve whose control point is the corner itself, trimming
            // 5 pixels from each side; on a 100×100 view the top edge runs from x=5 to x=95.
            path.moveTo(5, 0);
            path.lineTo(width - 5, 0);
            path.quadTo(width, 0, width, 5);
            path.lineTo(width, height - 5);
            path.quadTo(width, height, width - 5, height);
            path.lineTo(5, height);
            path.quadTo(0, height, 0, height - 5);
            path.lineTo(0, 5);
            path.quadTo(0, 0, 5, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square: the width spec is used for both dimensions
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
