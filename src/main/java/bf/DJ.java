/*
 * Draws an animated band of 10 px wide bars, one every 25 px across the width, whose tops follow
 * two moving sine waves scaled by the last level. Each bar is drawn twice, as a light translucent
 * layer and a deeper one, from a top near three quarters of the height down to the bottom edge.
 * Every onDraw advances the wave phase, so the animation only moves when a redraw is requested, as
 * updateVelue and setHightCut do.
 */
package bf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 代录中间频谱块
 */
public class DJ extends View {
    float move=0;
    /**用于生成光效*/
    double PI=Math.PI;
    private Paint lightPain;
    private Paint deepPain;
    private int lightColor=Color.argb(100, 102, 102, 102);
    private int deepColor=Color.argb(250, 102, 102, 102);
    float cutHight=0;
    private int record_db=1;
    /**控件的高度*/
    private int viewHight=0;
    /**控件的宽度*/
    private int viewWith=0;

    public DJ(Context context) {
        super(context);
        initView();
    }

    public DJ(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DJ(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**绘制功率图形 */
    private void drawLightLine(Canvas canvas) {
        // Each draw adds 20π to the phase, which wraps to 0 once it passes 600π.
        move+=20*PI;

        // mPer maps the level to 0..1 and reaches its full value at 90 and above.
        float mPer  = (float)record_db/90;
        if(mPer>1)mPer=1;
        for(int i=0;i<viewWith;i++){
            if(i%25!=0) continue;
            float moveHigh_a=(float)Math.sin((i-move/2)*Math.PI/360);
            // The mPer > 0 check guards the division move/mPer, so at level 0 the deep wave is
            // flat.
            float moveHigh_b=mPer>0?(float)Math.sin((move/mPer+i)*Math.PI/300*mPer):0;
            // The subtracted term is a parabola that is 0 at both edges and largest at mid-width:
            // width 1000 and i 500 give 300 - 150 = 150 px times mPer, lifting the middle bars.
            // The long arithmetic keeps i*i*600 from overflowing an int.
            float left_a = (float) (viewHight*3/4+moveHigh_a*record_db*mPer*1.2-((long)i*600/viewWith-(long)i*i*600/((long)viewWith*viewWith))*mPer);
            // The deep layer uses a smaller curve with factor 400 (100 px at mid-width) and its
            // own wave.
            float left_b =(float) (viewHight*3/4+moveHigh_b*record_db*mPer*1.2-((long)i*400/viewWith-(long)i*i*400/((long)viewWith*viewWith))*mPer)+cutHight;
            float right=i+10;
            //浅色效果
            RectF mRectF=new RectF();
            // When set, cutHight pushes the tops of both layers down by a quarter of the height.
            mRectF.top=left_a+cutHight;
            mRectF.left=i;
            mRectF.right=right;
            mRectF.bottom=viewHight;
            canvas.drawRoundRect(mRectF, 5, 5, lightPain);
            //深色效果
            RectF mRectF_a=new RectF();
            mRectF_a.top=left_b;
            mRectF_a.left=i;
            mRectF_a.right=right;
            mRectF_a.bottom=viewHight;
            canvas.drawRoundRect(mRectF_a, 5, 5, deepPain);
        }

        if(move>600*PI)move=0;
    }

    private void initView() {
        deepPain = new Paint();
        deepPain.setAntiAlias(true);
        deepPain.setStrokeWidth(1);
        deepPain.setColor(deepColor);
        deepPain.setStyle(Paint.Style.STROKE);
        deepPain.setStyle(Paint.Style.FILL);
        lightPain = new Paint();
        lightPain.setAntiAlias(true);
        lightPain.setStrokeWidth(1);
        lightPain.setColor(lightColor);
        lightPain.setStyle(Paint.Style.STROKE);
        lightPain.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLightLine(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w,h,oldw,oldh);
        this.viewHight = h;
        this.viewWith = w;
    }

    public void setHightCut(boolean hightCut) {
        if(hightCut){
            // viewHight is 0 until layout, so a call before then gives no cut.
            cutHight=viewHight/4;
        }else{
            cutHight=0;
        }
        invalidate();
    }

    public void updateVelue(int db) {
        // Rises at once to a higher level but falls only 2 per call and never below 0: a level of
        // 50 followed by three calls with 10 gives 48, 46 and 44.
        if(db<record_db){
            record_db=record_db-2;
        }else{
            record_db=db;
        }
        if(record_db<0)record_db=0;
        invalidate();
    }
}
