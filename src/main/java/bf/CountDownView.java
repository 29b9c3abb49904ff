package bf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.common.listener.OnCountDownEnd;

/**
 * Full-size overlay that draws a dimmed background with a large centered number while Sum is zero
 * or more, and nothing once it drops below zero.
 */
public class CountDownView extends View {
    private int viewHeight = 0;
    private int viewWidth = 0;
    private final int bg_color = Color.argb(50, 0, 0, 0);
    private final int txt_color = Color.argb(230, 230, 230, 230);
    private String TEXT = "";
    private Paint bgPaint;
    private Paint txtPaint;
    private OnCountDownEnd mOnCountDownEnd = null;
    private int Sum = -1;

    public CountDownView(Context context) {
        super(context);

        initPaint();
    }

    public CountDownView(Context context, AttributeSet inAttributeSet, int defStyle) {
        super(context, inAttributeSet, defStyle);

        initPaint();
    }

    public CountDownView(Context context, AttributeSet inAttributeSet) {
        super(context, inAttributeSet);

        initPaint();
    }

    private void drawBG(Canvas canvas) {
        //draw background
        canvas.drawRect(0, 0, viewWidth, viewHeight, bgPaint);
    }

    private void drawText(Canvas canvas) {
        //get the width that represents the length of the characters
        float textWidth = txtPaint.measureText(TEXT);

        //the X coordinate sets the position of text
        float X = (viewWidth / 2 - textWidth / 2);

        //Make sure the text is displayed in the center of the view
        Paint.FontMetrics fm = txtPaint.getFontMetrics();
        // ascent is negative and descent positive, so their sum is minus the glyph height above
        // the baseline; half of it shifts the baseline down so the text sits vertically centered.
        float textSize = Math.abs(fm.ascent + fm.descent);
        float Y = viewHeight / 2 + textSize / 2;

        canvas.drawText(TEXT, X, Y, txtPaint);
    }

    private void initPaint() {
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bg_color);

        txtPaint = new TextPaint();
        txtPaint.setAntiAlias(true);
        txtPaint.setColor(txt_color);
        // Text size is in pixels and does not follow screen density or font scale.
        txtPaint.setTextSize(350);
    }

    private void setText(String newText) {
        TEXT = newText;

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (Sum >= 0) {
            //draw background
            drawBG(canvas);

            // draw text
            drawText(canvas);
        } else {
            // Once the count is over, the text is cleared so a later start does not flash the last
            // number before the first tick.
            setText("");
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        viewWidth = w;
    }

    /**
     * Takes effect only if set before startCountDown; a negative value makes the view draw nothing
     * and the listener fire straight away.
     */
    public void setCountDownSum(int num) {
        Sum = num;
    }

    public void setOnCountDownEndListner(OnCountDownEnd onC) {
        mOnCountDownEnd = onC;
    }

    /**
     * The loop runs on a plain background thread, so setText asks the UI thread to redraw, and
     * stoped() is called on the background thread. With Sum = 3 the texts shown are 3, 2, 1, 0, one
     * second apart, and the listener fires about four seconds after the call. Each call starts
     * another thread that decrements the same Sum.
     */
    public void startCountDown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // one tick per second until the counter drops below zero
                while (Sum >= 0) {
                    try {
                        // The first number appears only after a full second, so the view is blank
                        // during that first second.
                        Thread.sleep(1000);
                        setText(Sum + "");
                        Sum--;
                    } catch (Exception e) {

                    }
                }

                if (mOnCountDownEnd != null) {
                    mOnCountDownEnd.stoped();
                }
            }
        }).start();
    }
}
