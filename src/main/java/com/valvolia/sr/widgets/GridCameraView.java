/*
 * Draws a composition guide over a camera preview, chosen by setGridMode and redrawn at once. Mode
 * 1 draws a border and rule-of-thirds lines, mode 2 draws a border plus a golden spiral of nested
 * rectangles and quarter arcs, and modes 0, 3 and any other value draw nothing. The grid uses the
 * size saved by onSizeChanged, while the spiral measures the canvas itself. Every constructor runs
 * init, so the shared paint exists before any draw.
 */
package com.valvolia.sr.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GridCameraView extends View {
    private int GRID_MODE =0;
    private Paint mPaint=null;
    private int lineColor= Color.argb(100,255,255,255);
    private int width;
    private int height;
    public GridCameraView(Context context) {
        super(context);
        init();
    }
    /**
     * The paint is created by every constructor; modes 1 and 2 need
     * it.
     */
    private void init(){
        mPaint=new Paint();
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (GRID_MODE) {
            case 0:
                break;
            case 1:
                mPaint.setColor(lineColor);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(0,0,width,height,mPaint);
                // Thirds of a 900-pixel-wide view fall at 300 and 600; these lines stop one pixel
                // short of the far edge.
                canvas.drawLine(width/3f,0,width/3f,height-1,mPaint);
                canvas.drawLine(width*2f/3,0,width*2f/3,height-1,mPaint);
                canvas.drawLine(0,height/3f,width-1,height/3f,mPaint);
                canvas.drawLine(0,height*2f/3,width-1,height*2f/3,mPaint);
                break;
            case 2:
                mPaint.setColor(lineColor);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(0,0,width,height,mPaint);
                canvas.save();
            // golden spiral built from 34:21 Fibonacci rectangles
            int gw = 34;
            int gh= 21;
            int ggh= canvas.getHeight();
            int ggw= canvas.getWidth();
            RectF rectF = new RectF();
            // The starting rectangle's side along the height axis is 21/34 of the height: a height
            // of 1700 gives 1050.
            int wh= (int) ((double)ggh*gh/gw);
            // Rotating by -90 degrees about (h/2, h/2) sends a drawing point (x, y) to view
            // position (y, h - x), so inside the loop x runs along the view's height and y along
            // its width.
            canvas.rotate(-90f,ggh/2,ggh/2);
            int nx=0;
            int ny=0;
            // Each pass draws four rectangles, stepping through the Fibonacci ratios 21/34, 13/21,
            // 8/13 and 5/8 on the first pass and 3/5, 2/3, 1/2 and 1/1 on the second.
            for (int i =0; i<2; i++) {
                canvas.save();
                rectF.set(nx,ny,nx+wh,ny+ggw);
                // Clipping to the rectangle before drawing an oval twice its size leaves only one
                // quarter of the oval visible, which gives the spiral's arc; the matching restore
                // removes the clip.
                canvas.clipRect(rectF);
                canvas.drawRect(rectF,mPaint);

                rectF.set(nx,ny,nx+wh*2,ny+ggw*2);
                canvas.drawOval(rectF,mPaint);
                canvas.restore();

                int gw2= gw-gh;
                int hs= ggh-wh;
                int wh2= (int) (ggw*(double)gw2/gh);
                int x2= nx+wh;
                int y2= ny+wh2;
                canvas.save();
                rectF.set(x2,ny,x2+hs,y2);
                canvas.clipRect(rectF);
                canvas.drawRect(rectF,mPaint);

                rectF.set(x2-hs,ny,x2+hs,ny+wh2*2);
                canvas.drawOval(rectF,mPaint);
                canvas.restore();

                int gh2= gh-gw2;
                int ws= ggw-wh2;
                int hs3= (int) (hs*(double)gh2/gw2);
                ggh=hs-hs3;
                int x3= x2+ggh;
                canvas.save();
                rectF.set(x3,y2,x3+hs3,y2+ws);
                canvas.clipRect(rectF);
                canvas.drawRect(rectF,mPaint);

                rectF.set(x3-hs3,y2-ws,x3+hs3,y2+ws);
                canvas.drawOval(rectF,mPaint);
                canvas.restore();

                gw=gw2-gh2;
                nx=x3-ggh;
                int ws4= (int) (ws*(double)gw/gh2);
                ggw=ws-ws4;
                int y4= y2+ggw;
                canvas.save();
                rectF.set(nx,y4,nx+ggh,y4+ws4);
                canvas.clipRect(rectF);
                canvas.drawRect(rectF,mPaint);
                rectF.set(nx,y4-ws4,nx+ggh*2,y4+ws4);
                canvas.drawOval(rectF,mPaint);
                canvas.restore();
                gh=gh2-gw;
                ny=y4-ggw;
                wh= (int) ((double)ggh*gh/gw);
            }

                // Pairs with the save made before the rotation, returning the canvas to its
                // unrotated state.
                canvas.restore();
                break;
            case 3:
                break;

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width=w;
        height=h;
    }

    public GridCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void setGridMode(int mode){
        GRID_MODE=mode;
        invalidate();
    }
    
}
