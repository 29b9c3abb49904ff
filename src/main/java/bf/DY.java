package bf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List whose rows slide left to show a menu. A row is a horizontal layout whose last child (the
 * menu) lies past the right edge; dragging a row sideways scrolls it to uncover the menu. No row
 * slides in select mode or while a recording plays; setRecyclerViewSlide(false) also stops the
 * list itself from taking the touch (while a row's seek bar is held).
 */
public class DY extends RecyclerView {
    private final int touchSlop;
    private boolean isModeSelect = false;
    private boolean isPlaying = false;
    private boolean canSlide = true;
    private View slideItem;
    private float downX;
    private float downY;
    private int startScrollX;
    private boolean dragging = false;

    public DY(@NonNull Context context) {
        this(context, null);
    }

    public DY(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DY(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Slides the open row back.
     */
    public void closeMenu() {
        if (slideItem != null) {
            slideItem.scrollTo(0, 0);
            slideItem = null;
        }
    }

    public void setIsModeSelect(boolean isModeSelect) {
        this.isModeSelect = isModeSelect;
        if (isModeSelect) closeMenu();
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setRecyclerViewSlide(boolean isSlide) {
        this.canSlide = isSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!canSlide) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = e.getX();
                downY = e.getY();
                View touched = findChildViewUnder(e.getX(), e.getY());
                if (touched != slideItem) closeMenu();
                slideItem = touched;
                startScrollX = slideItem == null ? 0 : slideItem.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (!isModeSelect && !isPlaying && menuWidth(slideItem) > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!canSlide) return false;
        if (!dragging) return super.onTouchEvent(e);
        int menu = menuWidth(slideItem);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int x = startScrollX + (int) (downX - e.getX());
                slideItem.scrollTo(Math.max(0, Math.min(menu, x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Past half the menu the row stays open, otherwise it slides back.
                if (slideItem.getScrollX() > menu / 2) {
                    slideItem.scrollTo(menu, 0);
                } else {
                    closeMenu();
                }
                return true;
        }
        return true;
    }

    private static int menuWidth(View item) {
        if (!(item instanceof ViewGroup)) return 0;
        ViewGroup row = (ViewGroup) item;
        if (row.getChildCount() < 2) return 0;
        View menu = row.getChildAt(row.getChildCount() - 1);
        return menu.getVisibility() == View.GONE ? 0 : menu.getWidth();
    }
}
