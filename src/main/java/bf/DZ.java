package bf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮（SmartSwitch）：点击切换开/关并回调监听；setToggle 只改状态，不回调。
 */
public class DZ extends View {

    /** 开关状态改变监听*/
    public interface OnToggleListener {
        void onSwitchChangeListener(boolean isOn);
    }

    private boolean isOn = false;
    private OnToggleListener mOnToggleListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DZ(Context context) {
        this(context, null);
    }

    public DZ(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            isOn = !isOn;
            invalidate();
            if (mOnToggleListener != null) {
                mOnToggleListener.onSwitchChangeListener(isOn);
            }
        });
    }

    public void setOnToggleListener(OnToggleListener listener) {
        mOnToggleListener = listener;
    }

    public void setToggle(boolean on) {
        isOn = on;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(isOn ? Color.parseColor("#54E2B6") : Color.LTGRAY);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(isOn ? w - h / 2 : h / 2, h / 2, h / 2 - 2, mPaint);
    }
}
