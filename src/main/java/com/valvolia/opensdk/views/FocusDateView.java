/*
 * Overlays green outline rectangles for a caller-supplied list of face boxes, plus a white circle
 * with a crosshair marking a focus point. setIAutoFocus moves the marker and starts a short pulse:
 * a worker thread changes the circle radius in 15 steps 20 ms apart. It posts each redraw to the
 * main looper through the shared handler. The marker starts at (-100,-100), off the visible area,
 * until the first accepted point.
 */
package com.valvolia.opensdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Draws face rectangles and an animated circular focus marker
 */
public class FocusDateView extends View {
    private Paint mPaint;
    private Paint centerPaint;
    private Point centerPoint=new Point(-100,-100);

    private String mColor = "#42ed45";
    /**
     * Circle radius in px; setIAutoFocus resets it to 65 and the worker thread animates it.
     */
    private int space = 65;
    /**
     * Null means no face boxes; the list is held by reference, so later changes by the caller show
     * on the next draw.
     */
    private  ArrayList<RectF> mFaces=null;
    /**
     * Time of the last accepted setIAutoFocus call, used for the debounce check.
     */
    private long firstTime=0l;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FocusDateView(Context context) {
        super(context);
        init(context);
    }

    public FocusDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FocusDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        centerPoint=new Point(-100,-100);

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor(mColor));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        mPaint.setAntiAlias(true);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setDither(true);
        centerPaint.setStrokeWidth(3);
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mFaces!= null) {
            for (RectF rect : mFaces) {
                canvas.drawRect(rect, mPaint);
            }
        }
        canvas.drawCircle(centerPoint.x,centerPoint.y,space,centerPaint);

        // Crosshair arms reach 20 px on each side of the center.
        canvas.drawLine(centerPoint.x-20,centerPoint.y,centerPoint.x+20,centerPoint.y,centerPaint);
        canvas.drawLine(centerPoint.x,centerPoint.y-20,centerPoint.x,centerPoint.y+20,centerPaint);
    }

    public void setFace(ArrayList<RectF> rects ) {
        mFaces=rects;
        invalidate();
    }

    public void setIAutoFocus(Point c){
        if(System.currentTimeMillis()-firstTime<350l){//ignore touches within 350 ms
            return;
        }

        firstTime=System.currentTimeMillis();
        // firstTime is already updated, so a repeated point still restarts the 350 ms window.
        if(c.y==centerPoint.y&& c.x==centerPoint.x)return;
        space=65;
        // Stores the caller's Point itself, not a copy.
        centerPoint=c;
        new Thread(new Runnable() {
            private void invalidateView() {
                FocusDateView.this.invalidate();
            }

            @Override
            public void run() {
                // Radius grows 2 px per step for 10 steps, then shrinks for 5: from 65 to 85, then
                // back to 75, over about 300 ms.
                for (int i = 0; i < 15; i++) {

                    if(i < 10){
                        space = space + 2;
                    }else{
                        space = space - 2;
                    }

                    try {
                        // The redraw is posted to the main looper because invalidate belongs on
                        // the UI thread; the sleep paces the steps.
                        handler.post(()-> invalidateView());
                        Thread.sleep(20);
                    } catch (Exception e) {
                        continue;
                    }


                }
            }
        }).start();
    }
}
