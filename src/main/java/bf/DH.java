/*
 * Draws a horizontal decibel meter: a rounded background strip, a ruler labelled from -48 dB to 0
 * dB with a red mark and a translucent band, then one or two level bars, each with a peak dot that
 * falls back slowly. A caller pushes levels through upDateDB, which stores them and invalidates.
 * onDraw then paints the background, the upper layer, the ruler and the bars in that order, so
 * later layers cover earlier ones. Every position is derived from the width cached in
 * onSizeChanged. Colours come from XML attributes or the setters, but the paints only take new
 * colours when refreshAudioDB runs.
 */
package bf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valvolia.sr.widgets.R;

/**
 * 音频分贝值显示控件
 */
public class DH extends View {
    private static final String TAG="DH";

    /**
     * -1 means no level has arrived yet, and drawDB skips the bars while db holds it; upDateDB
     * clamps every input to 0 or more, so -1 never comes back after the first update.
     */
    private int db=-1,db_left=-1,db_right=-1;
    /** 是否按立体声（左右声道）显示*/
    private boolean stereo=true;
    /** 左声道峰值圆点的位置*/
    float point_left_Long = 0;

    /** 右声道峰值圆点的位置*/
    float point_right_Long = 0;

    /** 单声道峰值圆点的位置*/
    float pointLong = 0;

    /**控件高度*/
    private int viewHight=0;

    /**控件宽度*/
    private int viewWith=0;

    /**背景画笔*/
    private Paint bgPain;

    /**上层背景画笔*/
    private Paint bgPain_up;

    /**红色画笔*/
    private Paint redPain;

    /**分贝值画笔*/
    private Paint pain_db;

    /**刻度画笔*/
    private Paint paint_rule;

    /** 背景画笔颜色*/
    private int  color_bgPain=Color.parseColor("#EFEFEF");

    /** 上层的背景画笔颜色*/
    private int color_bgPain_up=Color.parseColor("#20EFEFEF");

    /** 红色画笔颜色*/
    private int color_red=Color.parseColor("#D30000");

    /**分贝值画笔颜色*/
    private int color_db=Color.parseColor("#12D4CE");

    /**刻度画笔颜色*/
    private int color_rule=Color.parseColor("#000000") ;

    /**画布，用于刷新分贝值显示图片*/
    private Canvas mCanvas;

    public DH(Context context) {
        super(context);
        initPain();
    }

    /**
     * Only this constructor reads the styled colours; every constructor creates the paints.
     */
    public DH(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray=context.obtainStyledAttributes(attrs,R.styleable.AudioDBview);

        // Each attribute falls back to the same colour as the field initialiser, so a missing
        // attribute leaves that default in place.
        color_bgPain=mTypedArray.getColor(R.styleable.AudioDBview_audio_db_bg_color,Color.parseColor("#EFEFEF"));
        color_bgPain_up=mTypedArray.getColor(R.styleable.AudioDBview_audio_db_bg_up_color,Color.parseColor("#20EFEFEF"));
        color_red=mTypedArray.getColor(R.styleable.AudioDBview_audio_db_red_color,Color.parseColor("#D30000"));
        color_db=mTypedArray.getColor(R.styleable.AudioDBview_audio_db_db_color,Color.parseColor("#12D4CE"));
        color_rule=mTypedArray.getColor(R.styleable.AudioDBview_audio_db_rule_color,Color.parseColor("#000000"));
        // initPain must run after the colours are read, because it copies them into the paints
        // only once.
        initPain();
    }

