/*
 * Overlays green outline rectangles for caller-supplied face boxes, plus four white rounded corner
 * brackets framing a focus point. Each bracket is a straight arm, a quadratic curve of size radio,
 * and a second arm, placed outward from the center by space. setIAutoFocus moves the point and
 * runs a worker thread that widens and then narrows space in 15 steps 20 ms apart, calling
 * postInvalidate at each step. The brackets start around (-100,-100), off the visible area.
 */
package com.valvolia.opensdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FocusRectView extends View {
    private Paint mPaint;
    private Paint centerPaint;
    private Point centerPoint=new Point(-100,-100);

    private String mColor = "#42ed45";
    /**
     * Gap between the center and each bracket's inner ends; setIAutoFocus resets and animates it.
     */
    private int space = 10;
    private  ArrayList<RectF> mFaces=null;
    private long firstTime=0l;
    private static final String TAG = "FocusRectView";
    /**
     * Length of each bracket's straight arm.
     */
    private int viewSize=50;
    /**
     * Size of each corner curve.
     */
    private int radio=10;

    public FocusRectView(Context context) {
        super(context);
        init(context);
    }
    public FocusRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FocusRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        centerPaint.setStrokeWidth(6);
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

        // four rounded corner brackets around the focus point
        Path path=new Path();
        // Paths are rebuilt on every draw from the current centerPoint and space.
        Path path2=new Path();
        Path path3=new Path();
        Path path4=new Path();

        // With center (200,200), space 10, viewSize 50 and radio 10, this top-left bracket runs
        // from (190,140) to (140,140), curves to (130,150) and ends at (130,190).
        path.moveTo(centerPoint.x-space,centerPoint.y-space-viewSize);
        path.lineTo(centerPoint.x-space-viewSize,centerPoint.y-space-viewSize);

        path.quadTo(centerPoint.x-space-viewSize-radio,centerPoint.y-space-viewSize,centerPoint.x-space-viewSize-radio,centerPoint.y-space-viewSize+radio);

        path.lineTo(centerPoint.x-space-viewSize-radio,centerPoint.y-space);

        // Top-right, same example: from (210,140) to (260,140), curve to (270,150), then down to
        // (270,190).
        path2.moveTo(centerPoint.x+space,centerPoint.y-space-viewSize);
        path2.lineTo(centerPoint.x+space+viewSize,centerPoint.y-space-viewSize);

        path2.quadTo(centerPoint.x+space+viewSize+radio,centerPoint.y-space-viewSize,centerPoint.x+space+viewSize+radio,centerPoint.y-space-viewSize+radio);

        path2.lineTo(centerPoint.x+space+viewSize+radio,centerPoint.y-space);

        // Bottom-right, same example: from (270,210) down to (270,260), curve to (260,270), then
        // left to (210,270).
        path3.moveTo(centerPoint.x+space+viewSize+radio,centerPoint.y+space);
        path3.lineTo(centerPoint.x+space+viewSize+radio,centerPoint.y+space+viewSize);
        path3.quadTo(centerPoint.x+space+viewSize+radio,centerPoint.y+space+viewSize+radio,centerPoint.x+space+viewSize,centerPoint.y+space+viewSize+radio);
        path3.lineTo(centerPoint.x+space,centerPoint.y+space+viewSize+radio);

        // Bottom-left, same example: from (190,270) to (140,270), curve to (130,260), then up to
        // (130,210).
        path4.moveTo(centerPoint.x-space,centerPoint.y+space+viewSize+radio);
        path4.lineTo(centerPoint.x-space-viewSize,centerPoint.y+space+viewSize+radio);
        path4.quadTo(centerPoint.x-space-viewSize-radio,centerPoint.y+space+viewSize+radio,centerPoint.x-space-viewSize-radio,centerPoint.y+space+viewSize);
        path4.lineTo(centerPoint.x-space-viewSize-radio,centerPoint.y+space);



        // All four brackets share centerPaint, a 6 px white stroke.
        canvas.drawPath(path,centerPaint);
        canvas.drawPath(path2,centerPaint);
        canvas.drawPath(path3,centerPaint);
        canvas.drawPath(path4,centerPaint);
    }

    /**
     * Held by reference; null clears the face boxes.
     */
    public void setFaces(ArrayList<RectF> rects ) {
        mFaces=rects;
        invalidate();
    }

    public void setIAutoFocus(Point c){
        if(System.currentTimeMillis()-firstTime<350l){
            return;
        }

        firstTime=System.currentTimeMillis();
        // firstTime is updated first, so a repeated point still restarts the 350 ms window.
        if(c.y==centerPoint.y&& c.x==centerPoint.x)return;
        space=10;
        centerPoint=c;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // space goes from 10 to 40 over 10 steps, then back to 25 over 5; with the example
                // center, the top-left inner end moves from x 190 to 160, then to 175.
                for (int i = 0; i < 15; i++) {

                    if(i < 10){
                        space = space + 3;
                    }else{
                        space = space - 3;
                    }

                    try {
                        // postInvalidate is the off-UI-thread form of invalidate, so the worker
                        // thread can request redraws directly.
                        FocusRectView.this.postInvalidate();
                        Thread.sleep(20);
                    } catch (Exception e) {
                        continue;
                    }


                }
            }
        }).start();
    }
}
