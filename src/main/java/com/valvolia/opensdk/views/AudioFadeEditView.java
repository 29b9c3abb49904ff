/*
 * Renders an audio waveform on a TextureView for editing fades, with a scrolling time ruler, a
 * fixed centre playhead, a bottom seek bar and two draggable fade handles. addEditWave stores the
 * amplitude bytes and derives mDuration and the zoom (waveGet, position units per column of
 * waveSpace pixels). It holds that setup until the surface reports its width. Changes of playPos,
 * zoom or handle positions are followed by refreshCanvas, which locks the surface and draws the
 * whole frame from the shared fields; it is synchronized because setEditPlayProgress may call it
 * from a single-thread executor. touchEditEvent turns touches into handle drags, seek-bar drags,
 * panning or pinch zoom, reports through PlayListener and FadePosListener, and on release hands an
 * undoable FadeOperateEditor to the EditListener.
 */
package com.valvolia.opensdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.valvolia.opensdk.R;
import com.valvolia.opensdk.editor.AudioEditor;
import com.valvolia.opensdk.utils.TimeformatUtils;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 可编辑淡入淡出的音频波形预览控件
 */
public class AudioFadeEditView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "AudioFadeEditView";

    /**
     * Raw arguments of addEditWave; mDuration is duration * interval / 1000, and interval also
     * turns fade positions into tag text as pos * interval / 10.
     */
    private int duration;
    private int interval;

    private boolean lastFade = false;

    /**
     * Radius of the fade handle circles; drawEditWave sets it to 15 on every fade frame, and
     * touchEditEvent hit-tests handles with a square reaching pTrim * 3 on each side of the
     * finger.
     */
    private int pTrim;
    private Paint playPaint;
    private Paint pointPaint;
    private TextPaint timePaint;
    private Paint wavePaint;
    private Paint seekPain;
    private Paint hrPaint;
    private Paint scalePaint;
    private Paint editPaint;
    private Paint seek_line;
    private Paint recordMaskPaint;
    private Paint seekIconPain;
    /**
     * The three seek setters only store the colour; drawEditSeekIcon and drawEditSeekIconSmall
     * copy these fields into their paints on every draw, so the change shows on the next redraw
     * without refreshPaintColor.
     */
    public void setSeekBigColor(int seekBigColor){this.seekBigColor=seekBigColor;}

    public void setSeekLineColor(int seekLineColor){this.seekLineColor=seekLineColor;}

    public void setSeekLittleColor(int seekLittleColor){this.seekLittleColor=seekLittleColor;}

    /**
     * Signed amplitude bytes; drawEditWave reads index i * waveGet for column i and scales its
     * absolute value against 127. While null, drawEditWave draws nothing, so only the drag bar
     * appears.
     */
    private byte[] wave;
    /**
     * fadePath is reused for both fade curves, the cut line and the tag pointers, and each use
     * resets it first; effect is the 20-on, 10-off dash for the curves, created on first use.
     */
    Path fadePath;
    Path trimPath;
    Path splitPath;
    DashPathEffect effect;

    /**
     * Current position in the same unit as mDuration, from 0 to mDuration; drawEditWave keeps it
     * under the centre line of the view.
     */
    private int playPos;

    /**
     * margin_horizontal is the sum of the left and right margins: the seek bar and waveMaxGet
     * spread the full duration over widthPixels - margin_horizontal pixels, and d_y = heightPixels
     * - margin_horizontal is the bottom of the waveform area.
     */
    private final static int margin_horizontal = 80;
    private final static int margin_horizontal_left = 40;
    private final static int margin_horizontal_right = 40;

    /**
     * Base vertical unit: ruler labels sit at text_high, ticks start at text_high * 3, the
     * playhead spans text_high * 2 to d_y + text_high, and the seek and playhead hit zones are
     * multiples of it.
     */
    private final static int text_high = 40;

    /**
     * True only when the audio at the most zoomed-in scale (minWaveGet) does not fit the width;
     * drawEditScale ignores pinches otherwise.
     */
    private boolean fullScreen = false;

    /**
     * Nothing in this class assigns it after this initialiser, so the playhead hit test in
     * touchEditEvent is always active.
     */
    private boolean isEditPlay_ = true;   //标记播放功能

    /**
     * Set on ACTION_DOWN and cleared on ACTION_POINTER_UP and ACTION_UP; while false, ACTION_MOVE
     * does nothing, so lifting one finger of a pinch ends all dragging until the next gesture.
     */
    private boolean once;

    private PlayListener pl;
    public void setPlayListener(PlayListener pl) {this.pl = pl;}
    private EditListener editListener;
    /**
     * Total length set by addEditWave; it stays 0 until then, a case getPlayPosition checks before
     * dividing.
     */
    private double mDuration;



    /**
     * Stores without redrawing; the next refreshCanvas recentres the ruler on the new position.
     */
    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }

    public int getPlayPos() {
        return playPos;
    }

    /**
     * Marks that a seek-bar drag has begun in this gesture so pl.seekOn is sent only on its first
     * move during playback; ACTION_UP resets it.
     */
    private boolean isSeekBarMave = false;   //标记拖动状态
    /**
     * Setup from addEditWave kept until onSurfaceTextureAvailable supplies the width it divides
     * by.
     */
    private Runnable r_addEditWave;

    /**
     * Single-thread executor that setEditPlayProgress uses to redraw off the caller's thread; it
     * exists only between attach and detach.
     */
    private ExecutorService mExecutorService;


    public AudioFadeEditView(Context context) {
        this(context, null);
    }

    public AudioFadeEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads colours from the AudioFadeEditView styleable with the defaults shown, recycles the
     * TypedArray, then calls init; init has to come after the reads because it copies these colour
     * fields into the paints.
     */
    public AudioFadeEditView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioFadeEditView);
        bg_color = typedArray.getColor(R.styleable.AudioFadeEditView_fade_bg_color, 0xffffffff);
        waveColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_wave_color, 0xff000000);
        recordMaskColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_recordMask_color, Color.parseColor("#20a1a1a1"));
        timeTopColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_timeTop_color, Color.parseColor("#000000"));
        scaleColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_scale_color, Color.parseColor("#EFEFEF"));
        hrColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_hr_color, 0);
        playColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_play_color, Color.parseColor("#D30000"));
        seekBigColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_seekBig_color, Color.parseColor("#F7F7F7"));
        seekLittleColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_seekLittle_color, Color.parseColor("#838383"));
        seekLineColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_seekLine_color, Color.rgb(20, 20, 20));

        //淡入淡出阴影
        fadeShadeColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_Shade_color, Color.parseColor("#8F000000"));
        //淡入淡出线、点、标签、时间
        fadeDottedLineColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_DottedLine_color, Color.parseColor("#16D0CA"));
        fadePointColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_Point_color, Color.parseColor("#16D0CA"));
        fadeTagColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_Tag_color, Color.parseColor("#16D0CA"));
        fadeTimeColor = typedArray.getColor(R.styleable.AudioFadeEditView_fade_Time_color, Color.WHITE);

        typedArray.recycle();
        init();
    }

    private int bg_color;   //（编辑界面）背景颜色
    private int waveColor; //（编辑界面）波形颜色
    private int recordMaskColor;   //（编辑界面）遮罩颜色
    private int timeTopColor;  //（编辑界面）时间颜色
    private int scaleColor; //（编辑界面）竖线颜色
    private int hrColor;   //（编辑界面）横线颜色
    private int playColor;   //（编辑界面）播放时间线颜色
    private int seekBigColor;   //（编辑界面）拖动条外层颜色
    private int seekLittleColor;   //（编辑界面）拖动条内层颜色
    private int seekLineColor;   //（编辑界面）拖动条线颜色

    //淡入淡出阴影、点、线、标签、时间、颜色
    private int fadeShadeColor;
    private int fadeDottedLineColor;
    private int fadePointColor;
    private int fadeTagColor;
    private int fadeTimeColor;


    /**
     * These setters only change stored colours and do not redraw; the wave, scale, horizontal-line
     * and playhead paints pick them up when refreshPaintColor is called.
     */
    public void setBgColor(int bg_color) {
        this.bg_color = bg_color;
    }
    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
    }
    public void setRecordMaskColor(int recordMaskColor) {
        this.recordMaskColor = recordMaskColor;
    }
    public void setTimeTopColor(int timeTopColor) {
        this.timeTopColor = timeTopColor;
    }
    public void setScaleColor(int scaleColor) {
        this.scaleColor = scaleColor;
    }
    public void setHrColor(int hrColor) {this.hrColor = hrColor;}
    public void setPlayColor(int playColor) {this.playColor = playColor;}

    /**
     * Fade colours are applied to editPaint and timePaint inside drawEditWave on each frame, so
     * they take effect on the next redraw.
     */
    public void setFadeShadeColor(int fadeShadeColor) {this.fadeShadeColor = fadeShadeColor;}
    public void setFadeDottedLineColor(int fadeDottedLineColor) {this.fadeDottedLineColor = fadeDottedLineColor;}
    public void setFadePointColor(int fadePointColor) {this.fadePointColor = fadePointColor;}
    public void setFadeTagColor(int fadeTagColor) {this.fadeTagColor = fadeTagColor;}
    public void setFadeTimeColor(int fadeTimeColor) {this.fadeTimeColor = fadeTimeColor;}


    /**
     * Registers the view as its own SurfaceTextureListener so surface availability triggers the
     * first draw, then creates one Paint per drawn element; editPaint gets no colour or style here
     * because drawEditWave sets both before each fade element.
     */
    private void init() {
        setSurfaceTextureListener(this);
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setStrokeWidth(3);
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL);

        recordMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recordMaskPaint.setColor(recordMaskColor);
        recordMaskPaint.setStyle(Paint.Style.FILL);

        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setTextSize(28f);
        timePaint.setColor(timeTopColor);
        timePaint.setStyle(Paint.Style.FILL);

        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setStrokeWidth(3);
        scalePaint.setColor(scaleColor);
        scalePaint.setStyle(Paint.Style.FILL);

        hrPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hrPaint.setStrokeWidth(3);
        hrPaint.setColor(hrColor);
        hrPaint.setStyle(Paint.Style.FILL);

        playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playPaint.setStrokeWidth(3);
        playPaint.setColor(playColor);
        playPaint.setStyle(Paint.Style.FILL);

        int linColor = Color.parseColor("#FFBA00");

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStrokeWidth(3);
        pointPaint.setColor(linColor);
        pointPaint.setStyle(Paint.Style.FILL);

        seekPain = new Paint();
        seekPain.setColor(seekBigColor);
        seekPain.setStrokeWidth(3);
        seekPain.setAntiAlias(true);
        seekPain.setStyle(Paint.Style.FILL);

        seekIconPain = new Paint();
        seekIconPain.setColor(seekLittleColor);
        seekIconPain.setStrokeWidth(3);
        seekIconPain.setAntiAlias(true);
        seekIconPain.setStyle(Paint.Style.FILL);

        seek_line = new Paint();
        seek_line.setColor(seekLineColor);
        seek_line.setStrokeWidth(3);
        seek_line.setAntiAlias(true);
        seek_line.setStyle(Paint.Style.FILL);

        editPaint = new Paint();
        editPaint.setStrokeWidth(3);
        editPaint.setAntiAlias(true);

        scalePosition = 0;
    }

    /**
     * Pushes the current colour fields into the paints after setters changed them; it does not
     * redraw and leaves editPaint alone, so follow it with refreshProgress or another redraw.
     */
    public void refreshPaintColor() {
        wavePaint.setColor(waveColor);
        recordMaskPaint.setColor(recordMaskColor);
        timePaint.setColor(timeTopColor);
        scalePaint.setColor(scaleColor);
        hrPaint.setColor(hrColor);
        playPaint.setColor(playColor);
        int linColor = Color.parseColor("#FFBA00");
        pointPaint.setColor(linColor);
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);
    }

    /**
     * Index of the waveform column drawn at x = margin_horizontal_left; column i sits at x = (i -
     * scalePosition) * waveSpace + margin_horizontal_left - mMoveMargin.
     */
    private int scalePosition;

    /**
     * Cached view size, updated by onSizeChanged and both surface size callbacks; all geometry
     * reads these fields instead of getWidth.
     */
    private int widthPixels = 0;
    private int heightPixels = 0;
    /**
     * Set once the SurfaceTexture exists; addEditWave runs its setup at once only when this is
     * true.
     */
    private boolean available;

    /**
     * Creates the redraw executor on attach, so a view attached again after a detach gets a fresh
     * one.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * shutdownNow drops queued redraws; clearing the field makes setEditPlayProgress draw on the
     * calling thread instead.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
            mExecutorService = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.widthPixels = getWidth();
        this.heightPixels = getHeight();
    }

    /**
     * Redraws when focus returns, since the surface is repainted only by explicit refreshCanvas
     * calls.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            refreshCanvas();
        }
    }

    /**
     * Records the size first because the pending addEditWave setup divides by widthPixels -
     * margin_horizontal, then runs that setup once and draws.
     */
    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        this.available = true;
        widthPixels = width;
        heightPixels = height;
        if (r_addEditWave != null) {
            r_addEditWave.run();
            r_addEditWave = null;
        }
        refreshCanvas();
    }

    /**
     * Only records the new size; the next redraw uses it, while waveGet keeps the value computed
     * for the old width.
     */
    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        this.widthPixels = width;
        this.heightPixels = height;
    }



    private final LinkedList<Long> points = new LinkedList<>();
    /**
     * Used only to wipe the canvas with CLEAR mode in refreshCanvas.
     */
    Paint paint = new Paint();

    /**
     * lockCanvas returns null while no surface is ready, and then nothing is drawn. Layers go
     * clear, background, drag bar, ruler, waveform with fades and playhead, later ones painting
     * over earlier ones. Only Condition.EDIT draws content; other conditions show just the
     * background.
     */
    private synchronized void refreshCanvas() {
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(paint);
            canvas.drawColor(bg_color);

            if (condition == Condition.EDIT ) {
                drawEditDragBar(canvas);
                drawEditRuler(canvas);
                drawEditWave(canvas);
            }
        }
        unlockCanvasAndPost(canvas);
    }

    /**
     * Smallest units-per-column value, the most zoomed-in scale; addEditWave and drawEditScale
     * keep waveGet at or above it.
     */
    private static final float minWaveGet = 5f;

    private void drawEditRuler(Canvas canvas) {



    }

    /**
     * Pixel distance between ticks: with waveSpace 5 a tick falls every 20 columns and a labelled
     * tick every 40.
     */
    private int scaleWidth = 100;

    /**
     * Centres the label on x by shifting left half its measured width, and resets the paint colour
     * to timeTopColor on each call so setTimeTopColor shows on ruler labels without
     * refreshPaintColor.
     */
    public void drawTimeTopText(Canvas canvas,long ms,float x, float y) {
        String text=TimeformatUtils.formatTimeRuler(ms,false);
        float text_Length=timePaint.measureText(text);

        x-=(text_Length/2);
        timePaint.setColor(timeTopColor);
        canvas.drawText(text, x, y, timePaint);
    }

    /**
     * Same centring as drawTimeTopText but keeps the paint's current colour, which drawEditWave
     * sets to fadeTimeColor before the call and restores after it.
     */
    public void drawTimeTagText(Canvas canvas,long ms,float x, float y) {
        String text=TimeformatUtils.formatTimeTagRuler(ms);
        float text_Length=timePaint.measureText(text);

        x-=(text_Length/2);
        canvas.drawText(text, x, y, timePaint);
    }

    /**
     * Draws one column every waveSpace pixels from the sample at column * waveGet, plus ticks, the
     * fade overlay and the centre playhead. scalePosition is recomputed from playPos each frame,
     * so drag handlers affect the picture only through playPos and mMoveMargin. Example: width
     * 1080, playPos 5000, waveGet 50 give 100 - 108 + 8 = 0, so column 100 is drawn at (100 - 0) *
     * 5 + 40 = 540, the centre.
     */
    private void drawEditWave(Canvas canvas) {
        int playPosition;

        playPosition = playPos;
        // Bottom of the waveform area, margin_horizontal above the view bottom.
        int d_y = heightPixels - margin_horizontal;

        this.scalePosition = (int) (playPosition / waveGet - (widthPixels / 2) / waveSpace + margin_horizontal_left / waveSpace);

        if (wave != null) {
            //绘制横线
            int line_y = d_y + text_high * 3;
            float draw_Oy = line_y / 2f;
            canvas.drawLine(0, draw_Oy, widthPixels, draw_Oy, hrPaint);

            //绘制竖线
            int draw_x=-(scaleWidth/waveSpace);
            int startIndex=scalePosition-(margin_horizontal_left/waveSpace);//开始绘制竖线
            int sumIndex=(widthPixels-margin_horizontal)/waveSpace+startIndex+((scaleWidth/waveSpace)*2);//结束绘制竖线的位置
            for (int i = startIndex-(scaleWidth/waveSpace); i < sumIndex; i++) {
                // Ticks fall where the absolute column index is a multiple of 20, so they stay
                // tied to the audio while scrolling; every second one is long, reaching d_y, and
                // is labelled waveGet * i * 10, with the label skipped for negative columns.
                if(i%(scaleWidth/waveSpace)==0){
                    if(i%((scaleWidth/waveSpace)*2)==0){
                        int line_b=d_y;
                        long ms=(long)(waveGet*i*10);
                        if(ms>=0){
                            drawTimeTopText(canvas,ms,draw_x*waveSpace-mMoveMargin, text_high);
                        }
                        canvas.drawLine(draw_x*waveSpace-mMoveMargin, text_high * 3, draw_x*waveSpace-mMoveMargin, line_b, scalePaint);
                    }else {
                        // Short ticks end at a fixed y of 147 whatever the view height.
                        int line_b=147;
                        canvas.drawLine(draw_x*waveSpace-mMoveMargin, text_high * 3, draw_x*waveSpace-mMoveMargin, line_b, scalePaint);
                    }
                }

                //绘制音谱
                int height = 0;
                float line_b=0;
                // Columns before 0 or at or past wave.length / waveGet have no sample and stay
                // empty; Math.min keeps the index inside the array.
                if (!((float)i >= wave.length / waveGet) && i >= 0) {
                    // Scaled so a full-scale byte of 127 reaches half the view height: height 600
                    // and byte 64 give 64 * 300 / 127 = 151, then 156 after padding.
                    height = Math.abs(wave[Math.min((int) (i * waveGet), wave.length - 1)] * (heightPixels / 2) / 127);
                    // Padding keeps quiet columns visible: values up to 2 grow by 2, larger ones
                    // by 5.
                    if (height <= 2) {
                        height += 2;
                    } else {
                        height += 5;
                    }
                    // The bar is twice the height long, capped at the area d_y - text_high * 3,
                    // and centred on draw_Oy; 156 gives 312 pixels from 164 to 476 at height 600.
                    int line_c=height*2;
                    if(line_c>=d_y-(text_high*3)){
                        line_c=d_y-(text_high*3);
                    }
                    line_b = (line_y - line_c) / 2f;
                    canvas.drawLine(draw_x*waveSpace-mMoveMargin, line_b, draw_x*waveSpace-mMoveMargin, (line_y + line_c) / 2f, wavePaint);
                }
                draw_x++;
            }

            // leftLen and rightLen are the handle offsets in pixels from the audio start, sumLen
            // is the offset of screen x = 0, so value - sumLen is a screen x, and totalLen is the
            // audio end. Example: waveGet 50 puts leftFadePos 1000 100 px into the audio; with
            // scalePosition 0, sumLen is -40 and the handle appears at x = 140.
            if(isFade){
                if(fadePath==null)fadePath=new Path();
                if(effect==null) effect=new DashPathEffect(new float[]{20,10},0);

                int leftLen=(int)(leftFadePos*waveSpace/waveGet-mMoveMargin);
                int rightLen=(int)(rightFadePos*waveSpace/waveGet-mMoveMargin);
                int sumLen=(int)(scalePosition*waveSpace-margin_horizontal_left);
                int totalLen=(int)(mDuration*waveSpace/waveGet);

                editPaint.setStyle(Paint.Style.FILL);
                editPaint.setColor(fadeShadeColor);
                // Shade between the two handles, from the tick top to d_y, shifted 3 px left.
                canvas.drawRect(leftLen-sumLen-3, text_high * 3, rightLen-sumLen-3, d_y, editPaint);
                editPaint.setStyle(Paint.Style.STROKE);
                editPaint.setColor(fadeDottedLineColor);
                editPaint.setStrokeWidth(3);

                //画左淡入淡出
                editPaint.setPathEffect(effect);
                fadePath.reset();
                // Dashed fade-in curve from the audio start at the view bottom up to the left
                // handle on the centre line.
                fadePath.moveTo(-sumLen,heightPixels);
                fadePath.cubicTo(leftLen*1/4f-sumLen,line_y*11f/16,leftLen*3/4f-sumLen,line_y*1f/2,leftLen-sumLen,draw_Oy);
                canvas.drawPath(fadePath,editPaint);
                //画剪切
                editPaint.setPathEffect(null);
                fadePath.reset();
                fadePath.moveTo(leftLen-sumLen,draw_Oy);
                // Solid centre line between the handles.
                fadePath.lineTo(rightLen-sumLen,draw_Oy);
                canvas.drawPath(fadePath,editPaint);
                //画右淡入淡出
                editPaint.setPathEffect(effect);
                fadePath.reset();
                fadePath.moveTo(rightLen-sumLen,draw_Oy);
                // Dashed fade-out curve from the right handle down to y = line_y at the audio end,
                // the mirror image of the left curve.
                fadePath.cubicTo(totalLen-(totalLen-rightLen)*3/4f-sumLen,line_y*1f/2,totalLen-(totalLen-rightLen)*1/4f-sumLen,line_y*11f/16,totalLen-sumLen,line_y);
                canvas.drawPath(fadePath,editPaint);

                //画左右点
                editPaint.setStyle(Paint.Style.FILL);
                editPaint.setColor(fadePointColor);
                // Reset each frame, which also sets the handle hit box used by the next
                // ACTION_DOWN to 45 px each way.
                pTrim=15;
                canvas.drawCircle(leftLen-sumLen,draw_Oy,pTrim,editPaint);
                canvas.drawCircle(rightLen-sumLen,draw_Oy,pTrim,editPaint);

                //画标签
                editPaint.setStyle(Paint.Style.FILL);
                editPaint.setColor(fadeTagColor);
                editPaint.setPathEffect(null);
                // A tag shows while its handle is held and for 800 ms after release, both under
                // mirroring; each is a 160 by 60 rounded box whose top is 140 px above the centre
                // line, with a triangle pointing down toward the handle.
                if(isFadeTouchLeftDraw){
                    canvas.drawRoundRect(leftLen-sumLen-80, line_y/2-140,leftLen-sumLen+80, line_y/2-80, 8, 8, editPaint);
                    fadePath.reset();
                    fadePath.moveTo(leftLen-sumLen-80+65,line_y/2-80);
                    fadePath.lineTo(leftLen-sumLen,line_y/2-80+40);
                    fadePath.lineTo(leftLen-sumLen+80-65,line_y/2-80);
                    fadePath.close();
                    canvas.drawPath(fadePath,editPaint);

                    // The position is scaled by interval / 10 and formatted by
                    // TimeformatUtils.formatTimeTagRuler; the colour swap is undone so ruler
                    // labels keep timeTopColor.
                    long time = leftFadePos*interval/10;
                    int color = timePaint.getColor();
                    timePaint.setColor(fadeTimeColor);
                    drawTimeTagText(canvas, time, leftLen - sumLen, line_y / 2 - 80 - 20);
                    timePaint.setColor(color);
                }
                if(isFadeTouchRightDraw){
                    canvas.drawRoundRect(rightLen-sumLen-80, line_y/2-140,rightLen-sumLen+80, line_y/2-80, 8, 8, editPaint);
                    fadePath.reset();
                    fadePath.moveTo(rightLen-sumLen-80+65,line_y/2-80);
                    fadePath.lineTo(rightLen-sumLen,line_y/2-80+40);
                    fadePath.lineTo(rightLen-sumLen+80-65,line_y/2-80);
                    fadePath.close();
                    canvas.drawPath(fadePath,editPaint);


                    long time = rightFadePos*interval/10;
                    int color = timePaint.getColor();
                    timePaint.setColor(fadeTimeColor);
                    drawTimeTagText(canvas, time, rightLen - sumLen, line_y / 2 - 80 - 20);
                    timePaint.setColor(color);
                }

                editPaint.setPathEffect(null);
            }

            //绘制播放时间线
            float x=widthPixels/2f;
            canvas.drawCircle(x, text_high * 2, 10f, playPaint);
            canvas.drawLine(x, text_high * 2, x, d_y + text_high, playPaint);
            canvas.drawCircle(x, d_y + text_high, 10f, playPaint);

        }
    }

    /**
     * True at start and set again by showEditFade; when false neither the seek bar nor its hit
     * test is active.
     */
    private boolean isShowSeekBar = true;


    /**
     * ACTION_DOWN cancels a pending hide and shows the grabbed side's tag, plus the other side
     * under mirroring; ACTION_UP schedules minFadeFlagRunnable after 800 ms. Other actions change
     * nothing, and because it switches on getAction, pointer-specific actions never match.
     */
    private void drawEditFadeFlag(MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(minFadeFlagRunnable);
                if (isFadeTouchLeft) {
                    isFadeTouchLeftDraw = true;
                    isFadeTouchRightDraw = isFadeMirror;
                }else if(isFadeTouchRight){
                    isFadeTouchLeftDraw = isFadeMirror;
                    isFadeTouchRightDraw = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                postDelayed(minFadeFlagRunnable, 800);
                break;
        }
    }

    private int halfCount = 0;
    /**
     * Pinch distance in pixels needed per zoom step; each step moves waveGet by waveMaxGet /
     * scaleDiff.
     */
    private int scaleDiff = text_high;
    /**
     * Position units per column; larger values show more audio per pixel. addEditWave sets it from
     * the duration and width.
     */
    private float waveGet = minWaveGet;
    /**
     * Zoomed-out limit at which the whole duration spans widthPixels - margin_horizontal.
     */
    private float waveMaxGet = minWaveGet;
    /**
     * Pixel spacing of columns; every pixel to position conversion multiplies or divides by it
     * together with waveGet.
     */
    private int waveSpace = 5;
    /**
     * Minimum handle gap, in units of waveGet; at 0 the handles may meet but not cross.
     */
    private int trimDiff = 0;

    /**
     * Pinch zoom, where temp is the current finger spacing and must differ by at least scaleDiff
     * from the last step. Fingers moving together (positive tempDiff) raise waveGet to show more
     * audio; apart lowers it. Example: waveMaxGet 50 gives steps of 1.25, kept within minWaveGet
     * and waveMaxGet. scalePosition is recomputed so playPos stays centred.
     */
    private void drawEditScale(float temp) {
        if (!fullScreen) return;

        int tempDiff =(int) (mDownDiff - temp);
        int half = tempDiff > 0 ? 1 : -1;

        if (Math.abs(tempDiff) < scaleDiff) return;

        if (waveGet == 1 && half == -1) return;

        if (waveGet == waveMaxGet && half == 1) return;

        // The reference spacing moves only after a step, so a slow pinch adds up until it crosses
        // scaleDiff.
        mDownDiff = temp;
        waveGet += half*(waveMaxGet*1.0f/(scaleDiff*1.0f));

        if (waveGet < minWaveGet) {
            waveGet = minWaveGet;
        } else if (waveGet > waveMaxGet) {
            waveGet = waveMaxGet;
        }

        scalePosition = (int) (playPos / waveGet - (widthPixels / 2) / waveSpace + margin_horizontal_left / waveSpace);

        isDrawMove = false;
        isDrawScale = true;
        refreshCanvas();
    }

    /**
     * Count of pointers beyond the first; exactly one enables twoOperate pinch handling, more
     * disable it.
     */
    private int moreOperate = 0;
    private boolean twoOperate = false;
    private boolean oneOperate = false;

    /**
     * Snapshots from ACTION_DOWN; pan and seek-bar drags work from these plus total finger travel,
     * not from per-move deltas.
     */
    private int downPlayPos;

    /**
     * Pixel remainder below one column, subtracted from every x while panning; drawEditMove zeroes
     * it after drawing, and setEditPlayProgress sets it to the fractional column of the playback
     * position.
     */
    private int mMoveMargin;

    private int downScalePosition;

    /**
     * Finger x of the last handled move; fade handle drags measure from it.
     */
    private float mMoveX;

    private int preScalePosition;
    private int preMoveMargin;
    private float preWaveGet;

    /**
     * Toggled by showEditFade; enables the fade overlay and the handle hit tests.
     */
    private boolean isFade = false;
    private boolean isEditPlay = false;
    /**
     * Set only when a handle actually moved, so ACTION_UP sends an undo step for real drags and
     * not for taps.
     */
    private boolean isFadeTouchMove = false;

    /**
     * True from ACTION_DOWN to ACTION_UP in edit mode; setEditPlayProgress still moves the
     * position then but skips its redraw.
     */
    private boolean isTouching;

    /**
     * Starts as EDIT; refreshCanvas and onTouchEvent do edit work only for EDIT, and the show,
     * stop and addEditWave methods return early otherwise.
     */
    private Condition condition = Condition.EDIT;

    public Condition getC() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public enum Condition {
        RECORD,PLAY,EDIT
    }

    public enum SplitRange {
        FIRST,SECOND,THIRD
    }

    /**
     * Toggles the overlay, so a second call hides it again; it also turns the seek bar back on
     * before redrawing.
     */
    public void showEditFade() {
        if (condition != Condition.EDIT) return;//录音，播放不可进入特效编辑

        isFade = !isFade;//显示淡入淡出

        isShowSeekBar = true;

        if (editListener != null) {
            performEvent(event_fade_on);
        }
        refreshCanvas();
    }

    /**
     * Edit mode only; sets isEditPlay, notifies through performEvent when a listener exists, and
     * redraws.
     */
    public void showEditPlay() {
        if (condition != Condition.EDIT) return;
        isEditPlay = true;
        if (editListener != null) {
            performEvent(event_play_on);
        }
        refreshCanvas();
    }

    public void stopEditPlay() {
        if (condition != Condition.EDIT) return;
        isEditPlay = false;
        if (editListener != null) {
            performEvent(event_play_on);
        }
        refreshCanvas();
    }

    /**
     * Records whether playback runs; drags then send pl.seekOn on their first move and pl.seekOff
     * on release.
     */
    public void editPlaying(boolean isEditPlay) {
        isEditPlaying = isEditPlay;
    }

    private boolean isShowSeekIcon = false;
    /**
     * Expanded bar: a full-width strip 30 px tall ending margin_horizontal_left above the bottom,
     * with an 80 px thumb at playPos / mDuration across widthPixels - margin_horizontal plus the
     * left margin. Example: width 1080 at half way puts the thumb centre at 540.
     */
    private void drawEditSeekIcon(Canvas canvas) {
        int left = 0;
        int bottom = heightPixels - margin_horizontal_left;
        int top = bottom - text_high * 3 / 4;
        int right = widthPixels;

        // Colours are re-applied on each draw, which is why the seek colour setters need no
        // refreshPaintColor.
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);

        canvas.drawRect(left, top, right, bottom, seekPain);

        int l = (int) ((playPos) / mDuration * (widthPixels - margin_horizontal)) + margin_horizontal_left;

        RectF leftSeek = new RectF();
        leftSeek.top = top;
        leftSeek.left = l - 40;
        leftSeek.right = l +40;
        leftSeek.bottom = bottom - 2;

        canvas.drawRoundRect(leftSeek, 15, 15, seekIconPain);
    }

    /**
     * Compact bar 15 px tall; the 40 px thumb spreads playPos over widthPixels -
     * margin_horizontal_left and is offset by half the left margin, so at half way on width 1080
     * it also sits at 540.
     */
    private void drawEditSeekIconSmall(Canvas canvas) {
        int right = widthPixels;
        int bottom = heightPixels - margin_horizontal_left;

        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);

        canvas.drawRect(0, bottom - 15, right, bottom, seekPain);

        int l = (int) ((playPos) / mDuration * (widthPixels - margin_horizontal_left)) + margin_horizontal_left / 2;

        RectF leftSeek = new RectF();
        leftSeek.top = bottom - 15 +1;
        leftSeek.left = l - 20;
        leftSeek.right = l +20;
        leftSeek.bottom = bottom - 2;

        canvas.drawRoundRect(leftSeek, 7, 7, seekIconPain);
    }

    /**
     * Touching the compact thumb switches to the expanded bar, and minSeekBarRunnable switches
     * back 2 s after a seek drag ends.
     */
    private void drawEditDragBar(Canvas canvas){
        if (!isShowSeekBar) return;

        if (isShowSeekIcon) {
            drawEditSeekIcon(canvas);
        } else {
            drawEditSeekIconSmall(canvas);
        }
    }

    /**
     * Set when ACTION_DOWN lands within text_high / 2 of the playhead; while set, moves neither
     * pan nor seek.
     */
    private boolean hit_playPole;

    /**
     * Set when ACTION_DOWN lands on the seek thumb; moves then go to dragEditSeekBar instead of
     * panning.
     */
    private boolean hit_seekBar;

    /**
     * Record whether the gesture zoomed or moved, so ACTION_UP passes the matching event code to
     * performEvent before clearing both.
     */
    private boolean isDrawScale;
    private boolean isDrawMove;

    /**
     * Pan counterpart of isSeekBarMave: pl.seekOn is sent on the first pan move only.
     */
    private boolean isDrawEditMove = false;

    /**
     * Pans by total finger travel since ACTION_DOWN: whole columns shift scalePosition and add
     * waveGet each to playPos, and the remainder becomes mMoveMargin for smooth motion; dragging
     * left moves forward. Example: 23 px left at waveGet 50 gives 4 columns, 3 px margin and
     * playPos + 200.
     */
    private void drawEditMove(float x) {
        float tempMove = mDownX - x;
        int tempDiff = (int) (tempMove / waveSpace);
        mMoveMargin = (int) (tempMove % waveSpace);

        scalePosition = downScalePosition + tempDiff;
        playPos = downPlayPos + (int) (tempDiff * waveGet);

        // At either end playPos is clamped and the view snapped so that end sits under the centre
        // line, with the pixel remainder dropped.
        if (playPos <= 0) {
            playPos = 0;
            scalePosition = -widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace;
            mMoveMargin = 0;
        } else {
            if (playPos >= mDuration) {
                playPos = (int) mDuration;
                if (wave != null) scalePosition = (int) (wave.length / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
                mMoveMargin = 0;
            }
        }

        isDrawScale = false;
        isDrawMove = true;

        refreshCanvas();

        // Zeroed once the frame is posted so a later redraw from elsewhere starts without this
        // offset.
        mMoveMargin = 0;

        // Reports the position as a fraction of mDuration.
        if (null != pl) pl.seekProgress((double) playPos / mDuration);
    }

    private float mUpX;
    private float mDownX;

    /**
     * 编辑操作监听
     */
    public interface EditListener {
        /**
         * 回调一次可撤销、重做的编辑操作
         *
         * @param operate
         */
        void action(AudioEditor.Operator operate);
    }

    /**
     * 设置编辑操作监听
     *
     * @param editListener
     */
    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Event codes for performEvent; showEditFade, showEditPlay and stopEditPlay send the on codes,
     * and ACTION_UP sends event_fade_operate, event_move or event_scaling.
     */
    private final int event_trim_on = 1;
    private final int event_trim_off = 2;
    private final int event_fade_on = 3;
    private final int event_fade_off = 4;
    private final int event_play_on = 5;
    private final int event_play_off = 6;
    private final int event_move =7;
    private final int event_scaling =8;
    private final int event_trim_operate = 9;
    private final int event_fade_operate = 10;
    private final int event_split_on = 11;
    private final int event_split_off = 12;
    private final int event_split_operate = 13;
    private final int event_balance_on = 14;
    private final int event_balance_off = 15;
    private final int event_balance_operate = 16;
    private final int event_silence_on = 17;
    private final int event_silence_off = 18;
    private final int event_silence_operate = 19;

    /**
     * Undo target for the next setFadeLeftToPerformEvent or setFadeRightToPerformEvent; grabbing a
     * handle on ACTION_DOWN overwrites it with that handle's position.
     */
    public void setPreX(int mUpX){this.preX=mUpX;}
    private int preX;

    /**
     * performEvent records here which side the last fade operation touched.
     */
    public void setIsLastFadeOperateLeft(boolean lastFadeOperateleft){this.isLastFadeOperateLeft=lastFadeOperateleft;}
    public boolean isLastFadeOperateLeft(){
        return isLastFadeOperateLeft;
    }
    private boolean isLastFadeOperateLeft = true;

    /**
     * Only event_fade_operate has a case: it sends one FadeOperateEditor with the touched handle's
     * current position and the preX it started from. The code is 1 for left and 2 for right,
     * negated while mirroring is on and multiplied by 11 when setFadeMirrorChange flagged a
     * change. Every caller checks editListener for null first.
     */
    private void performEvent(int event) {
        switch (event) {
            case event_fade_operate:
                if (isFadeTouchLeft) {
                    isLastFadeOperateLeft = true;
                    if (isFadeMirror) {
                        if (isFadeMirrorChange) {
                            editListener.action(new FadeOperateEditor(leftFadePos, preX, -11, this));
                        }
                        else {
                            editListener.action(new FadeOperateEditor(leftFadePos, preX, -1, this));
                        }
                    }
                    else {
                        if (isFadeMirrorChange) {
                            editListener.action(new FadeOperateEditor(leftFadePos, preX, 11, this));
                        }
                        else {
                            editListener.action(new FadeOperateEditor(leftFadePos, preX, 1, this));
                        }
                    }

                } else if (isFadeTouchRight) {
                    isLastFadeOperateLeft = false;
                    if (isFadeMirror) {
                        if (isFadeMirrorChange) {
                            editListener.action(new FadeOperateEditor(rightFadePos, preX, -22, this));
                        }
                        else {
                            editListener.action(new FadeOperateEditor(rightFadePos, preX, -2, this));
                        }
                    }
                    else {
                        if (isFadeMirrorChange) {
                            editListener.action(new FadeOperateEditor(rightFadePos, preX, 22, this));
                        }
                        else {
                            editListener.action(new FadeOperateEditor(rightFadePos, preX, 2, this));
                        }
                    }
                }
                // The mirror-change flag applies to one operation only.
                isFadeMirrorChange = false;
                break;
        }
    }


    /**
     * Finger spacing at the last zoom step; 0 means not yet captured, so the first two-finger move
     * records it instead of zooming.
     */
    float mDownDiff = 0f;
    float mDownCenter = 0f;

    /**
     * Action indices of the two pointers from their down events, -1 once that pointer has gone up.
     */
    int action_one = -1;
    int action_two = -1;


    /**
     * The Left and Right flags say which handle the gesture grabbed, at most one at a time,
     * cleared on ACTION_UP after performEvent has read them; the Draw flags control tag visibility
     * separately so tags can linger after release.
     */
    private boolean isFadeTouchLeft = false;
    private boolean isFadeTouchRight = false;
    private boolean isFadeTouchLeftDraw = false;
    private boolean isFadeTouchRightDraw = false;

    /**
     * Fixed y for handle hit tests, set to half the view height by addEditWave.
     */
    private int touchFadeY;
    public void setIsFadeTouchLeftDraw(boolean isFadeTouchLeftDraw){
        this.isFadeTouchLeftDraw=isFadeTouchLeftDraw;
        refreshCanvas();
    }
    public void setIsFadeTouchRightDraw(boolean isFadeTouchRightDraw){
        this.isFadeTouchRightDraw=isFadeTouchRightDraw;
        refreshCanvas();
    }
    /**
     * Lets outside code record a left-handle undo step: isFadeTouchLeft is raised only for the
     * performEvent call, which uses the current leftFadePos and preX.
     */
    public void setFadeLeftToPerformEvent(){
        isFadeTouchLeft=true;
        if (editListener != null)performEvent(event_fade_operate);
        isFadeTouchLeft=false;
    }

    public void setFadeRightToPerformEvent(){
        isFadeTouchRight=true;
        if (editListener != null)performEvent(event_fade_operate);
        isFadeTouchRight=false;
    }

    /**
     * When true, moving one handle sets the other to mDuration minus its position, keeping both
     * fades the same length.
     */
    private boolean isFadeMirror=false;
    /**
     * Marks that mirroring was toggled since the last fade operation; it changes the operation
     * code and performEvent clears it.
     */
    private boolean isFadeMirrorChange=false;

    public void setFadeMirror(boolean isFadeMirror){this.isFadeMirror=isFadeMirror;refreshCanvas();}
    public void setFadeMirrorChange(boolean isFadeMirrorChange){this.isFadeMirrorChange=isFadeMirrorChange;}

    /**
     * Both are in the same unit as mDuration; addEditWave starts them at 0 and mDuration.
     */
    private int leftFadePos;//左淡入淡出点的位置
    private int rightFadePos;//右淡入淡出点的位置

    public int getLeftFadePos(){
        return leftFadePos;
    }
    public int getRightFadePos(){
        return rightFadePos;
    }

    /**
     * Assigns without the range checks applied to drags, then redraws.
     */
    public void setLeftFadePos(int leftFadePos){
        this.leftFadePos=leftFadePos;
        refreshCanvas();
    }
    public void setRightFadePos(int rightFadePos){
        this.rightFadePos=rightFadePos;
        refreshCanvas();
    }


    public boolean getFadeMirror(){
        return isFadeMirror;
    }
    public boolean getEditPlaying(){
        return isEditPlaying;
    }
    public double getDuration(){
        return mDuration;
    }
    /**
     * ACTION_DOWN snapshots state and hit-tests the fade handles, seek thumb and playhead;
     * ACTION_MOVE runs a handle drag, seek drag, pan or pinch; ACTION_UP sends the undo step,
     * notifies the player and resets every gesture flag. Always returns true so the view keeps
     * receiving the gesture.
     */
    private boolean touchEditEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                int index = event.getActionIndex();
                action_one = index;
                mDownX = event.getX();
                mMoveX = mDownX;
                downScalePosition = scalePosition;
                downPlayPos = playPos;
                preScalePosition = downScalePosition;
                preMoveMargin = mMoveMargin;
                preWaveGet = waveGet;
                oneOperate = true;
                once = true;

                // A square of pTrim * 3 each side of the finger must contain the handle's screen x
                // at touchFadeY; the left handle wins when both qualify, and preX keeps the
                // starting position for undo.
                if (isFade){
                    float x = event.getX();
                    float y = event.getY();
                    RectF yearBox = new RectF((float) (x - pTrim * 3), (float) (y - pTrim * 3),
                            (float) (x + pTrim * 3), (float) (y + pTrim * 3));
                    // Same screen mapping as drawEditWave: position * waveSpace / waveGet minus
                    // sumLen and mMoveMargin.
                    int leftLen=(int)(leftFadePos*waveSpace/waveGet-((scalePosition*waveSpace-margin_horizontal_left)+mMoveMargin));
                    int rightLen=(int)(rightFadePos*waveSpace/waveGet-((scalePosition*waveSpace-margin_horizontal_left)+mMoveMargin));
                    if(yearBox.contains((int)leftLen,touchFadeY)){
                        isFadeTouchLeft = true;
                        preX=leftFadePos;
                        drawEditFadeFlag(event);
                        refreshCanvas();
                    }else if(yearBox.contains((int)rightLen,touchFadeY)){
                        isFadeTouchRight = true;
                        preX=rightFadePos;
                        drawEditFadeFlag(event);
                        refreshCanvas();
                    }

                }

                float y = event.getY();
                hit_seekBar = false;
                hit_playPole = false;
                if (isShowSeekBar) {
                    //判断拖动
                    if (((y > (heightPixels - margin_horizontal - 10)) && (y < (heightPixels - margin_horizontal_left)))) {
                        int l = 0;
                        if (isShowSeekIcon) {
                            l = (int) ((playPos) / mDuration * (widthPixels - margin_horizontal)) + margin_horizontal_left;
                        } else {
                            l = (int) ((playPos) / mDuration * (widthPixels - margin_horizontal_left)) + margin_horizontal_left/2;
                        }
                        if (mDownX > l - text_high*2 && mDownX < (l + text_high*2)) {
                            hit_seekBar = true;

                            // A touch on the compact thumb only expands it; moves in the same
                            // gesture still drag because hit_seekBar stays set.
                            if (isShowSeekIcon) {
                                dragEditSeekBar(event);
                            } else {
                                isShowSeekIcon = true;
                                refreshCanvas();
                            }
                        }
                    }
                }

                if (isEditPlay_) {
                    //判断是否拖动播放时间线
                    if (y > (text_high*2) && y < (heightPixels - margin_horizontal_left)) {
                        float x_p = playPos * waveSpace / waveGet - ((scalePosition*waveSpace-margin_horizontal_left));
                        float x = mDownX;
                        if (x_p > x - text_high/2 && x_p < x + text_high/2) {
                            hit_playPole = true;
                            if (null != pl) pl.seekOn();
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // once drops after a pointer lifts and oneOperate after a second pointer lands, so
                // a gesture never returns to single-finger dragging.
                if (once) {
                    if (oneOperate) {
                        float x = event.getX();
                        float leftFadeX;
                        float rightFadeX;
                        if (isFade&&isFadeTouchLeft) {
                            //移动时调整淡入淡出
                            leftFadeX = (int)(leftFadePos + (x - mMoveX) * waveGet / waveSpace);
                            // The left handle stays above 500, below both 3000 and 0.3 *
                            // mDuration, and not past the right handle; for mDuration 10000 that
                            // is 500 to 3000 exclusive. Each break leaves the switch before mMoveX
                            // = x, so rejected motion is measured again from the last accepted
                            // finger position.
                            if (leftFadeX > rightFadePos - waveGet * trimDiff) break;
                            if (leftFadeX <=500) break;
                            if (leftFadeX >= mDuration*0.3) break;
                            if (leftFadeX >= 3000) break;

                            leftFadePos = (int) leftFadeX;
                            if(isFadeMirror){
                                // Mirroring keeps rightFadePos = mDuration - leftFadePos.
                                rightFadePos = (int)(mDuration-leftFadePos);
                            }

                            isFadeTouchMove = true;
                            drawEditFadeFlag(event);
                            refreshCanvas();

                            if (null != mFadePosListener) mFadePosListener.leftPosListener(leftFadePos);
                        } else if (isFade&&isFadeTouchRight) {
                            rightFadeX = (int)(rightFadePos + (x - mMoveX) * waveGet / waveSpace);
                            // The right handle stays above both 0.7 * mDuration and mDuration -
                            // 3000, below mDuration - 500, and not before the left handle; for
                            // mDuration 10000 that is 7000 to 9500 exclusive.
                            if (rightFadeX < leftFadePos + waveGet * trimDiff) break;
                            if (rightFadeX > mDuration) break;
                            if (rightFadeX <= mDuration * 0.7) break;
                            if (rightFadeX >= mDuration-500) break;
                            if (rightFadeX <= mDuration-3000) break;

                            rightFadePos = (int) rightFadeX;
                            if(isFadeMirror){
                                leftFadePos = (int)(mDuration-rightFadePos);
                            }

                            isFadeTouchMove = true;
                            drawEditFadeFlag(event);
                            refreshCanvas();

                            if (null != mFadePosListener) mFadePosListener.rightPosListener(rightFadePos);
                        } else if (!isEditPlay_ || !hit_playPole) {
                            if (hit_seekBar) {
                                // During playback pl.seekOn is sent once at the start of the drag.
                                if (isEditPlaying) {
                                    if (!isSeekBarMave) {
                                        if (null != pl) pl.seekOn();
                                    }
                                }

                                isSeekBarMave = true;

                                dragEditSeekBar(event);
                            } else {
                                if (isEditPlaying) {
                                    if (!isDrawEditMove) {
                                        if (null != pl) pl.seekOn();
                                    }
                                }

                                isDrawEditMove = true;

                                drawEditMove(x);
                            }
                        }
                        // Updated only after a handled move, as noted at the fade range checks.
                        mMoveX = x;
                    } else {
                        // The first two-finger move records the spacing; later moves zoom through
                        // drawEditScale.
                        if (twoOperate) {
                            if (action_one != -1 && action_two != -1) {
                                x1 = event.getX(event.getPointerId(action_one));
                                x2 = event.getX(event.getPointerId(action_two));
                                if (mDownDiff == 0f) {
                                    mDownDiff = Math.abs(x1 - x2);
                                    mDownCenter = (x1 + x2) / 2;
                                } else {
                                    drawEditScale(Math.abs(x1 - x2));
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger ends single-finger handling for the rest of the gesture.
                oneOperate = false;
                moreOperate++;
                if (moreOperate == 1) {
                    twoOperate = true;
                    action_two = event.getActionIndex();
                }else{
                    twoOperate=false;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moreOperate--;
                int actionIndex = event.getActionIndex();
                if (actionIndex == action_one) {
                    action_one = -1;
                } else if (actionIndex == action_two) {
                    action_two = -1;
                }
                // Lifting any finger stops all move handling until the next ACTION_DOWN.
                once = false;
                break;
            case MotionEvent.ACTION_UP:

                mUpX = event.getX();

                // performEvent reads isFadeTouchLeft and isFadeTouchRight, so it must run before
                // the resets below; a fade undo step is sent only when a handle moved.
                if (editListener != null) {
                    if((isFadeTouchLeft||isFadeTouchRight)&&isFadeTouchMove){
                        isFadeTouchMove=false;
                        performEvent(event_fade_operate);
                    }else if (isDrawMove){
                        performEvent(event_move);
                    }else if(isDrawScale){
                        performEvent(event_scaling);
                    }
                }

                // Schedules the tag hide; it also has to run before the grab flags are cleared.
                if (isFadeTouchLeft||isFadeTouchRight) {
                    drawEditFadeFlag(event);
                }

                // Lets dragEditSeekBar schedule the thumb collapse.
                if (hit_seekBar) {
                    dragEditSeekBar(event);
                }

                if (isEditPlay_) {
                    if (hit_playPole) {
                        if (null != pl) pl.seekOff();
                    }
                }

                hit_seekBar = false;
                hit_playPole = false;
                twoOperate = false;
                moreOperate = 0;
                oneOperate = false;
                action_one = -1;
                action_two = -1;
                mDownDiff = 0f;
                mDownX = 0f;
                once = false;

                isFadeTouchLeft = false;
                isFadeTouchRight = false;
                isDrawMove = false;
                isDrawScale = false;
                isTouching = false;
                isSeekBarMave = false;
                isDrawEditMove = false;

                // During playback the player gets seekOff here, which can follow the seekOff sent
                // for a playhead grab.
                if (isEditPlaying) {
                    if (null != pl) pl.seekOff();
                }

                break;
        }
        return true;
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }

    /**
     * Undo record for one handle drag: x is the position after it and px before it. back writes px
     * and forward writes x; codes 1 and 2 set one handle, -1 and -2 also set the other to
     * mDuration minus the value, and 11, 22, -11, -22 set one handle plus the mirror flag, with
     * opposite flag values for back and forward. Both call mFadePosListener directly and then
     * redraw, so a FadePosListener must be registered before undo or redo.
     */
    private static class FadeOperateEditor implements AudioEditor.Operator {
        private final int x;
        private final int px;
        private final int operation;
        private final AudioFadeEditView view;

        public FadeOperateEditor(int x, int preX, int operation, AudioFadeEditView view) {
            this.x = x;
            this.px = preX;
            this.operation = operation;
            this.view = view;
        }

        @Override
        public void back() {
            if (operation == 1) {
                view.leftFadePos = px;
                view.mFadePosListener.leftPosListener(px);
            }
            else if (operation == 2) {
                view.rightFadePos = px;
                view.mFadePosListener.rightPosListener(px);
            }else if (operation == -1) {
                view.leftFadePos = px;
                view.rightFadePos = (int)view.mDuration-px;
                view.mFadePosListener.leftPosListener(px);
            }
            else if (operation == -2) {
                view.leftFadePos = (int)view.mDuration-px;
                view.rightFadePos = px;
                view.mFadePosListener.rightPosListener(px);
            }else if (operation == 11) {
                view.leftFadePos = px;
                view.isFadeMirror = false;
                view.mFadePosListener.leftPosListener(px);
            }
            else if (operation == 22) {
                view.rightFadePos = px;
                view.isFadeMirror = false;
                view.mFadePosListener.rightPosListener(px);
            }else if (operation == -11) {
                view.leftFadePos = px;
                view.isFadeMirror = true;
                view.mFadePosListener.leftPosListener(px);
            }
            else if (operation == -22) {
                view.rightFadePos = px;
                view.isFadeMirror = true;
                view.mFadePosListener.rightPosListener(px);
            }

            view.refreshCanvas();
        }

        @Override
        public void forward() {
            if (operation == 1) {
                view.leftFadePos = x;
                view.mFadePosListener.leftPosListener(x);
            }
            else if (operation == 2) {
                view.rightFadePos = x;
                view.mFadePosListener.rightPosListener(x);
            }else if (operation == -1) {
                view.leftFadePos = x;
                view.rightFadePos = (int)view.mDuration-x;
                view.mFadePosListener.leftPosListener(x);
            }
            else if (operation == -2) {
                view.leftFadePos = (int)view.mDuration-x;
                view.rightFadePos = x;
                view.mFadePosListener.rightPosListener(x);
            }else if (operation == 11) {
                view.leftFadePos = x;
                view.isFadeMirror = true;
                view.mFadePosListener.leftPosListener(x);
            }
            else if (operation == 22) {
                view.rightFadePos = x;
                view.isFadeMirror = true;
                view.mFadePosListener.rightPosListener(x);
            }else if (operation == -11) {
                view.leftFadePos = x;
                view.isFadeMirror = false;
                view.mFadePosListener.leftPosListener(x);
            }
            else if (operation == -22) {
                view.rightFadePos = x;
                view.isFadeMirror = false;
                view.mFadePosListener.rightPosListener(x);
            }
            view.refreshCanvas();
        }
    }

    /**
     * Told of every accepted handle move and every undo or redo.
     */
    private FadePosListener mFadePosListener;

    public void setFadePosListener(FadePosListener mfadePosListener){this.mFadePosListener=mfadePosListener;}

    /**
     * 淡入淡出点位置监听
     */
    public interface FadePosListener {
        void leftPosListener(int pos);
        void rightPosListener(int pos);
    }

    float x1 = 0f,x2 = 0f;

    /**
     * 淡入淡出区间监听
     */
    public interface FadeEditListener {
        /**
         * @param startTime
         * @param endTime
         */
        void onFade(long startTime, long endTime);
    }

    /**
     * seekOn and seekOff bracket user drags; seekProgress reports playPos / mDuration while
     * dragging.
     */
    public interface PlayListener {
        void forceStop();

        void seekOff();

        void seekOn();

        void seekProgress(double progress);

        void stopPlay();
    }


    /**
     * Edit mode only. Stores the data, then builds the setup that needs widthPixels: it runs now
     * if the surface exists, otherwise onSurfaceTextureAvailable runs it, and a second call before
     * that replaces the pending setup.
     */
    public void addEditWave(byte[] wave, int duration, int interval) {

        if (condition != Condition.EDIT) return;

        this.wave = wave;
        this.duration = duration;
        this.interval = interval;

        r_addEditWave = new Runnable() {
            @Override
            public void run() {
                // Example: duration 500 and interval 20000 give mDuration 10000; width 1080 then
                // gives waveGet 10000 * 5 / 1000 = 50, above minWaveGet, so fullScreen is true and
                // the pinch range is 5 to 50.
                mDuration = duration * interval * 1f / 1000f;

                waveGet = (((duration * interval) * 1f / 1000f) * waveSpace / (widthPixels - margin_horizontal));
                fullScreen = waveGet > minWaveGet;
                if (waveGet < minWaveGet) waveGet = minWaveGet;
                waveMaxGet = waveGet;

                // Handles start at both ends and the playhead in the middle; pTrim is 30 here
                // until drawEditWave sets 15 on the first fade frame.
                leftFadePos = 0;
                rightFadePos = (int) (mDuration);
                pTrim = 30;
                touchFadeY =heightPixels / 2;
                playPos = 0;
                playPos = (int) mDuration / 2;
            }
        };
        if (available) {
            r_addEditWave.run();
            r_addEditWave = null;
            refreshCanvas();
        }
    }

    /**
     * Set by editPlaying; gates the seekOn and seekOff calls from drags.
     */
    private boolean isEditPlaying = false;
    /**
     * Jumps to the start; the redraw recentres the ruler on position 0.
     */
    public void resetEditPlayPos() {
        playPos = 0;
        refreshCanvas();
    }

    public void refreshProgress() {
        refreshCanvas();
    }

    /**
     * progress is clamped into playPos, while the scroll state follows progress: margin is the
     * column of the position, halfCount the columns across the view, mMoveMargin the fractional
     * column in pixels. Example: mDuration 10000, waveGet 50, width 1080, progress 0.503 give
     * playPos 5030, margin 100, scalePosition 100 - 108 + 8 = 0, and 5030 % 50 = 30 gives
     * mMoveMargin 30 * 0.1 = 3.
     */
    public void setEditPlayProgress(double progress) {
        if (progress < 0) {
            playPos = 0;
        } else if (progress > 1) {
            playPos = (int) (mDuration);
        } else {
            playPos = (int) (mDuration * progress);
        }

        int margin = (int) (mDuration/waveGet * progress);
        int halfCount = (widthPixels) / waveSpace;
        mMoveMargin = (int) ((int)(mDuration*progress)%waveGet*(waveSpace/waveGet));
        if (isFade) {
            int startCount = margin - halfCount / 2 + margin_horizontal_left / waveSpace;
            if (startCount != this.scalePosition) {
                this.scalePosition = startCount;
            }

        } else {
            int startCount = margin - halfCount / 2 + margin_horizontal_left / waveSpace;
            if (startCount != this.scalePosition) {
                this.scalePosition = startCount;
            }
        }

        // During a touch the position still changes, but the touch handlers do the redrawing.
        if (isTouching) {
            return;
        }
        // Redraws on the executor while attached; refreshCanvas is synchronized against draws from
        // the UI thread.
        if (mExecutorService != null) {
            mExecutorService.execute(this::refreshCanvas);
        } else {
            refreshCanvas();
        }
    }

    /**
     * Fraction from 0 to 1; returns 0 before addEditWave instead of dividing by zero.
     */
    public double getPlayPosition() {
        if (mDuration == 0) return 0;
        return playPos * 1.0 / mDuration;
    }

    /**
     * Same column arithmetic as drawEditMove, but scalePosition leaves out the
     * margin_horizontal_left term and progress is reported before the redraw.
     */
    private void drawPlayMove(float x) {
        float tempMove = mDownX - x;
        int tempDiff = (int) (tempMove / waveSpace);
        mMoveMargin = (int) (tempMove % waveSpace);

        scalePosition = downScalePosition + tempDiff;
        playPos = downPlayPos + (int) (tempDiff * waveGet);

        if (playPos <= 0) {
            playPos = 0;
            scalePosition = -widthPixels / 2 / waveSpace ;
            mMoveMargin = 0;
        } else {
            if (playPos >= mDuration) {
                playPos = (int) mDuration;
                scalePosition = (int) (wave.length / waveGet - widthPixels / 2 / waveSpace);
                mMoveMargin = 0;
            }
        }

        if (null != pl) pl.seekProgress((double) playPos / mDuration);

        refreshCanvas();
        mMoveMargin = 0;
    }

    /**
     * Seek drag spread over the full widthPixels: finger travel over the width times mDuration is
     * added to downPlayPos, so 100 px on width 1000 with mDuration 10000 adds 1000. DOWN cancels
     * and UP schedules the thumb collapse, and every call redraws.
     */
    private void dragPlaySeekBar(MotionEvent event) {
        float x = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(minSeekBarRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                int tempPlay = downPlayPos + (int) ((x - mDownX) / (widthPixels) * mDuration);
                playPos = tempPlay;

                scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace);
                mMoveMargin = 0;

                if (playPos <= 0) {
                    playPos = 0;
                    scalePosition = -widthPixels / 2 / waveSpace;
                } else {
                    if (playPos >= mDuration) {
                        playPos = (int) mDuration;
                        scalePosition = (int) (wave.length / waveGet - widthPixels / 2 / waveSpace);
                    }
                }

                if (null != pl) pl.seekProgress((double) playPos / mDuration);

                mMoveMargin = 0;
                break;
            case MotionEvent.ACTION_UP:
                postDelayed(minSeekBarRunnable, 2000);
                break;
        }

        refreshCanvas();
    }

    /**
     * Seek drag over widthPixels - margin_horizontal, the expanded bar's scale: 100 px right on
     * width 1080 with mDuration 10000 adds 1000. DOWN cancels a pending collapse, UP schedules it
     * for 2 s later, MOVE sets playPos, recentres and reports progress; every call redraws.
     */
    private void dragEditSeekBar(MotionEvent event) {
        float x = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(minSeekBarRunnable);
                break;
            case MotionEvent.ACTION_MOVE:

                int tempPlay = downPlayPos + (int) ((x - mDownX) / (widthPixels - margin_horizontal) * mDuration);
                playPos = tempPlay;

                scalePosition = (int) (playPos / waveGet - (widthPixels / 2) / waveSpace + margin_horizontal_left / waveSpace);
                mMoveMargin = 0;

                if (playPos <= 0) {
                    playPos = 0;
                    scalePosition = -widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace;
                } else {
                    if (playPos >= mDuration) {
                        playPos = (int) mDuration;
                        scalePosition = (int) (wave.length / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
                    }
                }

                // Marks the gesture as a move so ACTION_UP sends event_move.
                isDrawScale = false;
                isDrawMove = true;
                mMoveMargin = 0;

                if (null != pl) pl.seekProgress((double) playPos / mDuration);

                break;
            case MotionEvent.ACTION_UP:
                postDelayed(minSeekBarRunnable, 2000);
                break;
        }

        refreshCanvas();
    }

    /**
     * Returns the seek bar to the compact form; posted 2 s after a seek drag ends.
     */
    private final Runnable minSeekBarRunnable = () -> {
        isShowSeekIcon = false;
        refreshCanvas();
    };

    /**
     * Hides both fade tags; posted 800 ms after a handle is released and cancelled when a handle
     * is grabbed again.
     */
    private final Runnable minFadeFlagRunnable = () -> {
        isFadeTouchLeftDraw = false;
        isFadeTouchRightDraw = false;
        refreshCanvas();
    };

    /**
     * Only EDIT gets custom handling; RECORD and PLAY fall back to the default TextureView
     * behaviour.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (condition) {
            case EDIT:
                return touchEditEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Play-mode gestures: the parent is asked not to intercept while dragging, a touch on the seek
     * thumb drags through dragPlaySeekBar, anything else pans through drawPlayMove, and pl.seekOn
     * and pl.seekOff wrap each gesture.
     */
    private boolean touchPlayEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                float y = event.getY();
                mMoveX = mDownX;
                downScalePosition = scalePosition;
                downPlayPos = playPos;
                getParent().requestDisallowInterceptTouchEvent(true);

                hit_seekBar = false;

                if ((y > (heightPixels - margin_horizontal - 10)) && (y < (heightPixels - margin_horizontal_left))) {
                    float x = scalePosition + mMoveMargin + widthPixels / 2 / waveGet;
                    double ratio = x / (mDuration / waveGet);
                    int l = 0;
                    if (isShowSeekIcon) {
                        l = (int) (ratio * (widthPixels - margin_horizontal)) + margin_horizontal_left;
                    } else {
                        l = (int) (ratio * (widthPixels - margin_horizontal_left)) + margin_horizontal_left /2;
                    }

                    if (mDownX > l - text_high*2 && mDownX < (l + text_high*2)) {
                        hit_seekBar = true;

                        if (isShowSeekIcon) {
                            dragPlaySeekBar(event);
                        } else {
                            isShowSeekIcon = true;
                            refreshCanvas();
                        }
                    }
                }

                if (null != pl) pl.seekOn();
                break;

            case MotionEvent.ACTION_MOVE:

                getParent().requestDisallowInterceptTouchEvent(true);

                float x = event.getX();
                if (hit_seekBar) {
                    dragPlaySeekBar(event);
                } else {
                    drawPlayMove(x);
                }

                mMoveX = x;
                break;
            case MotionEvent.ACTION_UP:
                mUpX = event.getX();
                mDownX = 0;

                if (hit_seekBar) {
                    dragPlaySeekBar(event);
                }

                hit_seekBar = false;

                if (null != pl) pl.seekOff();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return true;
    }

    private boolean touchRecordEvent(MotionEvent event) {
        return false;
    }


}