    public DH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }

    /**绘制控件的背景图片 */
    private void drawBackground(Canvas canvas){
        //旋转后立即恢复，对绘制无影响
        canvas.save();//样式记录
        canvas.rotate(-30);//旋转样式
        canvas.restore();//恢复之前保存的样式
        // The strip spans the middle three quarters of the width and is a quarter of the width
        // tall: with width 800 it covers x 100..700 and y 0..200, with corner radius 8.
        canvas.drawRoundRect(new RectF(viewWith/8f, 0, viewWith-viewWith/8f, viewWith/4f), 8, 8, bgPain);
    }

    /**绘制控件背景的上层图片 */
    private void drawBackgroundUP(Canvas canvas){
        Path path=new Path();
        // viewWith is an int, so these coordinates use integer division; the band runs from w/8 to
        // w - w/3, is w/6 tall and has 25 px rounded corners on its left side only.
        path.moveTo(viewWith-viewWith/3, 0);
        path.lineTo(viewWith-viewWith/3, viewWith/6);
        path.lineTo(viewWith/8+25, viewWith/6);
        path.quadTo(viewWith/8, viewWith/6, viewWith/8, viewWith/6-25);
        path.lineTo(viewWith/8, 25);
        path.quadTo(viewWith/8, 0, viewWith/8+25,0);
        path.lineTo(viewWith-viewWith/3, 0);
        canvas.drawPath(path,bgPain_up);

    }

    /**绘制分贝值图片 */
    private void drawDB(Canvas canvas) {
        if(db==-1) {
            String str="drawDB: currrent_Db =  "+db+"";
            return;
        }

        // In stereo mode the mono db is ignored, and in mono mode the channel levels are ignored;
        // each channel is scaled so that 92 fills the three-quarter-width track.
        if(stereo) {
            // A level above 5 pulls the bar end back 40 px, and a lower level pushes it 13 px
            // forward so the 13 px end cap still shows at zero. With width 800 and db_left 46 the
            // end is 46/92*600 - 40 + 100 = 360.
            int he_a=db_left>5?40:-13;
            int he_b=db_right>5?40:-13;
            float left=db_left/92f*(viewWith*3/4f)-he_a+viewWith/8f;
            float right=db_right/92f*(viewWith*3/4f)-he_b+viewWith/8f;
            //左声道
            canvas.drawRect(new RectF(viewWith/8f,viewWith/12f-36,left,viewWith/12f-10), pain_db);
            // The radius-13 circle rounds the end of the 26 px tall left bar, which is centred 23
            // px above the mid line w/12.
            canvas.drawCircle(left, viewWith/12f-23, 13, pain_db);
            drawLeftPoint( canvas,viewWith/12f-23,left);

            //右声道
            canvas.drawRect(new RectF(viewWith/8f,viewWith/12f+36,right,viewWith/12f+10), pain_db);
            // Same end cap for the right bar, centred 23 px below the mid line.
            canvas.drawCircle(right, viewWith/12f+23, 13, pain_db);
            canvas.drawArc(new RectF(viewWith/8f,viewWith/12f+36,right,viewWith/12f+10), -90, 180, true, pain_db);

            drawRightPoint(canvas,viewWith/12f+23,right);
        }else{
            // Mono uses a scale of 100 over the same three-quarter track: width 800 and db 50 give
            // 50/100*600 + 100 = 400.
            float right=db/100f*(viewWith-viewWith/4f)+viewWith/8f;
            canvas.drawRect(new RectF(viewWith/8f,viewWith/12f-13,right,viewWith/12f+13), pain_db);
            // A half disc that starts at -90 degrees and sweeps 180 caps the right end of the mono
            // bar.
            canvas.drawArc(new RectF(right-13,viewWith/12f-13,right+13,viewWith/12f+13), -90, 180, true, pain_db);
            drawPoint(canvas,viewWith/12f,right);
        }
    }

    /**
     * @param canvas		绘制的画布对象
     * @param height		画圆的Y坐标
     * @param right		分贝条末端的X坐标
     */
    private void drawLeftPoint(Canvas canvas,float height,float right){
        // The dot stays at least 40 px past the bar end. When the bar overtakes it, the stored
        // position jumps to right + 40 and this draw shows it at +50. Otherwise it falls 10 px per
        // draw while it is more than 50 px past the end. Example: stored 400 and the bar drops to
        // 200, so the dot is drawn at 390, 380 and so on until it settles at 250.
        if(point_left_Long<right+40) {
            point_left_Long=right+40;
            canvas.drawCircle(point_left_Long+50, height, 15, pain_db);
        }else {
            if(point_left_Long>right+50) point_left_Long-=10f;
            canvas.drawCircle(point_left_Long, height, 15, pain_db);
        }
    }

    /**
     * @param canvas		绘制的画布对象
     * @param height		画圆的Y坐标
     * @param right		分贝条末端的X坐标
     */
    private void drawRightPoint(Canvas canvas,float height,float right){
        // Same peak rule as the left channel, with its own stored position.
        if(point_right_Long<right+40) {
            point_right_Long=right+40;
            canvas.drawCircle(point_right_Long+50, height, 15, pain_db);
        }else {
            if(point_right_Long>right+50) point_right_Long-=10f;
            canvas.drawCircle(point_right_Long, height, 15, pain_db);
        }
    }

    private void drawPoint(Canvas canvas,float height,float left){
        // Mono peak with the same rule; the parameter named left is the end of the bar.
        if(pointLong<left+40) {
            pointLong=left+40;
            canvas.drawCircle(pointLong+50, height, 15, pain_db);
        }else {
            if(pointLong>left+50) pointLong-=10f;
            canvas.drawCircle(pointLong, height, 15, pain_db);
        }
    }

    /**绘制控件背景下层的刻度背景图片 */
    private void drawRule(Canvas canvas) {
        // 刻度间距
        float length = viewWith/13f ;
        //刻度表小刻度的高度
        float height_D=viewWith/80f;
        //刻度表大刻度的高度
        float height_X=height_D*2;
        // Nine ticks spaced w/13 apart from the track start: odd i get tall labelled ticks, even i
        // short ones.
        for(int i = 1 ; i < 10 ; i++){
            if(i%2==0) {
                canvas.drawLine(viewWith/8f+i * length, viewWith/4f-height_D, viewWith/8f+i * length, viewWith/4f, paint_rule);
                // At the eighth tick a translucent band runs from the track start to that tick,
                // and a full-height red line is drawn there; with width 800 the line sits near 100
                // + 8*61.5 = 592.
                if(i==8) {
                    Path path=new Path();
                    path.moveTo(viewWith/8f+i * length, 0);
                    path.lineTo(viewWith/8f+i * length, viewWith/6f);
                    path.lineTo(viewWith/8f+25, viewWith/6f);
                    path.quadTo(viewWith/8f, viewWith/6f, viewWith/8f, viewWith/6f-25);
                    path.lineTo(viewWith/8f, 25);
                    path.quadTo(viewWith/8f, 0, viewWith/8f+25,0);
                    path.lineTo(viewWith/8f+i * length, 0);
                    canvas.drawPath(path,bgPain_up);

                    canvas.drawLine(viewWith/8f+i * length, 0, viewWith/8f+i * length, viewWith/4f, redPain);
                }
            }else{
                canvas.drawLine(viewWith/8f+i * length, viewWith/4f-height_X, viewWith/8f+i * length, viewWith/4f, paint_rule);
                // Labels step by 6 dB: i = 1, 3, 5, 7 and 9 give -48, -36, -24, -12 and 0.
                String text = (i*6-54)+"dB";
                float text_width=paint_rule.measureText(text);
                // Subtracting half the measured width centres each label over its tick, with its
                // baseline 10 px above the tall tick.
                canvas.drawText(text, viewWith/8f+i * length-text_width/2, viewWith/4f-height_X-10, paint_rule);
            }
        }
    }

    /**初始化画笔*/
    private void initPain() {
        bgPain = new Paint();
        bgPain.setAntiAlias(true);
        bgPain.setStrokeWidth(3);
        bgPain.setColor(color_bgPain);
        bgPain.setStyle(Paint.Style.STROKE);
        // The later setStyle call wins, so each paint in this method fills.
        bgPain.setStyle(Paint.Style.FILL);

        redPain = new Paint();
        redPain.setAntiAlias(true);
        redPain.setStrokeWidth(6);
        redPain.setColor(color_red);
        redPain.setStyle(Paint.Style.STROKE);
        redPain.setStyle(Paint.Style.FILL);

        bgPain_up = new Paint();
        bgPain_up.setAntiAlias(true);
        bgPain_up.setStrokeWidth(4);
        bgPain_up.setColor(color_bgPain_up);
        bgPain_up.setStyle(Paint.Style.STROKE);
        bgPain_up.setStyle(Paint.Style.FILL);

        paint_rule = new Paint();
        paint_rule.setAntiAlias(true);
        paint_rule.setStrokeWidth(3);
        paint_rule.setColor(color_rule);
        paint_rule.setStyle(Paint.Style.STROKE);
        paint_rule.setStyle(Paint.Style.FILL);
        // The text size is in raw pixels and is not scaled for screen density.
        paint_rule.setTextSize(24);

        pain_db = new Paint();
        pain_db.setAntiAlias(true);
        pain_db.setStrokeWidth(3);
        pain_db.setColor(color_db);
        pain_db.setStyle(Paint.Style.STROKE);
        pain_db.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas of the latest onDraw is kept in mCanvas.
        mCanvas = canvas;
        super.onDraw(canvas);
        // Order matters: the ruler's band, the red line and the bars are painted over the
        // background layers.
        drawBackground(canvas);
        drawBackgroundUP(canvas);
        drawRule(canvas);
        drawDB(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHight = h;
        // Every drawing coordinate is derived from viewWith, so the meter's vertical layout scales
        // with the width too.
        this.viewWith = w;
    }

    /**
     * Copies the colours stored by the setters into the paints and redraws; the setters on their
     * own change nothing visible until this runs.
     */
    public void refreshAudioDB(){
        bgPain.setColor(color_bgPain);
        bgPain_up.setColor(color_bgPain_up);
        redPain.setColor(color_red);
        paint_rule.setColor(color_rule);
        pain_db.setColor(color_db);
        invalidate();
    }

    public void setColor_bgPain(int color_bgPain) {
        this.color_bgPain = color_bgPain;
    }

    public void setColor_bgPain_up(int color_bgPain_up) {
        this.color_bgPain_up = color_bgPain_up;
    }

    public void setColor_db(int color_db) {
        this.color_db = color_db;
    }

    public void setColor_red(int color_red) {
        this.color_red = color_red;
    }

    public void setColor_rule(int color_rule) {
        this.color_rule = color_rule;
    }

    /**
     * Negative inputs are clamped to 0. The mode and all three levels are replaced on every call
     * before the redraw is requested.
     */
    public void upDateDB(boolean stereo,int db_in,int left_in,int right_in){
        int db  = db_in <0 ? 0 : db_in;
        int db_left = left_in <0 ? 0 : left_in;
        int db_right = right_in<0 ? 0 : right_in;
        this.stereo=stereo;
        this.db=db;
        this.db_left=db_left;
        this.db_right=db_right;
        invalidate();
    }

}
