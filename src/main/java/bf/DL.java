/*
 * Paints a 3:2 panel: a translucent rectangle, a solid circle, and an optional bitmap centred on
 * that circle, in an audio or video arrangement chosen by setBitmap. onSizeChanged fits the 3:2
 * area into the view, bound by height when the view is wider than 3:2 and by width otherwise. It
 * writes the rectangle and circle for both arrangements into the shared AVView constants. draw()
 * reads the chosen constant plus the bitmap and its angle; until setBitmap is called, only the
 * background is painted.
 */
package bf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DL extends View {

    private static final String TAG = "BgChangeAVView";
    private AVView mAVView;
    private Bitmap mBitmap;// 背景图片
    private Paint mPaint = new Paint();
    private Paint bitmapPaint = new Paint();
    private int viewHeight;
    private int viewWidth;
    private int widthPixels, heightPixels;

    //最近一次记录的屏幕方向，0表示尚未记录
    private int orientation = 0;
    /**
     * Degrees applied to the bitmap alone, set through setRotation(int).
     */
    private int degree = 0;//默认0度旋转

    private boolean isVideo = false;
    /**
     * True in the height-bound case, where the area is h·3/2 wide; it selects the bitmap position
     * in video mode.
     */
    private boolean isHeight;//区分是否为宽屏布局

    public DL(Context context) {
        super(context);
    }

    public DL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DL(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DL(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 状态
     */
    enum AVView {
        AUDIO, VIDEO;

        private Rect rectRect;
        private int circleX;
        private int circleY;
        private Rect rectBitmap;
    }

    private void drawRect(Canvas canvas) {
        if (mAVView == null || mAVView.rectRect == null) {
            return;
        }
        // Translucent fill over the chosen mode's area, drawn first so the circle and bitmap lie
        // over it.
        mPaint.setColor(Color.argb(0x55, 0x54, 0xe2, 0xb6));
        canvas.drawRect(mAVView.rectRect, mPaint);
    }

    private void drawCircle(Canvas canvas) {
        mPaint.setColor(Color.rgb(0x54, 0xe2, 0xb6));
        mPaint.setStyle(Paint.Style.FILL);
        if (mAVView == null) {
            return;
        }
        // The radius is half the height of the 3:2 area.
        canvas.drawCircle(mAVView.circleX, mAVView.circleY, viewHeight / 2, mPaint);
    }

    private void drawBitmap(Canvas canvas) { // 绘制图片
        Bitmap bitmap = mBitmap;
        if (bitmap != null) {
            // The rotation is applied to the stored bitmap at every draw, so mBitmap stays
            // unrotated and the angle never accumulates. A 90° turn swaps width and height, which
            // the dst rects below take into account.
            if (degree != 0) {
                bitmap = rotateBitmap(bitmap, degree);
            }
            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            Rect src = new Rect(0, 0, bitmapWidth, bitmapHeight);
            // dst has the bitmap's own pixel size and is centred on the same point as the mode's
            // circle, so the image is drawn unscaled over the circle's centre. For example, a
            // 1200×600 view puts the video centre at (600, 300).
            Rect dst;
            if (isVideo) {
                if (isHeight) {
                    dst = new Rect(widthPixels - viewWidth + viewHeight / 2 - bitmapWidth / 2,
                            viewHeight / 2 - bitmapHeight / 2,
                            widthPixels - viewWidth + viewHeight / 2 + bitmapWidth / 2,
                            viewHeight / 2 + bitmapHeight / 2);
                } else {
                    dst = new Rect(viewWidth * 1 / 3 - bitmapWidth / 2,
                            heightPixels / 2 - bitmapHeight / 2,
                            viewWidth * 1 / 3 + bitmapWidth / 2,
                            heightPixels / 2 + bitmapHeight / 2);
                }


            } else {
                dst = new Rect(viewWidth * 2 / 3 - bitmapWidth / 2,
                        viewHeight / 2 - bitmapHeight / 2,
                        viewWidth * 2 / 3 + bitmapWidth / 2,
                        viewHeight / 2 + bitmapHeight / 2);
            }
            canvas.drawBitmap(bitmap, src, dst, bitmapPaint);
        }
    }

    /**
     * Matrix.setRotate takes degrees, and createBitmap with a matrix sizes the result to hold the
     * whole rotated image.
     */
    private Bitmap rotateBitmap(Bitmap origin, float alpha) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        return newBM;
    }


    /**
     * Overrides draw rather than onDraw; the extra layers are painted after super.draw, in the
     * order rectangle, circle, bitmap.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawRect(canvas);
        drawCircle(canvas);
        drawBitmap(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Layout is recomputed only on the first call and when the configuration orientation
        // differs from the last one seen. A size change with the same orientation keeps the
        // earlier geometry.
        int ori = getResources().getConfiguration().orientation;//获取屏幕的方向
        if (!(orientation == 0)) {
            if (ori == orientation) {
                //方向不变，不进行后续刷新逻辑
                return;
            }
            orientation = ori;
        } else {
            orientation = ori;
        }

        widthPixels = w;
        heightPixels = h;
        // Wider than 3:2 means w/3 > h/2. For example, 1200×600 gives 400 > 300, so the area is
        // 900×600. The video rect then spans x = 600 to 1200, and the video circle sits at (600,
        // 300).
        if (widthPixels / 3 > heightPixels / 2) {
            //宽屏情况
            viewWidth = heightPixels * 3 / 2;
            viewHeight = heightPixels;

            isHeight = true;
            // The rects for both modes are rebuilt, so setBitmap may later switch modes.
            // The AVView values are enum constants, so their rects and circles are shared by
            // every DL instance.
            AVView.VIDEO.rectRect = new Rect(widthPixels - viewWidth + viewHeight / 2, 5, widthPixels, heightPixels - 5);
            AVView.AUDIO.rectRect = new Rect(0, 5, viewWidth * 2 / 3, heightPixels - 5);
            AVView.VIDEO.circleX = widthPixels - viewWidth + viewHeight / 2;
            AVView.VIDEO.circleY = viewHeight / 2;
            AVView.AUDIO.circleX = viewWidth * 2 / 3;
            AVView.AUDIO.circleY = viewHeight / 2;

        } else {
            //其他情况
            viewWidth = widthPixels;
            viewHeight = widthPixels * 2 / 3;

            isHeight = false;
            AVView.VIDEO.rectRect = new Rect(widthPixels / 3, (heightPixels - viewHeight) / 2 + 5, widthPixels, heightPixels - (heightPixels - viewHeight) / 2 - 5);
            AVView.AUDIO.rectRect = new Rect(0, (heightPixels - viewHeight) / 2 + 5, viewWidth, heightPixels - (heightPixels - viewHeight) / 2 - 5);
            AVView.VIDEO.circleX = viewWidth * 1 / 3;
            AVView.VIDEO.circleY = heightPixels / 2;
            AVView.AUDIO.circleX = viewWidth * 2 / 3;
            AVView.AUDIO.circleY = viewHeight / 2;

        }
    }

    /**
     * 显示的Bitmap
     */
    public void setBitmap(Bitmap bitmap, boolean isVideo) {
        mBitmap = bitmap;
        this.isVideo = isVideo;
        // Also selects the enum constant whose rect and circle draw() uses.
        if (isVideo) {
            mAVView = AVView.VIDEO;
        } else {
            mAVView = AVView.AUDIO;
        }
        invalidate();
    }

    /**
     * 图片旋转角度
     */
    public void setRotation(int degree) {
        // This overload takes an int and is separate from View.setRotation(float): it turns only
        // the bitmap, not the view, and float arguments still reach View's version.
        this.degree = degree;
        invalidate();
    }
}
