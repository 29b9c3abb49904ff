/*
 * A checkbox whose state can be changed only from code, such as setChecked, and never by touching
 * it. Returning false reports each touch as unconsumed, so the touch goes on to the parent view.
 */
package bf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

public class ED extends AppCompatCheckBox {

    public ED(Context context) {
        super(context);
    }

    public ED(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ED(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // touches are ignored, so the user cannot toggle the box directly
        return false;
    }
}
