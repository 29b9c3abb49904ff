/*
 * Draws an audio waveform on a TextureView and lets the user scroll it, pinch-zoom it, seek along
 * a bottom bar and drag two trim handles, all only while the condition is EDIT. addEditWave
 * supplies the amplitude bytes and timing. Three fields map positions to screen x: playPos (in the
 * same units as mDuration), waveGet (samples per drawn column) and scalePosition (the column near
 * the left edge), and together they keep the play pole at the horizontal centre. Touch handlers
 * and setEditPlayProgress change these fields, then refreshCanvas locks the surface and redraws
 * from them. Results go out through PlayListener calls, undoable TrimOperateEditor records sent to
 * EditListener, and trim times sent to TrimPosListener while trim labels are drawn.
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

public class AudioTrimEditView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "AudioTrimEditView";

    //刻度间距
    private int scaleWidth = 100;
    /**
     * Recording length worked out in addEditWave as duration * interval / 1000. playPos, both trim
     * positions and every seek fraction are measured against it. For example, duration 1200 and
     * interval 5000 give 6000.
     */
    private double mDuration;
    /**
     * Raw arguments of addEditWave. interval also turns trim positions into label milliseconds as
     * pos * interval / 10.
     */
    private int duration;
    private int interval;

    /**
     * Receives a trim handle's time as a string of whole seconds plus the millisecond value. It is
     * called on each redraw while that handle's label is visible, and on each undo or redo of a
     * handle move.
     */
    public interface TrimPosListener {
        void leftPosListener(String formatTime, long millisecond);

        void rightPosListener(String formatTime, long millisecond);
    }

    public void setTrimPosListener(TrimPosListener trimPosListener) {
        this.mTrimPosListener = trimPosListener;
    }

    /**
     * Set by onSizeChanged and by the surface callbacks. Both stay 0 until the first layout or
     * surface, which is why addEditWave holds back its width-based zoom calculation until the
     * surface is ready.
     */
    private int widthPixels = 0;
    private int heightPixels = 0;
    //间距
    private int waveSpace = 5;
    //放大倍数
    private float waveGet = 5;
    /**
     * Largest samples-per-column value, i.e. the most zoomed-out view that fits the whole
     * recording. addEditWave sets it and drawEditScale clamps waveGet to it.
     */
    private float waveMaxGet = 5;
    /**
     * One signed amplitude byte per sample. Drawn column index times waveGet gives the byte index
     * that is read.
     */
    private byte[] wave;
    //波浪颜色
    private int waveColor;
    //取消录音背景色
    private int recordMaskColor;
    //波浪上边时间
    private int timeTopColor;
    //辅助刻度,波浪上的时间刻度
    private int scaleColor;
    //播放位置
    private int playPos;
    /**
     * Column index drawn at x = margin_horizontal_left. Column scalePosition - 8 sits at x 0.
     * drawEditWave recomputes this from playPos at the start of every draw.
     */
    private int scalePosition;
    /**
     * Lower clamp on waveGet: the closest zoom, with 5 samples per column.
     */
    private static final float minWaveGet = 5;
    /**
     * mDownX is where the gesture started; seek bar and scroll drags measure from it. mMoveX is
     * the last accepted x, used for incremental trim-handle drags.
     */
    private float mUpX;
    private float mDownX;
    private float mMoveX;
    private double mergeLocation;

    /**
     * Public entry point that repaints the surface from the current fields.
     */
    public void refreshProgress() {
        refreshCanvas();
    }

    /**
     * seekOn fires when the play pole is grabbed, or when a seek-bar or wave drag starts during
     * playback. seekProgress gets a 0..1 fraction on each scroll or seek step. seekOff fires on
     * release. stopPlay fires when a handle drag starts during playback and on every undo or redo.
     */
    public interface PlayListener {
        void seekOn();

        void seekOff();

        void seekProgress(double progress);

        void stopPlay();

        void forceStop();
    }

    /**
     * Only EDIT draws content and handles touches. Any other condition gets a plain background and
     * the default View touch handling.
     */
    public enum Condition {
        //录音界面
        RECORD,

        //播放界面
        PLAY,

        //裁剪界面
        EDIT
    }

    /**
     * Moves the left handle and shows its time label. The label stays up until
     * setTrimTouchLeftDraw(false) or until the delayed hide that follows a trim touch release.
     */
    public void setLeftTrimPos(int leftTrimPos) {
        this.leftTrimPos = leftTrimPos;
        isTrimTouchLeftDraw = true;
        refreshCanvas();
    }

    /**
     * Same as setLeftTrimPos, for the right handle and its label.
     */
    public void setRightTrimPos(int rightTrimPos) {
        this.rightTrimPos = rightTrimPos;
        isTrimTouchRightDraw = true;
        refreshCanvas();
    }


    public double getDuration() {
        return mDuration;
    }

    public Condition getC() {
        return c;
    }

    /**
     * Does not redraw. The new condition applies from the next refresh, and the show/add methods
     * do nothing unless it is EDIT.
     */
    public void setCondition(Condition c) {
        this.c = c;
    }

    //用作判定两指滑动
    private int moreOperate = 0;
    //判断是否为两指滑动
    private boolean twoOperate = false;
    //判断是否为单指滑动
    private boolean oneOperate = false;
    //是否已满屏
    private boolean fullScreen = false;
    //选取裁剪
    private int leftTrimPos;
    /**
     * Trim range in mDuration units. addEditWave resets it to 0..mDuration. Touch drags keep the
     * two handles at least trimDiff * 5 (1000) apart.
     */
    private int rightTrimPos;
    //裁剪移动限制数值
    private int trimDiff = 200;
    //裁剪模式转化
    private boolean isTrim;

    /**
     * Only event_trim_operate has a case here; every other code passes through the switch with no
     * effect. For that code it sends EditListener a TrimOperateEditor carrying the touched
     * handle's current position and preX, its position before the drag, so the record can undo and
     * redo the move.
     */
    private void performEvent(int event) {
        switch (event) {
            //裁减操作
            case event_trim_operate: {
                // The side comes from the touch flags, so callers must set isTrimTouchLeft or
                // isTrimTouchRight before calling. The touch UP handler and setTrim*ToPerformEvent
                // both do this. If neither flag is set, nothing is sent.
                if (isTrimTouchLeft) {
                    editListener.action(new TrimOperateEditor(leftTrimPos, preX, side_left, this));
                } else if (isTrimTouchRight) {
                    editListener.action(new TrimOperateEditor(rightTrimPos, preX, side_right, this));
                }
                break;
            }
        }
    }

    //编辑事件
    private final int event_trim_on = 1;
    private final int event_trim_off = 2;
    private final int event_fade_on = 3;
    private final int event_fade_off = 4;
    private final int event_play_on = 5;
    private final int event_play_off = 6;
    private final int event_move = 7;
    private final int event_scaling = 8;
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
    //裁剪左右选择
    private static final int side_left = 0;
    /**
     * Tell TrimOperateEditor which trim field, left or right, to write back.
     */
    private static final int side_right = 1;

    /**
     * Each call toggles trim mode and forces the seek bar visible. If trim mode is on when
     * addEditWave later runs, playback starts at the middle of the recording.
     */
    public void showEditTrim() {
        if (c != Condition.EDIT) {
            return;
        }
        isTrim = !isTrim;
        isShowSeekBar = true;
        if (editListener != null) {
            performEvent(event_trim_on);
        }
        refreshCanvas();
    }

    public void showEditPlay() {
        if (c != Condition.EDIT) {
            return;
        }
        isEditPlay = true;
        if (editListener != null) {
            performEvent(event_play_on);
        }
        refreshCanvas();
    }

    public void stopEditPlay() {
        if (c != Condition.EDIT) {
            return;
        }
        isEditPlay = false;
        if (editListener != null) {
            performEvent(event_play_on);
        }
        refreshCanvas();
    }

    /**
     * Handle position at the moment a trim touch began, or the value given to setPreX. It becomes
     * the undo target of the next TrimOperateEditor.
     */
    private int preX;

    public void setPreX(int preX) {
        this.preX = preX;
    }

    //添加波浪
    public void addEditWave(final byte[] wave, final int duration, final int interval) {
        if (c != Condition.EDIT) {
            return;
        }
        this.wave = wave;
        this.duration = duration;
        this.interval = interval;
        r_addWave = new Runnable() {
            @Override
            public void run() {
                mDuration = duration * interval * 1f / 1000;
                // Chooses waveGet so the whole recording fills width - 80 px in columns of
                // waveSpace px. Example: mDuration 6000 and width 1080 give 6000 * 5 / 1000 = 30
                // samples per column, which is 200 columns.
                waveGet = (duration * interval * 1f / 1000) * waveSpace / (widthPixels - margin_horizontal);
                // fullScreen is true only when the fitted value is above the minimum, and pinch
                // zoom works only then. A short recording is clamped to 5 and takes up less than
                // the full width.
                fullScreen = waveGet > minWaveGet;
                if (waveGet < minWaveGet) {
                    waveGet = minWaveGet;
                }
                // The fitted value becomes the zoom-out limit for pinch gestures.
                waveMaxGet = waveGet;
                leftTrimPos = 0;
                rightTrimPos = (int) mDuration;
                pTrim = 30;
                touchFadeY = heightPixels / 2;
                playPos = 0;
                if (isTrim) {
                    playPos = (int) mDuration / 2;
                }
            }
        };
        // The runnable is nulled after running so the surface callback does not repeat it.
        if (available) {
            r_addWave.run();
            r_addWave = null;
            refreshCanvas();
        }
    }


    public AudioTrimEditView(Context context) {
        this(context, null);
    }

    public AudioTrimEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colours are read into fields first because init() copies them into the Paint objects.
     * Calling init() before reading them would leave every paint at colour 0. Each attribute falls
     * back to the default shown when the layout omits it.
     */
    public AudioTrimEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioTrimEditView);
        //背景色
        bg_color = typedArray.getColor(R.styleable.AudioTrimEditView_trim_bg_color, 0xFFFFFFFF);
        //音量线条颜色
        waveColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_wave_color, 0xFF000000);
        //录取消背景色
        recordMaskColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_recordMask_color, Color.parseColor("#20a1a1a1"));
        //波浪顶部时间显示颜色
        timeTopColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_timeTop_color, Color.parseColor("#000000"));
        //波浪上的时间刻度颜色
        scaleColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_scale_color, Color.parseColor("#EFEFEF"));
        //音量基线颜色
        hrColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_hr_color, Color.TRANSPARENT);
        //播放指针颜色
        playColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_play_color, Color.parseColor("#D30000"));
        seekBigColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_seekBig_color, Color.parseColor("#F7F7F7"));
        seekLittleColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_seekLittle_color, Color.parseColor("#838383"));
        seekLineColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_seekLine_color, Color.rgb(20, 20, 20));
        //裁剪遮罩颜色
        trimShadeColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_Shade_color, Color.parseColor("#8F000000"));
        //裁剪选框颜色
        trimRimColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_Rim_color, Color.parseColor("#16D0CA"));
        //裁剪选框箭头颜色
        trimArrowColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_Arrow_color, Color.WHITE);
        //裁剪标签颜色
        trimTagColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_Tag_color, Color.parseColor("#16D0CA"));
        //裁剪标签时间显示颜色
        trimTimeColor = typedArray.getColor(R.styleable.AudioTrimEditView_trim_Time_color, Color.WHITE);
        // The TypedArray is recycled once all values have been copied into fields.
        typedArray.recycle();
        init();
    }

    /**
     * A single worker thread, so redraws caused by progress updates run in order and off the
     * caller's thread. It exists only while the view is attached.
     */
    private ExecutorService mExecutorService;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mExecutorService == null) {
            // Created again on each attach because detach shuts it down and clears it.
            mExecutorService = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mExecutorService != null) {
            // shutdownNow drops queued redraws. Setting the field to null makes
            // setEditPlayProgress redraw synchronously instead.
            mExecutorService.shutdownNow();
            mExecutorService = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        widthPixels = getWidth();
        heightPixels = getHeight();
    }

    /**
     * True from touch DOWN to UP. While it is set, setEditPlayProgress updates the fields but
     * skips the redraw, so the finger-driven position is what the user sees.
     */
    private boolean isTouching;

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // Once set, addEditWave computes and draws at once instead of deferring.
        available = true;
        widthPixels = width;
        heightPixels = height;
        // Runs the deferred addEditWave calculation now that widthPixels holds the real width.
        if (r_addWave != null) {
            r_addWave.run();
            r_addWave = null;
        }
        refreshCanvas();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // Only the dimensions are recorded. waveGet and waveMaxGet keep the values computed for
        // the width at load time.
        widthPixels = width;
        heightPixels = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Repaints when focus returns so the surface shows the current state.
        if (hasWindowFocus) {
            refreshCanvas();
        }
    }

    /**
     * Baseline y of the ruler time labels at the top of the view.
     */
    private final static int text_high = 40;

    /**
     * Takes effect on the next refresh, since refreshCanvas reads the field directly.
     */
    public void setBgColor(int bg_color) {
        this.bg_color = bg_color;
    }


    private Paint wavePaint;

    /**
     * wavePaint keeps its old colour until refreshPaintColor copies this value into it. The other
     * paint-backed colour setters behave the same way.
     */
    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
    }

    private Paint recordMaskPaint;

    public void setRecordMaskColor(int recordMaskColor) {
        this.recordMaskColor = recordMaskColor;
    }

    private TextPaint timePaint;

    public void setTimeTopColor(int timeTopColor) {
        this.timeTopColor = timeTopColor;
    }

    private Paint scalePaint;

    public void setScaleColor(int scaleColor) {
        this.scaleColor = scaleColor;
    }

    private Paint hrPaint;

    public void setHrColor(int hrColor) {
        this.hrColor = hrColor;
    }

    private Paint playPaint;

    public void setPlayColor(int playColor) {
        this.playColor = playColor;
    }

    public void setTrimTouchLeftDraw(boolean trimTouchLeftDraw) {
        isTrimTouchLeftDraw = trimTouchLeftDraw;
        refreshCanvas();
    }

    public void setTrimTouchRightDraw(boolean trimTouchRightDraw) {
        isTrimTouchRightDraw = trimTouchRightDraw;
        refreshCanvas();
    }

    //打点
    private Paint pointPaint;


    /**
     * Registers the view as its own surface listener, then builds one Paint per drawn element from
     * the colour fields. Runs once, from the constructor, after the colours are read.
     */
    private void init() {
        setSurfaceTextureListener(this);
        //波浪
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setStrokeWidth(3);
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL);

        //取消背景色
        recordMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recordMaskPaint.setColor(recordMaskColor);
        recordMaskPaint.setStyle(Paint.Style.FILL);

        //波浪顶部时间显示
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 28 px text, shared by the ruler labels and the trim tags.
        timePaint.setTextSize(28f);  //设置字体大小
        timePaint.setColor(timeTopColor);
        timePaint.setStyle(Paint.Style.FILL);

        //波浪上的时间刻度
        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setStrokeWidth(3);
        scalePaint.setColor(scaleColor);
        scalePaint.setStyle(Paint.Style.FILL);

        //音量基线
        hrPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hrPaint.setStrokeWidth(3);
        hrPaint.setColor(hrColor);
        hrPaint.setStyle(Paint.Style.FILL);

        //播放指针
        playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playPaint.setStrokeWidth(3);
        playPaint.setColor(playColor);
        playPaint.setStyle(Paint.Style.FILL);

        //打点线条
        int pointColor = Color.parseColor("#FFBA00");
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStrokeWidth(3);
        pointPaint.setColor(pointColor);
        pointPaint.setStyle(Paint.Style.FILL);

        //编辑拖拽条全部
        seekPain = new Paint();
        seekPain.setColor(seekBigColor);
        seekPain.setStrokeWidth(3);
        seekPain.setAntiAlias(true);// 设置画笔抗锯齿
        seekPain.setStyle(Paint.Style.FILL);


        //编辑拖拽大条
        seekIconPain = new Paint();
        seekIconPain.setColor(seekLittleColor);
        seekIconPain.setStrokeWidth(3);
        seekIconPain.setAntiAlias(true);// 设置画笔抗锯齿
        seekIconPain.setStyle(Paint.Style.FILL);


        //编辑指针
        seek_line = new Paint();
        seek_line.setColor(seekLineColor);
        seek_line.setStrokeWidth(3);
        seek_line.setAntiAlias(true);// 设置画笔抗锯齿
        seek_line.setStyle(Paint.Style.FILL);

        //裁剪区域
        editPaint = new Paint();
        editPaint.setStrokeWidth(3);
        editPaint.setAntiAlias(true);// 设置画笔抗锯齿

        scalePosition = 0;
    }

    private int bg_color;
    private int hrColor;
    private int playColor;
    private int trimShadeColor;

    private int trimRimColor;
    private int trimArrowColor;
    private int trimTagColor;
    private int trimTimeColor;

    public void setTrimShadeColor(int trimShadeColor) {
        this.trimShadeColor = trimShadeColor;
    }

    public void setTrimRimColor(int trimRimColor) {
        this.trimRimColor = trimRimColor;
    }

    public void setTrimArrowColor(int trimArrowColor) {
        this.trimArrowColor = trimArrowColor;
    }

    public void setTrimTagColor(int trimTagColor) {
        this.trimTagColor = trimTagColor;
    }

    public void setTrimTimeColor(int trimTimeColor) {
        this.trimTimeColor = trimTimeColor;
    }

    /**
     * Set on DOWN when the finger lands on the seek thumb. It routes the following MOVE and UP
     * events to dragEditSeekBar.
     */
    private boolean hit_seekBar;

    /**
     * Draws nothing when the seek bar is hidden; otherwise it picks the large or small thumb
     * according to isShowSeekIcon.
     */
    private void drawEditDragBar(Canvas canvas) {
        if (!isShowSeekBar) {
            return;
        }
        if (isShowSeekIcon) {
            drawEditSeekIcon(canvas);
        } else {
            drawEditSeekIconSmall(canvas);
        }
    }

    /**
     * Marks that the gesture scrolled the wave, so UP reports event_move. drawEditScale clears it.
     */
    private boolean isDrawMove;

    //编辑,移动
    private void drawEditMove(float x) {
        int ptTime = (int) ((mDownX - x) / waveSpace);
        mMoveMargin = (int) ((mDownX - x) % waveSpace);
        scalePosition = downScalePosition + ptTime;
        playPos = downPlayPos + (int) (ptTime * waveGet);
        //移动限制
        if (playPos <= 0) {
            playPos = 0;
            // At the start the first data column sits at the centre. For width 1080 this is -108 +
            // 8 = -100.
            scalePosition = -widthPixels / 2 / waveSpace + margin_horizontal / 2 / waveSpace;
            mMoveMargin = 0;
        } else if (playPos >= mDuration) {
            playPos = (int) mDuration;
            if (wave != null) scalePosition = (int) (wave.length / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
            mMoveMargin = 0;
        }
        //裁剪时移动限制
        if (isTrim) {
            if (playPos <= leftTrimPos) {
                playPos = leftTrimPos;
                scalePosition = (int) (leftTrimPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal / 2 / waveSpace);
            } else if (playPos >= rightTrimPos) {
                playPos = rightTrimPos;
                scalePosition = (int) (rightTrimPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
            }
            mMoveMargin = 0;
        }
        isDrawScale = false;
        isDrawMove = true;
        refreshCanvas();
        // The sub-column offset is cleared again after drawing, so later draws start
        // column-aligned.
        mMoveMargin = 0;
        if (pl != null) {
            // Reports the position as a 0..1 fraction of the recording.
            pl.seekProgress(playPos / mDuration);
        }
    }

    /**
     * Finger distance at the last zoom step. 0 means the pinch has not yet recorded a baseline;
     * touch UP resets it.
     */
    float mDownDiff = 0f;
    float mDownCenter = 0f;

    //编辑 缩放
    private void drawEditScale(float xx) {
        if (!fullScreen) {
            return;
        }
        int direction;
        int diff = (int) (mDownDiff - xx);
        if (diff > 0) {
            direction = 1;
        } else {
            direction = -1;
        }
        // Steps fire only after 40 px of change, so small finger jitter does not zoom.
        if (Math.abs(diff) < margin_horizontal_left) {
            return;
        }
        //极限
        if (waveGet == 1f && direction == -1) {
            return;
        }
        // At the zoom-out limit a further pinch-in returns early and leaves the baseline
        // unchanged.
        if (waveGet == waveMaxGet && direction == 1) {
            return;
        }
        // Resets the baseline, so the next step needs another 40 px of movement.
        mDownDiff = xx;
        waveGet = waveGet + direction * (1f * waveMaxGet / 40f);
        if (waveGet < minWaveGet) {
            waveGet = minWaveGet;
        } else if (waveGet > waveMaxGet) {
            waveGet = waveMaxGet;
        }
        // Keeps playPos under the centred pole at the new zoom. margin_horizontal_left / waveSpace
        // is 8, the same as the margin_horizontal / 2 / waveSpace used elsewhere.
        scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
        isDrawMove = false;
        isDrawScale = true;
        refreshCanvas();
    }


    /**
     * Chooses the large or small thumb. Unlike the edit version, its thumb position comes from
     * scalePosition.
     */
    private void drawPlayDragBar(Canvas canvas) {
        if (isShowSeekIcon) {
            drawPlaySeekIcon(canvas);
        } else {
            drawPlaySeekIconSmall(canvas);
        }
    }

    /**
     * Snapshots taken on DOWN. Scroll and seek drags measure from these rather than from the
     * previous move, so rounding does not pile up.
     */
    private int downPlayPos;
    private int downScalePosition;
    private int preScalePosition;
    private float preWaveGet;
    private int preMoveMargin;
    private Paint editPaint;
    DashPathEffect effect;

    /**
     * Pointer indexes of the first and second finger, set to -1 once lifted. The pinch branch runs
     * only while both are set.
     */
    int actionIndex = -1;
    int actionIndex1 = -1;
    /**
     * True from DOWN until any finger lifts. MOVE is handled only while it is set, so after one
     * pinch finger lifts, the remaining finger does nothing until a new gesture.
     */
    private boolean once;
    float x1 = 0;
    float x2 = 0;

    /**
     * 80 px gutter shared by the wave area and the large seek bar, half on each side.
     */
    private static final int margin_horizontal = 80;
    private static final int margin_horizontal_left = margin_horizontal / 2;
    private static final int margin_horizontal_right = margin_horizontal / 2;

    /**
     * Marks that the gesture zoomed, so UP reports event_scaling. drawEditMove clears it.
     */
    private boolean isDrawScale;

    /**
     * Receives AudioEditor.Operator records whose back() and forward() undo and redo a trim handle
     * move.
     */
    public interface EditListener {
        public void action(AudioEditor.Operator operator);
    }

    private AudioTrimEditView.EditListener editListener;

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    private PlayListener pl;

    public void setPlayListener(PlayListener pl) {
        this.pl = pl;
    }

    public int getLeftTrimPos() {
        return leftTrimPos;
    }

    public int getRightTrimPos() {
        return rightTrimPos;
    }

    public int getPlayPos() {
        return playPos;
    }

    /**
     * Sets the position without clamping or redrawing.
     */
    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }

    /**
     * performEvent reads isTrimTouchLeft, so the flag is raised only for the length of the call.
     * The record carries the current leftTrimPos and preX, which should already hold the earlier
     * position.
     */
    public void setTrimLeftToPerformEvent() {
        isTrimTouchLeft = true;
        if (editListener != null) {
            performEvent(event_trim_operate);
        }
        isTrimTouchLeft = false;
    }

    public void setTrimRightToPerformEvent() {
        isTrimTouchRight = true;
        if (editListener != null) {
            performEvent(event_trim_operate);
        }
        isTrimTouchRight = false;
    }

    /**
     * true shows the large seek thumb, false the small one. It starts false. A tap on the small
     * thumb enlarges it, and minSeekBarRunnable shrinks it 2 s after a seek release.
     */
    private boolean isShowSeekIcon;

    private int halfCount;


    private boolean isShowSeekBar = true;
    private TrimPosListener mTrimPosListener;


    /**
     * Copies the colour fields into their Paint objects, since each Paint keeps its own colour.
     * Call it after the colour setters. Trim colours and the background need no such call because
     * they are read at draw time.
     */
    public void refreshPaintColor() {
        wavePaint.setColor(waveColor);
        recordMaskPaint.setColor(recordMaskColor);
        timePaint.setColor(timeTopColor);
        scalePaint.setColor(scaleColor);
        hrPaint.setColor(hrColor);
        playPaint.setColor(playColor);
        int pointColor = Color.parseColor("#FFBA00");
        pointPaint.setColor(pointColor);
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);
    }

    /**
     * Pending addEditWave calculation. It is non-null only between a call made before the surface
     * existed and the surface becoming available.
     */
    private Runnable r_addWave;
    private boolean available;
    /**
     * Pixel offset smaller than one column, subtracted from every x in drawEditWave so progress
     * updates scroll smoothly between columns.
     */
    private int mMoveMargin;

    /**
     * Becomes true once a handle actually moves in this gesture. stopPlay therefore fires once per
     * drag, and UP records an undo step only when something changed.
     */
    private boolean isTrimTouchMove = false;
    private boolean isTrimTouchLeft = false;
    private boolean isTrimTouchRight = false;

    private Condition c = Condition.EDIT;

    //编辑播放中
    private boolean isEditPlay_ = true;
    private boolean isEditPlay;
    /**
     * Playback state reported through editPlaying(). Drag handlers use it to decide whether to
     * call stopPlay, seekOn or seekOff.
     */
    private boolean isEditPlaying = false;
    private boolean isDrawEditMove = false;

    /**
     * Maps movement along the bottom bar to playback position linearly over the whole recording.
     * Unlike the wave scroll, dragging right moves forward. It redraws after every action,
     * including DOWN and UP.
     */
    private void dragEditSeekBar(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                // Example: width 1080, mDuration 6000, finger moved 100 px right gives 100 / 1000
                // * 6000 = +600.
                playPos = downPlayPos + (int) ((x - mDownX) / (widthPixels - margin_horizontal) * mDuration);
                // Recomputes the view so playPos stays under the centred pole.
                scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal / 2 / waveSpace);
                mMoveMargin = 0;
                //移动限制
                if (playPos <= 0) {
                    playPos = 0;
                    scalePosition = -widthPixels / 2 / waveSpace + margin_horizontal / 2 / waveSpace;
                } else if (playPos >= mDuration) {
                    playPos = (int) mDuration;
                    scalePosition = (int) (wave.length / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
                }
                //裁剪时移动限制
                if (isTrim) {
                    if (playPos <= leftTrimPos) {
                        playPos = leftTrimPos;
                        scalePosition = (int) (leftTrimPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal / 2 / waveSpace);
                    } else if (playPos >= rightTrimPos) {
                        playPos = rightTrimPos;
                        scalePosition = (int) (rightTrimPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
                    }
                    mMoveMargin = 0;
                }
                isDrawScale = false;
                isDrawMove = true;
                mMoveMargin = 0;
                if (pl != null) {
                    pl.seekProgress(playPos / mDuration);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels the pending shrink so the bar stays large while it is held.
                removeCallbacks(minSeekBarRunnable);
                break;
            case MotionEvent.ACTION_UP:
                // Release schedules the bar to shrink after 2 s.
                postDelayed(minSeekBarRunnable, 2000);
                break;
        }
        refreshCanvas();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (c) {
            //裁剪
            case EDIT: {
                return touchEditEvent(event);
            }
            //录音 播放
            default: {
                return super.onTouchEvent(event);
            }
        }
    }


    private int touchFadeY;
    /**
     * Set on DOWN when the touch is within 20 px of the play pole. While it is set, MOVE does
     * nothing and UP sends seekOff.
     */
    private boolean hit_playPole = false;

    /**
     * Handles single-finger drags of a handle, the seek bar or the wave, plus two-finger pinch
     * zoom, and sends undo records and PlayListener calls on release. Every path returns true.
     */
    private boolean touchEditEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                actionIndex = event.getActionIndex();
                event.getPointerId(actionIndex);
                mDownX = event.getX();
                mMoveX = mDownX;
                // Snapshots of the view state at the start of the gesture.
                downScalePosition = scalePosition;
                downPlayPos = playPos;
                preScalePosition = scalePosition;
                preMoveMargin = mMoveMargin;
                preWaveGet = waveGet;
                oneOperate = true;
                once = true;
                if (isTrim) {
                    float x = event.getX();
                    float y = event.getY();
                    // Screen x of each handle, using the same formula as drawing. Example:
                    // leftTrimPos 3000, waveGet 30, scalePosition 0 give 3000 * 5 / 30 + 40 = 540.
                    int x0 = (int) (leftTrimPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal / 2) - mMoveMargin);
                    int x1 = (int) (rightTrimPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal / 2) - mMoveMargin);
                    // Hit boxes cover the 60 px handle outside the range plus 20 px inside it,
                    // spanning the wave band vertically. The left box is tested first, so it wins
                    // where the two boxes overlap.
                    RectF leftRect = new RectF(x0 - 60, 120, x0 + 20, heightPixels - 80);
                    RectF rightRect = new RectF(x1 - 20, 120, x1 + 60, heightPixels - 80);
                    if (leftRect.contains(x, y)) {
                        isTrimTouchLeft = true;
                        // The handle's position before dragging becomes the undo target.
                        preX = leftTrimPos;
                        drawEditTrimFlag(event);
                        refreshCanvas();
                    } else if (rightRect.contains(x, y)) {
                        isTrimTouchRight = true;
                        preX = rightTrimPos;
                        drawEditTrimFlag(event);
                        refreshCanvas();
                    }
                }
                float y = event.getY();
                hit_seekBar = false;
                hit_playPole = false;
                if (isShowSeekBar) {
                    // This band covers both thumb sizes, and the x tolerance is 80 px either side
                    // of the thumb centre.
                    if (y > heightPixels - 80 - 10 && y < heightPixels - 40) {
                        // Thumb centre, computed with the same formula as drawEditSeekIcon or
                        // drawEditSeekIconSmall, whichever is showing.
                        int pp = isShowSeekIcon ? (int) (playPos / mDuration * (widthPixels - margin_horizontal)) + margin_horizontal_left : (int) (playPos / mDuration * (widthPixels - margin_horizontal_left)) + 20;
                        if (mDownX > pp - 80 && mDownX < pp + 80) {
                            hit_seekBar = true;
                            if (isShowSeekIcon) {
                                dragEditSeekBar(event);
                            } else {
                                isShowSeekIcon = true;
                                refreshCanvas();
                            }
                        }
                    }
                }
                // The pole's screen x is normally widthPixels / 2, because drawing centres
                // playPos. With width 1080, a touch between x 520 and 560 grabs it.
                if (isEditPlay_ && y > 80 && y < heightPixels - 40) {
                    float polePos = (playPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal / 2));
                    if (polePos > mDownX - 20 && polePos < mDownX + 20) {
                        hit_playPole = true;
                        if (pl != null) {
                            pl.seekOn();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Exactly one extra finger enables pinch. A third finger turns pinch off for the
                // rest of the gesture.
                moreOperate++;
                if (moreOperate == 1) {
                    actionIndex1 = event.getActionIndex();
                    twoOperate = true;
                } else {
                    twoOperate = false;
                }
                oneOperate = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (once) {
                    if (oneOperate) {
                        float x = event.getX();
                        if (isTrim && isTrimTouchLeft) {
                            // Incremental move from the last accepted x. Example: 10 px right with
                            // waveGet 30 adds 60.
                            int moved = (int) (leftTrimPos + ((x - mMoveX) * waveGet / waveSpace));
                            // A rejected move returns before mMoveX is updated, so finger travel
                            // builds up and the handle jumps once the combined move is valid
                            // again.
                            if (moved > rightTrimPos - trimDiff * 5f || moved < 0) {
                                return true;
                            }
                            // Playback is stopped once, on the first real movement of a handle.
                            if (isEditPlaying && !isTrimTouchMove) {
                                if (pl != null) {
                                    pl.stopPlay();
                                }
                            }
                            leftTrimPos = moved;
                            isTrimTouchMove = true;
                            drawEditTrimFlag(event);
                            refreshCanvas();

                        } else if (isTrim && isTrimTouchRight) {
                            int moved = (int) (rightTrimPos + ((x - mMoveX) * waveGet / waveSpace));
                            // The right handle must stay at least 1000 above the left handle and
                            // no further than mDuration.
                            if (moved < leftTrimPos + trimDiff * 5f || moved > mDuration) {
                                return true;
                            }
                            if (isEditPlaying && !isTrimTouchMove) {
                                if (pl != null) {
                                    pl.stopPlay();
                                }
                            }
                            rightTrimPos = moved;
                            isTrimTouchMove = true;
                            drawEditTrimFlag(event);
                            refreshCanvas();

                        } else if (isEditPlay_ && hit_playPole) {
//不再进行任何操作
                        } else if (hit_seekBar) {
                            // During playback seekOn is sent once, when the bar drag starts.
                            if (isEditPlaying && !isSeekBarMave) {
                                if (pl != null) {
                                    pl.seekOn();
                                }
                            }
                            isSeekBarMave = true;
                            dragEditSeekBar(event);
                        } else {
                            // Any other single-finger drag scrolls the wave; during playback
                            // seekOn is sent once, when the scroll starts.
                            if (isEditPlaying && !isDrawEditMove) {
                                if (pl != null) {
                                    pl.seekOn();
                                }
                            }
                            isDrawEditMove = true;
                            drawEditMove(x);
                        }
                        // Reached only for accepted moves.
                        mMoveX = x;
                    } else if (twoOperate && !(actionIndex == -1 || actionIndex1 == -1)) {
                        x1 = event.getX(event.getPointerId(actionIndex));
                        x2 = event.getX(event.getPointerId(actionIndex1));
                        // The first pinch move records the starting finger distance; later moves
                        // zoom relative to it.
                        if (mDownDiff == 0f) {
                            mDownDiff = Math.abs(x1 - x2);
                            mDownCenter = (x1 + x2) / 2;
                        } else {
                            drawEditScale(Math.abs(x1 - x2));
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moreOperate--;
                int actionIndexT = event.getActionIndex();
                // Forgets the lifted finger's index. Clearing once then ignores further moves in
                // this gesture.
                if (actionIndexT == actionIndex) {
                    actionIndex = -1;
                } else if (actionIndexT == actionIndex1) {
                    actionIndex1 = -1;
                }
                once = false;
                break;
            case MotionEvent.ACTION_UP:
                mUpX = event.getX();
                if (editListener != null) {
                    // The undo record reads isTrimTouchLeft and isTrimTouchRight, so it must be
                    // sent before those flags are cleared further down. A handle touch without
                    // movement sends nothing.
                    if ((isTrimTouchLeft || isTrimTouchRight) && isTrimTouchMove) {
                        isTrimTouchMove = false;
                        performEvent(event_trim_operate);
                    } else if (isDrawMove) {
//滑动
                        performEvent(event_move);
                    } else if (isDrawScale) {
//缩放
                        performEvent(event_scaling);
                    }
                }
                // Schedules the trim label to hide 800 ms later.
                if (isTrimTouchLeft || isTrimTouchRight) {
                    drawEditTrimFlag(event);
                }
                // After a handle moves past the play position, playPos is pulled back inside the
                // trim range.
                if (isTrim && isTrimTouchLeft) {
                    if (leftTrimPos > playPos) {
                        playPos = leftTrimPos;
                        refreshCanvas();
                    }
                }
                if (isTrim && isTrimTouchRight) {
                    if (rightTrimPos < playPos) {
                        playPos = rightTrimPos;
                        refreshCanvas();
                    }
                }
                // Applies the final seek-bar position and schedules the bar to shrink.
                if (hit_seekBar) {
                    dragEditSeekBar(event);
                }
                if (isEditPlay_ && hit_playPole) {
                    if (pl != null) {
                        pl.seekOff();
                    }
                }
                if (isPlayPosChangeTrimPos) {
                    isTrimTouchLeftDraw = false;
                    isTrimTouchRightDraw = false;
                    refreshCanvas();
                }
                // Clears all gesture state so the next DOWN starts fresh.
                hit_seekBar = false;
                hit_playPole = false;
                twoOperate = false;
                moreOperate = 0;
                oneOperate = false;
                actionIndex = -1;
                actionIndex1 = -1;
                mDownDiff = 0;
                mDownX = 0;
                once = false;
                isTrimTouchLeft = false;
                isTrimTouchRight = false;
                isDrawMove = false;
                isDrawScale = false;
                isTouching = false;
                isSeekBarMave = false;
                isDrawEditMove = false;
                if (isEditPlaying) {
                    if (pl != null) {
                        pl.seekOff();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * One Path reused for every trim shape and reset before each one.
     */
    Path trimPath;
    Path fadePath;
    Path splitPath;

    private int pTrim;
    /**
     * Show a handle's time tag. Drawing a visible tag also calls TrimPosListener.
     */
    private boolean isTrimTouchLeftDraw;
    private boolean isTrimTouchRightDraw;

    /**
     * Draws the midline, ruler ticks and labels, the amplitude bars, the trim overlay and the
     * centred play pole. Every x is column minus startIndex, times waveSpace, minus mMoveMargin.
     */
    private void drawEditWave(Canvas canvas) {
        // The wave band runs from y 120 to this bottom edge.
        final int bottom = heightPixels - 80;
        // Recomputed before the null check so the pole stays centred. Example: width 1080, playPos
        // 3000, waveGet 30 give 100 - 108 + 8 = 0.
        scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal / 2 / waveSpace);
        if (wave == null) {
            return;
        }
        // Half of this is the band's vertical centre. Height 600 gives bottom 520 and a midline at
        // 320.
        final int text_height_big = bottom + 120;
        //横线贯穿全局
        canvas.drawLine(0, text_height_big / 2f, widthPixels, text_height_big / 2f, hrPaint);
        // Data column drawn at x 0.
        int startIndex = scalePosition - margin_horizontal / 2 / waveSpace;
        int count = (widthPixels - margin_horizontal) / waveSpace;
        //波浪上方刻度间隔
        final int textGap = scaleWidth / waveSpace;
        // Every second tick is tall and labelled.
        final int stop = textGap * 2;
        int end = count + startIndex + stop;

        //波浪
        for (int index = startIndex - textGap, j = -textGap; index < end; index++, j++) {
            // Ticks sit on data columns, not screen columns, so they scroll with the waveform.
            if (index % textGap == 0) {
                int lineBottom;
                if (index % stop == 0) {
                    // Label milliseconds are column * waveGet * 10. Example: column 40 at waveGet
                    // 30 gives 12000. Negative times, left of the start, get no label.
                    long time = (long) (index * waveGet * 10);
                    if (time >= 0) {
                        drawTimeTopText(canvas, time, waveSpace * j - mMoveMargin, text_high);
                    }
                    lineBottom = bottom;
                } else {
                    lineBottom = text_height_middle_small;
                }
                canvas.drawLine(waveSpace * j - mMoveMargin, 120, waveSpace * j - mMoveMargin, lineBottom, scalePaint);
            }
            // Only columns inside the data get an amplitude bar.
            if (index < wave.length / waveGet && index >= 0) {
                // Reads the sample at index * waveGet. The sample is a signed byte scaled so that
                // 127 reaches half the view height. Example: sample -64, height 600: |-64 * 300 /
                // 127| = 151.
                int readj = Math.abs((wave[Math.min((int) (waveGet * index), wave.length - 1)] * (heightPixels / 2) / 127));
                // Adds a minimum height so silence still shows a bar, then doubles it to a full
                // span, capped at the band height. Example: 151 becomes 156 and then 312; height
                // 600 gives a cap of 400, so the bar spans y 164 to 476.
                readj = readj <= 2 ? readj + 2 : readj + 5;
                readj = readj * 2;
                int axisScale = bottom - 120;
                readj = readj >= axisScale ? axisScale : readj;
                canvas.drawLine(waveSpace * j - mMoveMargin, (text_height_big - readj) / 2f, waveSpace * j - mMoveMargin,
                        (text_height_big + readj) / 2f, wavePaint);
            }
        }
        //绘制剪辑区域
        if (isTrim) {
            if (trimPath == null) {
                trimPath = new Path();
            }

            // Handle screen positions, with the same formula as the touch hit test.
            int x0 = (int) (leftTrimPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
            int x1 = (int) (rightTrimPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);

            editPaint.setColor(trimShadeColor);
            editPaint.setStyle(Paint.Style.FILL);
            // Shades the area left of the trim range, from the view edge.
            canvas.drawRect(0, 120, x0, bottom, editPaint);
            // The right shade extends to the screen x of the end of the whole recording, not just
            // to the view edge.
            canvas.drawRect(x1, 120, (float) (mDuration * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin), bottom, editPaint);

            editPaint.setColor(trimRimColor);
            editPaint.setStyle(Paint.Style.FILL);
            trimPath.reset();
            // Corner radii run top-left, top-right, bottom-right, bottom-left, so each handle
            // rounds only its outer corners.
            trimPath.addRoundRect(x0 - 60, 120, x0, bottom, new float[]{30, 30, 0, 0, 0, 0, 30, 30}, Path.Direction.CCW);
            canvas.drawPath(trimPath, editPaint);

            trimPath.reset();
            trimPath.addRoundRect(x1, 120, x1 + 60, bottom, new float[]{0, 0, 30, 30, 30, 30, 0, 0}, Path.Direction.CCW);
            canvas.drawPath(trimPath, editPaint);

            // Top and bottom rails of the selection frame, each 6 px wide and inset 3 px so the
            // whole stroke stays inside the band.
            editPaint.setStyle(Paint.Style.STROKE);
            editPaint.setStrokeWidth(6);
            trimPath.reset();
            trimPath.moveTo(x0, 120 + 3);
            trimPath.lineTo(x1, 120 + 3);
            canvas.drawPath(trimPath, editPaint);

            trimPath.reset();
            trimPath.moveTo(x0, bottom - 3);
            trimPath.lineTo(x1, bottom - 3);

            canvas.drawPath(trimPath, editPaint);
            //三角
            float middle = 120 + (bottom - 120) / 2f;
            trimPath.reset();
            editPaint.setColor(trimArrowColor);
            // Chevron 20 to 40 px outside the handle edge, pointing outward.
            trimPath.moveTo(x0 - 20, middle - 25);
            trimPath.lineTo(x0 - 40, middle);
            trimPath.lineTo(x0 - 20, middle + 25);
            canvas.drawPath(trimPath, editPaint);

            trimPath.reset();
            editPaint.setColor(trimArrowColor);
            trimPath.moveTo(x1 + 20, middle - 25);
            trimPath.lineTo(x1 + 40, middle);
            trimPath.lineTo(x1 + 20, middle + 25);
            canvas.drawPath(trimPath, editPaint);
            editPaint.setColor(trimTagColor);
            editPaint.setStyle(Paint.Style.FILL);
//顶部显示
            if (isTrimTouchLeftDraw) {
                // A 160 px tag box at y 10 to 70 centred over the handle, with a pointer triangle
                // down to y 110.
                canvas.drawRoundRect(x0 - 80, 10, x0 + 80, 70, 8, 8, editPaint);
                trimPath.reset();
                trimPath.moveTo(x0 - 80 + 65, 70);
                trimPath.lineTo(x0, 110);
                trimPath.lineTo(x0 + 80 - 65, 70);
                trimPath.close();
                canvas.drawPath(trimPath, editPaint);
                // timePaint is shared with the ruler labels, so its colour is saved and restored
                // around the tag text.
                int cte = timePaint.getColor();
                // Example: leftTrimPos 3000 and interval 10 give 3000 ms.
                long cutTime = leftTrimPos * interval / 10;
                timePaint.setColor(trimTimeColor);
                drawTimeTagText(canvas, cutTime, x0, 50);
                timePaint.setColor(cte);
                // Fires on every redraw while the tag is visible, including redraws during drags
                // and playback.
                if (mTrimPosListener != null) {
                    mTrimPosListener.leftPosListener(TimeformatUtils.getTimeStrBySecond((int) (cutTime / 1000)), cutTime);
                }
            }

            if (isTrimTouchRightDraw) {
                canvas.drawRoundRect(x1 - 80, 10, x1 + 80, 70, 8, 8, editPaint);
                trimPath.reset();
                trimPath.moveTo(x1 - 80 + 65, 70);
                trimPath.lineTo(x1, 110);
                trimPath.lineTo(x1 + 80 - 65, 70);
                trimPath.close();
                canvas.drawPath(trimPath, editPaint);
                int cte = timePaint.getColor();
                long cutTime = rightTrimPos * interval / 10;
                timePaint.setColor(trimTimeColor);
                drawTimeTagText(canvas, cutTime, x1, 50);
                timePaint.setColor(cte);
                if (mTrimPosListener != null) {
                    mTrimPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond((int) (cutTime / 1000)), cutTime);
                }

            }
        }

        //播放杆
        canvas.drawCircle(widthPixels / 2f, 80, 10, playPaint);
        // Pole line from y 80 to bottom + 40, with a dot at each end.
        canvas.drawLine(widthPixels / 2f, 80, widthPixels / 2f, bottom + 40, playPaint);
        canvas.drawCircle(widthPixels / 2f, bottom + 40, 10, playPaint);
    }

    private Paint seekPain;
    private Paint seekIconPain;
    private int seekLineColor;
    private Paint seek_line;
    private int seekBigColor;
    private int seekLittleColor;

    public void setSeekBigColor(int seekBigColor) {
        this.seekBigColor = seekBigColor;
    }

    public void setSeekLittleColor(int seekLittleColor) {
        this.seekLittleColor = seekLittleColor;
    }

    public void setSeekLineColor(int seekLineColor) {
        this.seekLineColor = seekLineColor;
    }

    /**
     * Large bar: a 30 px track ending 40 px above the bottom, with an 80 px thumb at fraction *
     * (width - 80) + 40. Example: playPos 3000 of 6000 at width 1080 gives 540.
     */
    private void drawEditSeekIcon(Canvas canvas) {
        int text_height_play_bottom_ = heightPixels - 40;
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);
        canvas.drawRect(0, text_height_play_bottom_ - 30, widthPixels, text_height_play_bottom_, seekPain);
        int positionX = (int) (playPos / mDuration * (widthPixels - margin_horizontal)) + margin_horizontal_left;
        RectF rectF = new RectF();
        rectF.top = text_height_play_bottom_ - 30;
        rectF.left = positionX - 40;
        rectF.right = positionX + 40;
        rectF.bottom = text_height_play_bottom_ - 2;
        canvas.drawRoundRect(rectF, 15, 15, seekIconPain);
    }

    /**
     * Small bar: a 15 px track with a 40 px thumb at fraction * (width - 40) + 20. Example:
     * fraction 0.5 at width 1080 gives 540.
     */
    private void drawEditSeekIconSmall(Canvas canvas) {
        int text_height_play_bottom_ = heightPixels - 40;
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);
        canvas.drawRect(0, text_height_play_bottom_ - 15, widthPixels, text_height_play_bottom_, seekPain);
        int positionX = (int) (playPos / mDuration * (widthPixels - margin_horizontal_left)) + 20;
        RectF rectF = new RectF();
        rectF.top = text_height_play_bottom_ - 14;
        rectF.left = positionX - 20;
        rectF.right = positionX + 20;
        rectF.bottom = text_height_play_bottom_ - 2;
        canvas.drawRoundRect(rectF, 7, 7, seekIconPain);
    }

    /**
     * Thumb centre from the view offset: (scalePosition + mMoveMargin + width / 2 / waveGet)
     * divided by the column count mDuration / waveGet, scaled to width - 80 and shifted 40 px.
     */
    private void drawPlaySeekIcon(Canvas canvas) {
        int text_height_play_bottom_ = heightPixels - 40;
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);
        canvas.drawRect(0, text_height_play_bottom_ - 30, widthPixels, text_height_play_bottom_, seekPain);
        float position = scalePosition + mMoveMargin;
        int positionX = (int) ((position + widthPixels / 2f / waveGet) / (mDuration / waveGet) * (widthPixels - margin_horizontal)) + margin_horizontal_left;
        RectF rectF = new RectF();
        rectF.top = text_height_play_bottom_ - 30;
        rectF.left = positionX - 40;
        rectF.right = positionX + 40;
        rectF.bottom = text_height_play_bottom_ - 2;
        canvas.drawRoundRect(rectF, 15, 15, seekIconPain);
    }

    private void drawPlaySeekIconSmall(Canvas canvas) {
        int text_height_play_bottom_ = heightPixels - 40;
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);
        canvas.drawRect(0, text_height_play_bottom_ - 15, widthPixels, text_height_play_bottom_, seekPain);
        float position = scalePosition + mMoveMargin;
        int positionX = (int) ((position + widthPixels / 2f / waveGet) / (mDuration / waveGet) * (widthPixels - margin_horizontal_left)) + 20;
        RectF rectF = new RectF();
        rectF.top = text_height_play_bottom_ - 14;
        rectF.left = positionX - 20;
        rectF.right = positionX + 20;
        rectF.bottom = text_height_play_bottom_ - 2;
        canvas.drawRoundRect(rectF, 7, 7, seekIconPain);
    }

    private boolean isSeekBarMave = false;

    /**
     * Posted 2 s after a seek-bar release to switch back to the small thumb.
     */
    private final Runnable minSeekBarRunnable = new Runnable() {
        @Override
        public void run() {
            isShowSeekIcon = false;
            refreshCanvas();
        }
    };

    /**
     * Posted 800 ms after a trim touch ends to hide both tags.
     */
    private final Runnable minTrimFlagRunnable = new Runnable() {
        @Override
        public void run() {
            isTrimTouchLeftDraw = false;
            isTrimTouchRightDraw = false;
            refreshCanvas();
        }
    };

    /**
     * On DOWN it cancels any pending hide and shows only the touched handle's tag. On UP it
     * schedules the hide. Other actions change nothing.
     */
    private void drawEditTrimFlag(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(minTrimFlagRunnable);
                if (isTrimTouchLeft) {
                    isTrimTouchLeftDraw = true;
                    isTrimTouchRightDraw = false;
                } else if (isTrimTouchRight) {
                    isTrimTouchLeftDraw = false;
                    isTrimTouchRightDraw = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                postDelayed(minTrimFlagRunnable, 800);
                break;
        }
    }


    private void drawEditRuler(Canvas canvas) {
    }

    /**
     * Synchronized because both the UI thread and the progress executor call it. It wipes the
     * surface to transparent with CLEAR and then fills it with the background. The seek bar is
     * drawn before the wave, so the wave layer paints over it.
     */
    private synchronized void refreshCanvas() {
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(paint);
            canvas.drawColor(bg_color);
            switch (c) {
                case EDIT: {
                    drawEditDragBar(canvas);
                    drawEditRuler(canvas);
                    drawEditWave(canvas);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        unlockCanvasAndPost(canvas);
    }

    /**
     * Used only to clear the surface before each frame.
     */
    Paint paint = new Paint();

    /**
     * Centres the tag text on x using its measured width, in timePaint's current colour.
     */
    public void drawTimeTagText(Canvas canvas, long time, float x, float y) {
        String flag = TimeformatUtils.formatTimeTagRuler(time);
        float size = timePaint.measureText(flag);
        canvas.drawText(flag, x - size / 2f, y, timePaint);
    }

    /**
     * Sets timeTopColor on every call, so ruler labels keep their colour after the tags switch the
     * shared paint.
     */
    public void drawTimeTopText(Canvas canvas, long time, float x, float y) {
        String flag = TimeformatUtils.formatTimeRuler(time, false);
        float size = timePaint.measureText(flag);
        x = x - size / 2f;
        timePaint.setColor(timeTopColor);
        canvas.drawText(flag, x, y, timePaint);
    }


    /**
     * y where short ruler ticks end, 27 px below the top of the band.
     */
    private static final int text_height_middle_small = 147;
    private final LinkedList<Long> points = new LinkedList<>();
    private boolean isPlayPosChangeTrimPos;

    /**
     * 剪裁附加操作
     */
    private static class TrimOperateEditor implements AudioEditor.Operator {

        /**
         * x is the handle position after the drag and px the position before it; side picks which
         * handle to write.
         */
        private final int x;
        private final int px;
        private final int side;
        private final AudioTrimEditView view;

        public TrimOperateEditor(int x, int px, int side, AudioTrimEditView view) {
            this.x = x;
            this.px = px;
            this.side = side;
            this.view = view;
        }

        /**
         * Undo: stops playback, puts the handle back at px, pulls playPos into the range, notifies
         * the listener and redraws.
         */
        @Override
        public void back() {
            if (view.pl != null) {
                view.pl.stopPlay();
            }
            if (side == side_left) {
                view.leftTrimPos = px;
                if (view.leftTrimPos > view.playPos) {
                    view.playPos = view.leftTrimPos;
                }
                // Milliseconds for the listener. The string form uses whole seconds, s / 1000.
                int s = (view.leftTrimPos * view.interval) / 10;
                if (view.mTrimPosListener != null) {
                    view.mTrimPosListener.leftPosListener(TimeformatUtils.getTimeStrBySecond(s / 1000), s);
                }
            } else if (side == side_right) {
                view.rightTrimPos = px;
                if (view.rightTrimPos < view.playPos) {
                    view.playPos = view.rightTrimPos;
                }
                int s = (view.rightTrimPos * view.interval) / 10;
                if (view.mTrimPosListener != null) {
                    view.mTrimPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(s / 1000), s);
                }
            }
            view.refreshCanvas();
        }

        @Override
        public void forward() {
            if (view.pl != null) {
                view.pl.stopPlay();
            }
            if (side == side_left) {
                view.leftTrimPos = x;
                if (view.leftTrimPos > view.playPos) {
                    view.playPos = view.leftTrimPos;
                }
                int s = (view.leftTrimPos * view.interval) / 10;
                if (view.mTrimPosListener != null) {
                    view.mTrimPosListener.leftPosListener(TimeformatUtils.getTimeStrBySecond(s / 1000), s);
                }
            } else if (side == side_right) {
                view.rightTrimPos = x;
                if (view.rightTrimPos < view.playPos) {
                    view.playPos = view.rightTrimPos;
                }
                int s = (view.rightTrimPos * view.interval) / 10;
                if (view.mTrimPosListener != null) {
                    view.mTrimPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(s / 1000), s);
                }
            }
            view.refreshCanvas();
        }
    }

    /**
     * The caller reports whether playback is running; drag handlers read this flag.
     */
    public void editPlaying(boolean b) {
        isEditPlaying = b;
    }

    public boolean getEditPlaying() {
        return isEditPlaying;
    }

    /**
     * Returns a 0..1 fraction, or 0 before any wave has loaded so there is no division by zero.
     */
    public double getPlayPosition() {
        if (mDuration == 0) {
            return 0;
        }
        return playPos * 1.0 / mDuration;
    }

    /**
     * Moves playback to fraction x, clamped to 0..1, and sets the sub-column offset for smooth
     * scrolling. The redraw runs on the executor when one exists and is skipped while a finger is
     * down.
     */
    public void setEditPlayProgress(double x) {
        if (x < 0) {
            playPos = 0;
        } else if (x > 1) {
            playPos = (int) mDuration;
        } else {
            playPos = (int) (mDuration * x);
        }
        // Example: mDuration 6000, x 0.5, waveGet 7 give 3000 % 7 = 4, then 4 * 5 / 7, which
        // truncates to 2 px.
        mMoveMargin = (int) (((int) (mDuration * x) % waveGet) * (waveSpace / waveGet));
        int scalePosition = (int) (mDuration / waveGet * x) - widthPixels / 2 / waveSpace + margin_horizontal / 2 / waveSpace;
        if (scalePosition != this.scalePosition) {
            this.scalePosition = scalePosition;
        }
        if (isTouching) {
            return;
        }
        if (mExecutorService != null) {
            mExecutorService.execute(() -> refreshCanvas());
        } else {
            refreshCanvas();
        }
    }

    /**
     * Sends playback back to the start and redraws; the trim range is left as it is.
     */
    public void resetEditPlayPos() {
        playPos = 0;
        refreshCanvas();
    }

    public static enum SplitRange {
        FIRST, SECOND, THIRD
    }
}
