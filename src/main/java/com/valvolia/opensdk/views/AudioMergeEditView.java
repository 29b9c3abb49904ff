/*
 * Draws an audio waveform on a TextureView, with an optional second waveform in a lower lane, plus
 * a time ruler, a centred playhead, a seek bar and markers showing where the second clip sits
 * relative to the first. Callers supply amplitude bytes through addFirstEditWave and
 * addSecondEditWave. Scaling waits until onSurfaceTextureAvailable reports the surface size, and
 * every redraw locks the canvas and paints the whole frame. Touch handling turns one-finger drags
 * into scrolling, playhead moves or seek-bar moves, and two-finger spreads into zoom. All of these
 * change the shared playPos, scalePosition and waveGet fields and report progress to a
 * PlayListener. Changes to merge placement become undoable operators handed to an EditListener,
 * and their back and forward calls report through a MergeTypeListener.
 */
package com.valvolia.opensdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import com.valvolia.opensdk.R;
import com.valvolia.opensdk.editor.AudioEditor;
import com.valvolia.opensdk.utils.TimeformatUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The view is its own SurfaceTextureListener, registered in init, so widthPixels, heightPixels and
 * the available flag come only from the surface callbacks.
 */
public class AudioMergeEditView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "AudioMergeEditView";

    private static final int text_high = 40;
    /**
     * Total horizontal padding in pixels. The usable span for waveform, seek thumb and trim
     * markers is widthPixels minus this, split evenly into the left and right margins below.
     */
    private static final int margin_horizontal = 80;
    private static final int margin_horizontal_left = margin_horizontal / 2;
    private static final int margin_horizontal_right = margin_horizontal / 2;
    /**
     * init copies most of these colours into Paint objects. After a setter changes the wave,
     * scale, hr, play, seek, seek-line or time colour, the paint only picks it up once
     * refreshPaintColor runs. The background, gradient and trim colours are read directly at every
     * draw.
     */
    private int bg_color;
    private int waveColor;
    private int timeColor;
    private int scaleColor;
    private int hrColor;
    private int playColor;
    private int seekBigColor;
    private int seekLittleColor;
    private int seekLineColor;
    private int editSeekIconSmallColor1;
    private int editSeekIconSmallColor2;
    private int editSeekIconSmallColor3;
    private int editSeekIconColor1;
    private int editSeekIconColor2;
    private int editSeekIconColor3;
    private int trimColor;
    private int trimShadeColor;


    public AudioMergeEditView(Context context) {
        this(context, null);
    }

    public AudioMergeEditView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioMergeEditView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any attribute left unset falls back to the second argument of its getColor call.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioMergeEditView);
        bg_color = typedArray.getColor(R.styleable.AudioMergeEditView_merge_bg_color, Color.WHITE);
        waveColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_wave_color, Color.BLACK);
        timeColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_time_color, Color.parseColor("#000000"));
        scaleColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_scale_color, Color.parseColor("#EFEFEF"));
        hrColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_hr_color, 0x00000000);
        playColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_play_color, Color.parseColor("#D30000"));
        seekBigColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_seekBig_color, Color.parseColor("#F7F7F7"));
        seekLittleColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_seekLittle_color, Color.parseColor("#838383"));
        seekLineColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_seekLine_color, Color.rgb(20, 20, 20));
        editSeekIconSmallColor1 = typedArray.getColor(R.styleable.AudioMergeEditView_merge_editSeekIconSmall1_color, Color.argb(70, 150, 150, 150));
        editSeekIconSmallColor2 = typedArray.getColor(R.styleable.AudioMergeEditView_merge_editSeekIconSmall2_color, Color.argb(90, 150, 150, 150));
        editSeekIconSmallColor3 = typedArray.getColor(R.styleable.AudioMergeEditView_merge_editSeekIconSmall3_color, Color.argb(60, 150, 150, 150));
        editSeekIconColor1 = typedArray.getColor(R.styleable.AudioMergeEditView_merge_editSeekIcon1_color, Color.argb(70, 150, 150, 150));
        editSeekIconColor2 = typedArray.getColor(R.styleable.AudioMergeEditView_merge_editSeekIcon2_color, Color.argb(90, 150, 150, 150));
        editSeekIconColor3 = typedArray.getColor(R.styleable.AudioMergeEditView_merge_editSeekIcon3_color, Color.argb(60, 150, 150, 150));
        trimColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_trim_color, Color.parseColor("#16D0CA"));
        trimShadeColor = typedArray.getColor(R.styleable.AudioMergeEditView_merge_trimShade_color, Color.parseColor("#3b12d4ce"));
        // init builds the paints from the colours read above, so it has to run after them.
        this.init();
    }

    /**
     * Receives undoable merge operators from performEvent. performEvent is reached only through
     * setMergeToPerformEvent, which checks this field for null first.
     */
    private EditListener editListener;

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Single background thread for redraws requested by setEditPlayProgress. It is created on
     * attach and shut down and cleared on detach.
     */
    private ExecutorService mExecutorService;
    /**
     * Combined duration of both clips for the current merge layout, set by reCalcWaveGet.
     */
    private int _duration;
    /**
     * Caller-supplied durations of the first and second clip. Multiplying by interval and dividing
     * by 1000 gives playPos units.
     */
    private int duration;
    private int duration1;
    /**
     * Pixel distance between ruler ticks. With waveSpace 5 this is one tick every 20 columns, and
     * every second tick carries a time label.
     */
    private int scaleWidth = 100;
    private int widthPixels = 0; //SurfaceTexture上的宽度像素，波形绘制长度是以此为基准
    private int heightPixels = 0; //SurfaceTexture上的高度像素，波形绘制高度是以此为基准
    /**
     * Multiplier passed with the first wave. duration * interval / 1000 gives mDuration, the range
     * of playPos.
     */
    private int interval;
    /**
     * Amplitude bytes of the first clip, read as signed values where 127 means full lane height.
     * wave1 holds the second clip and is null when there is none.
     */
    private byte[] wave;
    private byte[] wave1;
    private Paint wavePaint;
    private TextPaint timePaint;
    private Paint hrPaint;
    private int waveSpace = 5;//相邻波形竖线之间的像素间距
    private float waveGet = 5.0f;//波浪抽值，每多少取一个幅度;
    private float waveMaxGet = 5.0f; //最大波浪抽值
    /**
     * Number of pointers beyond the first. Pinch zoom is enabled only while exactly one extra
     * pointer is down.
     */
    private int moreOperate = 0;
    private boolean twoOperate = false;
    private boolean oneOperate = false;
    private Paint scalePaint;
    private int mMoveMargin; //刷新时移动的像素位
    private float mDownX;
    /**
     * Finger spread at the last zoom step. Zero means no pinch has started yet, so the first
     * two-finger move only records the spread.
     */
    float mDownDiff;
    float mDownCenter;
    /**
     * playPos and scalePosition captured at ACTION_DOWN. Scrolls and seek-bar drags are measured
     * from the touch start instead of being added up per event.
     */
    private int downPlayPos;
    private int downScalePosition;
    private int scalePosition; //当前屏幕上第一个刻度的位置，根据这个值换算出具体像素
    private int playPos; //播放进度，根据这个值可以找到在wave数组中的位置
    /**
     * Timeline length in playPos units. Every progress value reported or accepted is playPos /
     * mDuration.
     */
    private double mDuration;
    /**
     * Set when the wave needs a waveGet above minWaveGet to fit the span. drawEditMove and
     * drawEditScale do nothing while it is false.
     */
    private boolean fullScreen = false;//当前屏幕尺寸，是否已经占满
    private boolean isDrawScale = false; //是否绘制过缩放框，做标识位
    private boolean isDrawMove = false; //是否移动视图

    private PlayListener pl;
    private boolean isEditPlay = false;
    /**
     * Controls whether the playhead is drawn and can be grabbed. It starts true and nothing in
     * this class changes it.
     */
    private boolean isEditPlay_ = true;
    private Paint playPaint;
    /**
     * Holds the setup for the most recently added wave, which needs widthPixels. It runs at once
     * if the surface exists, otherwise from onSurfaceTextureAvailable, and is cleared after it
     * runs.
     */
    private Runnable r_addWave;
    private boolean available;

    /**
     * Path reused for every trim marker, created lazily on the first draw that needs it.
     */
    Path trimPath;

    /**
     * Callback that receives one AudioEditor.Operator per merge action. The operator's back and
     * forward calls restore or reapply the merge location.
     */
    public interface EditListener {

        void action(AudioEditor.Operator op);

    }

    private Paint editPaint;

    private int preMergeLocation = 0; //上一次的合并位置
    private int mergeLocation = 0; //合并位置

    private MergeTypeListener mMergeTypeListener; //合并类型回调

    public void setMergeTypeListener(MergeTypeListener mergeTypeListener) {
        this.mMergeTypeListener = mergeTypeListener;
    }

    /**
     * Notified after an operator undoes or redoes. It receives the location just written, the
     * current added path and the operation type, which is 0 to 3 as created by performEvent.
     */
    public interface MergeTypeListener {
        void mergeTypeBackListener(int mType, String mergeAddPath, int operaType);
        void mergeTypeForwardListener(int mType, String mergeAddPath, int operaType);
    }

    private String mergeAddPath = ""; //合并添加的音频路径

    public void setMergeAddPath(String mergeAddPath) {
        this.mergeAddPath = mergeAddPath;
    }

    public String getMergeAddPath() {
        return mergeAddPath;
    }

    private boolean isEditPlaying = false;

    private static final float minWaveGet = 5.0f; //最小波浪抽值
    private int total_wave_size = 0;
    /**
     * Latest x positions of the first and second pinch fingers.
     */
    float x1 = 0f;
    float x2 = 0f;


    /**
     * True from ACTION_DOWN until any pointer lifts. After one finger lifts, move events are
     * ignored for the rest of the gesture.
     */
    private boolean once;
    /**
     * True while a second wave is shown. It decides whether the content uses the full height or
     * only its top four fifths, and whether the lower lane and trim markers are drawn.
     */
    private boolean drawWave2 = false;

    /**
     * Playback hooks. seekProgress receives playPos / mDuration as a fraction. seekOn and seekOff
     * bracket a playhead drag, and also any touch made while playback runs.
     */
    public interface PlayListener {
        void seekProgress(double operaPlayProgress);

        void seekOff();

        void seekOn();

        void stopPlay();

        void forceStop();
    }

    /**
     * Thin wrapper so the deferred Runnable in addSecondEditWave recomputes scaling using whatever
     * merge location is current when it runs.
     */
    private void refreshWaveGet() {
        reCalcWaveGet();
    }

    private int preX;

    private int touchFadeY;

    /**
     * Set between ACTION_DOWN and ACTION_UP. setEditPlayProgress still updates playPos while it is
     * set but skips its redraw.
     */
    private boolean isTouching;

    /**
     * False shows the thin seek bar. A touch on it switches to the large bar, which shrinks back
     * two seconds after a seek-bar gesture ends.
     */
    private boolean isShowSeekIcon = false;
    private boolean isShowSeekBar = true;
    private Paint seekPain;
    private Paint seek_line;
    private Paint seekIconPain;

    private boolean hit_seekBar; //是否命中seekBar

    private boolean hit_playPole; //是否命中playPole

    /**
     * Posted two seconds after a seek-bar release to shrink the bar. The next seek-bar ACTION_DOWN
     * removes it, so it cannot fire during a drag.
     */
    private final Runnable minSeekBarRunnable = new Runnable() {
        @Override
        public void run() {
            isShowSeekIcon = false;
            refreshCanvas();
        }
    };

    /**
     * Maps a horizontal drag on the seek bar to an absolute playhead move, where the whole span
     * between the margins stands for mDuration. Example: width 1080 and mDuration 6000 give a 1000
     * px span, so a 100 px drag moves playPos by 100 / 1000 * 6000 = 600 from its value at touch
     * down.
     */
    private void dragEditSeekBar(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending shrink so the large bar stays visible while the finger is
                // down.
                removeCallbacks(minSeekBarRunnable);
                break;
            case MotionEvent.ACTION_MOVE: {
                playPos = downPlayPos + (int) ((x - mDownX) / (widthPixels - margin_horizontal) * mDuration);
                scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
                mMoveMargin = 0;
                // Clamps playPos to 0..mDuration and resets scalePosition to the matching edge,
                // using the same expressions as drawEditMove.
                if (playPos <= 0) {
                    playPos = 0;
                    scalePosition = (int) (-(widthPixels / 2) / waveSpace + margin_horizontal_left / waveSpace);
                } else if (playPos >= mDuration) {
                    playPos = (int) mDuration;
                    scalePosition = (int) (mDuration / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
                }
                mMoveMargin = 0;
                isDrawScale = false;
                isDrawMove = true;
                mMoveMargin = 0;
                if (pl != null) {
                    // Reports the new position as a 0..1 fraction of the timeline.
                    pl.seekProgress(playPos / mDuration);
                }
            }
            break;
            case MotionEvent.ACTION_UP:
                // Shrinks the bar two seconds after release through minSeekBarRunnable.
                postDelayed(minSeekBarRunnable, 2000);
                break;
        }
        refreshCanvas();
    }

    /**
     * Draws nothing while the seek bar is hidden. Otherwise it draws the large or small version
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
     * Scrolls with a finger drag. Every waveSpace pixels moved is one column, and each column is
     * waveGet playPos units, so dragging left advances the position. Example: waveSpace 5, waveGet
     * 12 and a finger moved 50 px left give xMove 10 and playPos + 120.
     */
    private void drawEditMove(float x) {
        // No scrolling when the whole timeline already fits the span at the minimum step.
        if (!fullScreen) {
            return;
        }
        int xMove = (int) ((mDownX - x) / waveSpace);
        mMoveMargin = (int) ((mDownX - x) % waveSpace);
        scalePosition = downScalePosition + xMove;
        playPos = downPlayPos + (int) (xMove * waveGet);
        // Clamps at both ends of the timeline. Reported progress stays within 0..1.
        if (playPos <= 0) {
            playPos = 0;
            scalePosition = (int) (-(widthPixels / 2) / waveSpace + margin_horizontal_left / waveSpace);
        } else if (playPos >= mDuration) {
            playPos = (int) mDuration;
            scalePosition = (int) (mDuration / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
        }
        mMoveMargin = 0;
        isDrawScale = false;
        isDrawMove = true;
        refreshCanvas();
        mMoveMargin = 0;
        if (pl != null) {
            pl.seekProgress(playPos / mDuration);
        }
    }

    /**
     * Zooms with a pinch. Each spread change of 40 px or more moves waveGet by one fortieth of
     * waveMaxGet. Pinching in, which shrinks the spread, raises waveGet and shows more audio per
     * column. Example: waveMaxGet 20 gives steps of 0.5, kept between minWaveGet and waveMaxGet.
     */
    private void drawEditScale(float diff) {
        if (!fullScreen) {
            return;
        }
        int direction = 0;
        int change = (int) (mDownDiff - diff);
        if (change > 0) {
            direction = 1;
        } else {
            direction = -1;
        }
        // Small changes return before mDownDiff is updated, so slow movements add up until they
        // pass 40 px.
        if (Math.abs(change) < 40) {
            return;
        }

        if (waveGet == 1 && direction == -1) {
            return;
        }
        if (waveGet == waveMaxGet && direction == 1) {
            return;
        }
        // The reference spread moves only when a step is actually taken.
        mDownDiff = diff;
        waveGet += (direction * (waveMaxGet / 40f) * 1);
        if (waveGet < minWaveGet) {
            waveGet = minWaveGet;
        } else if (waveGet > waveMaxGet) {
            waveGet = waveMaxGet;
        }

        // Recomputes the first visible column so playPos stays under the centred playhead at the
        // new scale.
        scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
        isDrawMove = false;
        isDrawScale = true;
        refreshCanvas();
    }


    /**
     * Draws the large seek bar: a 30 px gradient strip 40 px above the content bottom, and an 80
     * px wide rounded thumb. The thumb centre maps playPos / mDuration across the span between the
     * margins.
     */
    private void drawEditSeekIcon(Canvas canvas) {
        int y = heightPixels;
        if (!drawWave2) {
            y = y * 4 / 5;
        }
        //绘制滑动条
        Shader mShader = new LinearGradient(0, y - 30, 0, y, new int[]{editSeekIconColor1, editSeekIconColor2, editSeekIconColor3}, new float[]{0f, 0.3f, 1f}, Shader.TileMode.CLAMP);
        seekPain.setShader(mShader);
        y -= 40;
        canvas.drawRect(0, y - 30, widthPixels, y, seekPain);
        //绘制拖动块区
        int x = (int) ((playPos / mDuration) * (widthPixels - margin_horizontal)) + margin_horizontal_left;
        RectF rect = new RectF();
        rect.top = y - 30;
        rect.left = x - 40;
        rect.right = x + 40;
        rect.bottom = y - 2;
        canvas.drawRoundRect(rect, 15, 15, seekIconPain);

        canvas.drawLine(x - 10, y - 30 + 5, x - 10, y - 5, seek_line);
        canvas.drawLine(x + 10, y - 30 + 5, x + 10, y - 5, seek_line);
    }

    /**
     * Smaller variant with a 15 px strip and a 40 px thumb. Its x mapping differs from the large
     * bar, and touchEditEvent uses the same mapping for hit testing.
     */
    private void drawEditSeekIconSmall(Canvas canvas) {
        int y = heightPixels;
        if (!drawWave2) {
            y = y * 4 / 5;
        }
        //绘制滑动条
        Shader mShader = new LinearGradient(0, y - 15, 0, y, new int[]{editSeekIconSmallColor1, editSeekIconSmallColor2, editSeekIconSmallColor3}, new float[]{0f, 0.3f, 1f}, Shader.TileMode.CLAMP);
        seekPain.setShader(mShader);
        y -= 40;
        canvas.drawRect(0, y - 15, widthPixels, y, seekPain);
        //绘制拖动块区
        int x = (int) ((playPos / mDuration) * (widthPixels - margin_horizontal_left)) + margin_horizontal_left / 2;
        RectF rect = new RectF();
        rect.top = y - 14;
        rect.left = x - 20;
        rect.right = x + 20;
        rect.bottom = y - 2;
        canvas.drawRoundRect(rect, 7, 7, seekIconPain);

        canvas.drawLine(x - 8, y - 12, x - 8, y - 4, seek_line);
        canvas.drawLine(x + 8, y - 12, x + 8, y - 4, seek_line);
    }

    /*
    绘制刻度、两段波形、合并范围以及播放指针
     */
    private void drawEditWave(Canvas canvas) {
        // Nothing is drawn here until the first wave exists, not even the ruler.
        if (wave == null) {
            return;
        }
        // y is the bottom of the content area. y2, 80 px above it, is where long ruler ticks end
        // and where the lower lane stops.
        int y = heightPixels;
        int y2 = y - 80;
        if (!drawWave2) {
            y = y * 4 / 5;
            y2 = y - 80;
        }
        // Content runs from 120 (the tick top) to y2, and middle / 2 is the midpoint of that
        // range. A single wave is centred on it. With two waves, the first is centred between 120
        // and middle / 2 and the second between middle / 2 and y2.
        int middle = y2 + 120;
        canvas.drawLine(0, middle / 2f, widthPixels, middle / 2f, hrPaint);
        // scalePosition is derived from playPos on every draw, so column playPos / waveGet always
        // lands at the centre. Example: width 1080, waveSpace 5, playPos 1200 and waveGet 12 give
        // pos 100 and scalePosition 100 - 108 + 8 = 0; that column sits at j = 108, which is x =
        // 540.
        float pos = playPos / waveGet;
        scalePosition = (int) (pos - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
        int leftPosition = scalePosition - margin_horizontal_left / waveSpace;
        // gap_size columns fill the span between the margins. The loop also runs one tick spacing,
        // scaleWidth / waveSpace columns, past each end so partly visible ticks at the edges are
        // drawn.
        int gap_size = (widthPixels - margin_horizontal) / waveSpace;
        int offSize = leftPosition + gap_size + scaleWidth / waveSpace;
        // i is the absolute column index, and j is its offset in columns from the left screen
        // edge.
        for (int i = leftPosition - scaleWidth / waveSpace, j = -scaleWidth / waveSpace; i < offSize; i++, j++) {
            //刻度线，每隔一个刻度变长，同时需要绘制时间文本
            if (i % (scaleWidth / waveSpace) == 0) {
                int lineEnd;
                if (i % (2 * (scaleWidth / waveSpace)) == 0) {
                    // Passes i * waveGet * 10 as the time value for the label. Columns before the
                    // start still get a tick but no label.
                    long lto = (long) (i * waveGet * 10);
                    if (lto >= 0) {
                        drawTimeText(canvas, lto, j * waveSpace - mMoveMargin, 40);
                    }
                    lineEnd = y2;
                } else {
                    // Short ticks end at a fixed 147 px, while labelled ticks run down to y2.
                    lineEnd = 147;
                }
                canvas.drawLine(j * waveSpace - mMoveMargin, 120, j * waveSpace - mMoveMargin, lineEnd, scalePaint);
            }
            // Pass k 0 draws the first clip in its lane, and pass k 1 draws the second clip.
            for (int k = 0; k < 2; k++) {
                if (k == 0) {
                    //第一首歌
                    int index = i;
                    // With end alignment (location 1) and a longer second clip, the first clip's
                    // columns shift right by the length difference so both clips end together.
                    if (drawWave2 && this.mergeLocation == 1 && duration < duration1) {
                        int offSize1 = (wave1.length - wave.length);
                        index = (int) (i - offSize1 / waveGet);
                    }
                    // Only columns that map inside the array are drawn. Columns before its start
                    // or past its end stay blank.
                    if ((index < wave.length / waveGet) && index >= 0) {
                        int center = drawWave2 ? middle / 2 : y2;
                        // Amplitude is the signed sample byte scaled so that 127 maps to half the
                        // content height; wave is indexed at index * waveGet, the same mapping as
                        // the ruler and the playhead.
                        int amplitude1 = (Math.abs(wave[Math.min((int) (index * waveGet), wave.length - 1)] * (y / 2) / 127));
                        // Keeps silent columns visible: values of at most 2 get +2, larger values
                        // get +5.
                        if (amplitude1 <= 2)
                            amplitude1 += 2;
                        else amplitude1 += 5;
                        // Clamps the bar so it stays inside its lane.
                        int amplitude = amplitude1 > center - 120 ? center - 120 : amplitude1;
                        canvas.drawLine(j * waveSpace - mMoveMargin, (center + 120 - amplitude) / 2f, j * waveSpace - mMoveMargin, (center + 120 + amplitude) / 2f, wavePaint);
                    }
                } else if (k == 1) {
                    if (drawWave2) {
                        int index = i;
                        // Location 0 aligns both clips at their start. Location 1 aligns their
                        // ends by shifting the shorter second clip right. Location 2 places the
                        // second clip after the end of the first.
                        if (this.mergeLocation == 0) {
                            index = i;
                        } else if (this.mergeLocation == 1) {
                            if (duration <= duration1) {
                                index = i;
                            } else {
                                int offSize1 = (wave.length - wave1.length);
                                index = (int) (i - offSize1 / waveGet);
                            }
                        } else if (this.mergeLocation == 2) {
                            index = (int) (i - wave.length / waveGet);
                        }
                        if ((index < wave1.length / waveGet) && index >= 0) {
                            int top = middle / 2;
                            // Scaled against half of heightPixels, then clamped to the lower
                            // lane's height.
                            int amplitude1 = (Math.abs(wave1[Math.min((int) (index * waveGet), wave1.length - 1)] * (heightPixels / 2) / 127));
                            if (amplitude1 <= 2)
                                amplitude1 += 2;
                            else amplitude1 += 5;
                            int amplitude = amplitude1 > y2 - top ? y2 - top : amplitude1;
                            canvas.drawLine(j * waveSpace - mMoveMargin, (top + y2 - amplitude) / 2f, j * waveSpace - mMoveMargin, (top + y2 + amplitude) / 2f, wavePaint);
                        }
                    }
                }
            }
        }
        /**
         * 绘制裁剪范围
         */
        if (wave1 != null && drawWave2 && (mergeLocation == 0 || mergeLocation == 1 || mergeLocation == 2)) {
            if (trimPath == null) {
                trimPath = new Path();
            }
            int nUp = middle / 2;
            int nDown = y2;
            int cutOnSize = 0;
            int cutOffSize = 0;
            // cutOnSize and cutOffSize are the start and end of the second clip in samples,
            // following the same alignment as the wave loop.
            if (mergeLocation == 0) {
                cutOffSize = wave1.length;
            } else if (mergeLocation == 1) {
                cutOffSize = Math.max(wave.length, wave1.length);
                if (wave.length == cutOffSize) {
                    cutOnSize = cutOffSize - wave1.length;
                }
            } else {
                cutOnSize = (int) (wave.length);
                cutOffSize = (int) (wave.length + wave1.length);
            }
            // Converts a sample offset to screen x the same way the wave loop does: samples /
            // waveGet columns, times waveSpace, minus the left edge given by scalePosition.
            // Example: waveSpace 5, waveGet 10, scalePosition 0 and 2000 samples give 1000 + 40 =
            // 1040.
            int nXLeft = (int) (waveSpace * cutOnSize / waveGet - (waveSpace * scalePosition - margin_horizontal_left) - mMoveMargin);
            int nXRight = (int) (waveSpace * cutOffSize / waveGet - (waveSpace * scalePosition - margin_horizontal_left) - mMoveMargin);
            // create rect
            editPaint.setColor(trimColor);
            editPaint.setStyle(Paint.Style.FILL);
            if (mergeLocation == 0) {
                trimPath.reset();
                // A 60 px tab left of nXLeft. The radii array holds x,y pairs for top-left,
                // top-right, bottom-right and bottom-left, so only the outer corners are rounded.
                trimPath.addRoundRect(nXLeft - 60, nUp, nXLeft, nDown, new float[]{30, 30, 0, 0, 0, 0, 30, 30}, Path.Direction.CCW);
                canvas.drawPath(trimPath, editPaint);
            } else if (mergeLocation == 1) {
                trimPath.reset();
                trimPath.addRoundRect(nXRight, nUp, nXRight + 60, nDown, new float[]{0, 0, 30, 30, 30, 30, 0, 0}, Path.Direction.CCW);
                canvas.drawPath(trimPath, editPaint);
            } else if (mergeLocation == 2) {
                trimPath.reset();
                trimPath.addRoundRect(nXLeft - 60, nUp, nXLeft, nDown, new float[]{30, 30, 0, 0, 0, 0, 30, 30}, Path.Direction.CCW);
                canvas.drawPath(trimPath, editPaint);
                trimPath.reset();
                trimPath.addRoundRect(nXRight, nUp, nXRight + 60, nDown, new float[]{0, 0, 30, 30, 30, 30, 0, 0}, Path.Direction.CCW);
                canvas.drawPath(trimPath, editPaint);
            }
            // Edges are drawn 3 px inside the lane so the 6 px stroke stays within it.
            editPaint.setStyle(Paint.Style.STROKE);
            editPaint.setStrokeWidth(6);
            trimPath.reset();
            trimPath.moveTo(nXLeft, nUp + 3);
            trimPath.lineTo(nXRight, nUp + 3);
            canvas.drawPath(trimPath, editPaint);
            trimPath.reset();
            trimPath.moveTo(nXLeft, nDown - 3);
            trimPath.lineTo(nXRight, nDown - 3);
            canvas.drawPath(trimPath, editPaint);
            editPaint.setStyle(Paint.Style.FILL);
            editPaint.setColor(trimShadeColor);
            canvas.drawRect(nXLeft, nUp + 3, nXRight, nDown - 3, editPaint);
        }
        // The playhead is fixed at the horizontal centre while content scrolls beneath it. It has
        // dots at 80 px and 40 px below y2, joined by a line.
        if (isEditPlay_) {
            int x = (int) (widthPixels / 2f);
            int uy = 80;
            canvas.drawCircle(x, uy, 10, playPaint);
            uy = y2 + 40;
            canvas.drawLine(x, 80, x, uy, playPaint);
            canvas.drawCircle(x, uy, 10, playPaint);
        }
    }

    /**
     * Registers the surface listener and builds every Paint from the colour fields read in the
     * constructor.
     */
    private void init() {
        setSurfaceTextureListener(this);
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setStrokeWidth(3);
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL);

        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setTextSize(28);
        timePaint.setColor(timeColor);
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
     * Wraps the current and previous merge location in an operator and hands it to editListener.
     * Types 0 and 3 carry an empty path, and types 1 and 2 carry the current mergeAddPath. This
     * matches the operator, which writes the path back only for 1 and 2.
     */
    private void performEvent(int type) {
        switch (type) {
            case 0: {
                editListener.action(new MergeOperateEditor(this.mergeLocation, this.preMergeLocation, "", 0, this));
            }
            break;
            case 1: {
                editListener.action(new MergeOperateEditor(this.mergeLocation, this.preMergeLocation, this.mergeAddPath, 1, this));
            }
            break;
            case 2: {
                editListener.action(new MergeOperateEditor(this.mergeLocation, this.preMergeLocation, this.mergeAddPath, 2, this));
            }
            break;
            case 3: {
                editListener.action(new MergeOperateEditor(this.mergeLocation, this.preMergeLocation, "", 3, this));
            }
            break;
        }
    }

    int actionIndex = -1; //第一根手指的索引
    int actionIndex1 = -1; //用于双指缩放操作

    /**
     * Recomputes timeline length and column step for the current merge location. waveGet is the
     * number of playPos units per column needed to fit mDuration into the span between the
     * margins, never below minWaveGet. fullScreen records whether it exceeded that floor, and
     * waveMaxGet becomes the zoom-out limit. Example: duration 100, interval 600 and width 1080
     * give mDuration 60 and waveGet 60 * 5 / 1000 = 0.3, raised to 5, so scrolling is off.
     */
    private void reCalcWaveGet() {
        // Without a second wave nothing changes, and the values set by addFirstEditWave remain.
        if (wave1 == null) {
            return;
        }
        if (mergeLocation == 0) {
            //以较长波浪为准，从头部对齐
            _duration = Math.max(duration1, duration);
            this.total_wave_size = Math.max(wave.length, wave1.length);
            mDuration = _duration * this.interval * 1f / 1000;
            waveGet = _duration * this.interval * 1f / 1000 * waveSpace / (widthPixels - margin_horizontal);
            fullScreen = waveGet > minWaveGet ? true : false;
            if (waveGet < minWaveGet) {
                waveGet = minWaveGet;
            }
            waveMaxGet = waveGet;
            touchFadeY = heightPixels / 2;
            // The start-aligned layout puts the playhead at zero.
            playPos = 0;
        } else if (mergeLocation == 1) {
            //以较长波浪为准，从尾部对齐
            _duration = Math.max(duration1, duration);
            this.total_wave_size = Math.max(wave.length, wave1.length);
            mDuration = _duration * this.interval * 1f / 1000;
            waveGet = _duration * this.interval * 1f / 1000 * waveSpace / (widthPixels - margin_horizontal);
            fullScreen = waveGet > minWaveGet ? true : false;
            if (waveGet < minWaveGet) {
                waveGet = minWaveGet;
            }
            waveMaxGet = waveGet;
            touchFadeY = heightPixels / 2;
            if (mergeLocation == 0) {
                playPos = 0;
            } else {
                // The end-aligned layout puts the playhead where the shorter clip begins, which is
                // the duration difference in playPos units.
                playPos = (int) (Math.abs(duration - duration1) * this.interval * 1f / 1000);
            }
        } else if (mergeLocation == 2) {
            //第二段接在第一段之后，总长为两段之和
            this.total_wave_size = wave.length + wave1.length;
            _duration = (duration1 + duration);
            mDuration = _duration * this.interval * 1f / 1000;
            waveGet = _duration * this.interval * 1f / 1000 * waveSpace / (widthPixels - margin_horizontal);
            fullScreen = waveGet > minWaveGet ? true : false;
            if (waveGet < minWaveGet) {
                waveGet = minWaveGet;
            }
            waveMaxGet = waveGet;
            touchFadeY = heightPixels / 2;
            // The appended layout puts the playhead at the join, the end of the first clip.
            playPos = (int) (duration * this.interval * 1f / 1000);
            // waveGet is then recomputed from the longer clip alone, after fullScreen and
            // waveMaxGet were taken from the combined length.
            waveGet = Math.max(duration1, duration) * this.interval * 1f / 1000 * waveSpace / (widthPixels - margin_horizontal);
        }
        if (waveGet < minWaveGet) {
            waveGet = minWaveGet;
        }
    }

    /**
     * Synchronized because it runs from UI callbacks and also from the executor thread used by
     * setEditPlayProgress.
     */
    private synchronized void refreshCanvas() {
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            canvas.drawColor(bg_color);
            drawEditDragBar(canvas);
            drawEditRuler(canvas);
            drawEditWave(canvas);
        }
        unlockCanvasAndPost(canvas);
    }

    /**
     * mMoveX is the finger x at the last accepted move, used for incremental playhead drags.
     */
    private float mUpX;
    private float mMoveX;

    /**
     * Routes a gesture. ACTION_DOWN decides whether the first finger hit the seek bar, the
     * playhead or neither. Later single-finger moves go to the matching handler, and a second
     * finger turns moves into pinch zoom. It always returns true, so the view keeps receiving the
     * whole gesture.
     */
    private boolean touchEditEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                mMoveX = mDownX = event.getX(pointerId);
                // These snapshots are the baselines for drawEditMove and dragEditSeekBar.
                downScalePosition = scalePosition;
                downPlayPos = playPos;
                oneOperate = true; //将第一跟手指视为一指操作，便于判断
                once = true;
                float y = event.getY(pointerId);
                hit_seekBar = false;
                hit_playPole = false;
                // Uses the same content bottom as the seek-bar drawing. The bar is hit between 90
                // and 40 px above it.
                int y2 = heightPixels;
                if (!drawWave2) {
                    y2 = y2 * 4 / 5;
                }
                if (isShowSeekBar && y > y2 - 80 - 10 && y < y2 - 40) {
                    int x = 0;
                    if (isShowSeekIcon) {
                        x = (int) ((playPos / mDuration) * (widthPixels - margin_horizontal)) + margin_horizontal_left;
                    } else {
                        x = (int) ((playPos / mDuration) * (widthPixels - margin_horizontal_left)) + margin_horizontal_left / 2;
                    }
                    // Allows 80 px either side of the thumb centre.
                    if (mDownX > x - 80 && mDownX < x + 80) {
                        hit_seekBar = true;
                        if (isShowSeekIcon) {
                            dragEditSeekBar(event);
                        } else {
                            // On the small bar a touch enlarges it. Because hit_seekBar is already
                            // set, moves in the same gesture still drag.
                            isShowSeekIcon = true;
                            refreshCanvas();
                        }
                    }
                }
                if (isEditPlay_ && y > 80 && y < heightPixels - 40) {
                    // Screen x of the playhead, using the same mapping as the trim markers. A
                    // touch within 20 px of it grabs the playhead.
                    float x = playPos * waveSpace / waveGet - (waveSpace * scalePosition - margin_horizontal_left);
                    if (x > mDownX - 20 && x < mDownX + 20) {
                        hit_playPole = true;
                        if (pl != null) {
                            pl.seekOn();
                        }
                    }
                }
                // While playback runs, any touch calls seekOn, matched by seekOff on ACTION_UP.
                if (isEditPlaying) {
                    if (pl != null) {
                        pl.seekOn();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger enables zoom. A third or later finger disables it until the
                // pointers lift.
                if (++moreOperate > 1) {
                    twoOperate = false;
                } else {
                    actionIndex1 = event.getActionIndex();
                    twoOperate = true;
                }
                // Any extra finger ends single-finger handling for the rest of the gesture, since
                // only ACTION_DOWN sets oneOperate again.
                oneOperate = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (once) {
                    if (oneOperate) {
                        float x = event.getX(event.getPointerId(actionIndex));
                        if (isEditPlay_ && hit_playPole) {
                            // Moves the playhead incrementally: the pixel change since the last
                            // move converts to playPos units through waveGet / waveSpace. A move
                            // that would leave 0..mDuration is dropped rather than clamped, and
                            // mMoveX keeps the last accepted x.
                            int newPos = (int) (playPos + ((x - mMoveX) * waveGet / waveSpace));
                            if (newPos < 0 || newPos > mDuration) {
                                break;
                            }
                            playPos = newPos;
                            refreshCanvas();
                            if (pl != null) {
                                pl.seekProgress(playPos / mDuration);
                            }
                        } else {
                            if (hit_seekBar) {
                                dragEditSeekBar(event);
                            } else {
                                drawEditMove(x);
                            }
                        }
                        mMoveX = x;
                    } else if (twoOperate) {
                        if (actionIndex != -1 && actionIndex1 != -1) {
                            x1 = event.getX(event.getPointerId(actionIndex));
                            x2 = event.getX(event.getPointerId(actionIndex1));
                            // The first pinch move only records the spread. Later moves are
                            // compared with it by drawEditScale.
                            if (this.mDownDiff == 0) {
                                this.mDownDiff = Math.abs(x1 - x2);
                                this.mDownCenter = (x1 + x2) / 2;
                            } else {
                                drawEditScale(Math.abs(x1 - x2));
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Clears the tracked index of the finger that lifted.
                moreOperate--;
                int index = event.getActionIndex();
                if (index == actionIndex) {
                    this.actionIndex = -1;
                } else if (index == actionIndex1) {
                    actionIndex1 = -1;
                }
                once = false;
                break;
            case MotionEvent.ACTION_UP:
                mUpX = event.getX();
                if (editListener != null) {
                    if (isDrawMove) {
                    }
                }
                if (hit_seekBar) {
                    dragEditSeekBar(event);
                }
                if (isEditPlay_ && hit_playPole) {
                    if (pl != null) {
                        pl.seekOff();
                    }
                }
                // Resets all per-gesture state so the next ACTION_DOWN starts fresh. Setting
                // mDownDiff to 0 re-arms the pinch baseline.
                hit_seekBar = false;
                hit_playPole = false;
                twoOperate = false;
                moreOperate = 0;
                oneOperate = false;
                actionIndex = -1;
                actionIndex1 = -1;
                this.mDownDiff = 0;
                mDownX = 0;
                once = false;
                isDrawMove = false;
                isDrawScale = false;
                isTouching = false;
                if (isEditPlaying) {
                    if (pl != null) {
                        pl.seekOff();
                    }
                }
                break;
        }
        return true;
    }


    // 刻度已在drawEditWave中绘制
    private void drawEditRuler(Canvas canvas) {
    }

    /**
     * Tells the view whether playback is running, which makes touches call seekOn and seekOff.
     */
    public void editPlaying(boolean play) {
        this.isEditPlaying = play;
    }

    /**
     * Centres the formatted label horizontally on len, with its baseline at y.
     */
    public void drawTimeText(Canvas canvas, long l, float len, float y) {
        String sto = TimeformatUtils.formatTimeRuler(l, false);
        float measureText = timePaint.measureText(sto);
        canvas.drawText(sto, len - measureText / 2, y, timePaint);
    }

    /**
     * Stores the first clip and prepares a setup that sizes the timeline to this clip alone and
     * puts the playhead at its middle. The setup runs now if the surface exists, otherwise in
     * onSurfaceTextureAvailable. If addSecondEditWave is called before the surface appears, its
     * setup replaces this one.
     */
    public void addFirstEditWave(byte[] wave, int duration, int interval) {
        this.wave = wave;
        this.total_wave_size = wave.length;
        this.duration = duration;
        this.interval = interval;
        r_addWave = new Runnable() {
            @Override
            public void run() {
                // Example: duration 5000 and interval 20 give mDuration 100. At width 1080,
                // waveGet is 100 * 5 / 1000 = 0.5, raised to 5.
                AudioMergeEditView.this.mDuration = AudioMergeEditView.this.duration * interval * 1f / 1000;
                AudioMergeEditView.this.waveGet = AudioMergeEditView.this.duration * interval * 1f / 1000 * AudioMergeEditView.this.waveSpace / (AudioMergeEditView.this.widthPixels - margin_horizontal);
                AudioMergeEditView.this.fullScreen = AudioMergeEditView.this.waveGet > minWaveGet ? true : false;
                if (AudioMergeEditView.this.waveGet < minWaveGet) {
                    AudioMergeEditView.this.waveGet = minWaveGet;
                }
                AudioMergeEditView.this.waveMaxGet = AudioMergeEditView.this.waveGet;
                AudioMergeEditView.this.touchFadeY = AudioMergeEditView.this.heightPixels / 2;
                // The cast applies to mDuration before the division, so odd lengths round down.
                AudioMergeEditView.this.playPos = (int) AudioMergeEditView.this.mDuration / 2;
            }
        };
        if (available) {
            r_addWave.run();
            r_addWave = null;
            refreshCanvas();
        }
    }


    /**
     * Stores the second clip, switches on two-lane drawing and recomputes scaling for the current
     * merge location, now or once the surface appears. addFirstEditWave must have run first, since
     * reCalcWaveGet reads wave.length and the interval it stored.
     */
    public void addSecondEditWave(byte[] other, int duration1) {
        this.wave1 = other;
        this.duration1 = duration1;
        r_addWave = () -> refreshWaveGet();
        this.drawWave2 = true;
        if (available) {
            r_addWave.run();
            r_addWave = null;
            refreshCanvas();
        }
    }

    /**
     * Returns to one lane. mDuration, waveGet and playPos keep their two-wave values until a wave
     * is added again.
     */
    public void deleteSecondWave() {
        this.wave1 = null;
        drawWave2 = false;
        refreshCanvas();
    }

    /**
     * The only place widthPixels and heightPixels get their first values, so all scaling waits for
     * this call.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        available = true;
        widthPixels = width;
        heightPixels = height;
        // Runs any deferred wave setup now that widthPixels is known, once.
        if (r_addWave != null) {
            r_addWave.run();
            r_addWave = null;
        }
        refreshCanvas();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        widthPixels = width;
        heightPixels = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void refreshProgress() {
        refreshCanvas();
    }

    /**
     * Returns 0 instead of dividing by zero before any wave has been set up.
     */
    public double getPlayPosition() {
        if (mDuration == 0) {
            return 0;
        }
        return playPos * 1.0 / mDuration;
    }

    /**
     * Sets the alignment to mergeStyle (0 start, 1 end, 2 appended) and recomputes scaling. When a
     * second wave is present, that also resets playPos for the layout, and then the view redraws.
     */
    public void showEditMerge(int mergeStyle) {
        if (this.mergeLocation == 0 || this.mergeLocation == 1 || this.mergeLocation == 2) {
            this.mergeLocation = mergeStyle;
            reCalcWaveGet();
            refreshCanvas();
        }
    }

    public void setPreMergeLocation(int preMergeLocation) {
        this.preMergeLocation = preMergeLocation;
    }

    public int getPreMergeLocation() {
        return preMergeLocation;
    }

    public int getMergeLocation() {
        return mergeLocation;
    }

    /**
     * Sets the field without recomputing or redrawing, whereas showEditMerge does both.
     */
    public void setMergeLocation(int mergeLocation) {
        this.mergeLocation = mergeLocation;
    }

    /**
     * Creates and dispatches an undoable operator of type touch (0 to 3) when an EditListener is
     * set. Any other value produces nothing.
     */
    public void setMergeToPerformEvent(int touch) {
        if (editListener != null) {
            performEvent(touch);
        }
    }

    public void setBg_color(int bg_color) {
        this.bg_color = bg_color;
    }

    /**
     * Changes only the field. refreshPaintColor applies it to the paint.
     */
    public void setPlayColor(int playColor) {
        this.playColor = playColor;
    }

    /**
     * No redraw here. The next refreshCanvas centres the view on the new position.
     */
    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }

    public double getDuration() {
        return mDuration;
    }

    public void setPlayListener(PlayListener pl) {
        this.pl = pl;
    }

    public void showEditPlay() {
        isEditPlay = true;
        refreshCanvas();
    }

    public void resetEditPlayPos() {
        playPos = 0;
        refreshCanvas();
    }

    /**
     * Clamps a 0..1 fraction into playPos; for example, 0.25 of mDuration 6000 gives 1500. It then
     * redraws on the executor thread, unless the user is touching or the view is detached.
     */
    public void setEditPlayProgress(double progress) {
        if (progress < 0) {
            playPos = 0;
        } else if (progress > 1) {
            playPos = (int) (mDuration);
        } else {
            playPos = (int) (mDuration * progress);
        }
        if (isTouching) {
            return;
        }
        // Reads the field once into a local, so a detach between the null check and execute cannot
        // clear it in between.
        ExecutorService executor = mExecutorService;
        if (executor == null) {
            return;
        }
        executor.execute(() -> {
            refreshCanvas();
        });
    }

    public int getPlayPos() {
        return playPos;
    }

    public void stopEditPlay() {
        isEditPlay = false;
        refreshCanvas();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mExecutorService.shutdownNow();
        mExecutorService = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEditEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Redraws when the window regains focus.
        if (hasWindowFocus) {
            refreshCanvas();
        }
    }

    /**
     * Pushes the colour fields into the existing paints. Background, trim and seek gradient
     * colours need no call, since they are read while drawing.
     */
    public void refreshPaintColor() {
        this.wavePaint.setColor(waveColor);
        this.scalePaint.setColor(scaleColor);
        this.hrPaint.setColor(hrColor);
        this.playPaint.setColor(playColor);

        seekPain.setColor(seekBigColor);

        seekIconPain.setColor(seekLittleColor);

        this.seek_line.setColor(seekLineColor);

        this.timePaint.setColor(timeColor);
    }

    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setScaleColor(int scaleColor) {
        this.scaleColor = scaleColor;
    }

    public void setHrColor(int hrColor) {
        this.hrColor = hrColor;
    }

    public void setSeekBigColor(int seekBigColor) {
        this.seekBigColor = seekBigColor;
    }

    public void setSeekLittleColor(int seekLittleColor) {
        this.seekLittleColor = seekLittleColor;
    }

    public void setSeekLineColor(int seekLineColor) {
        this.seekLineColor = seekLineColor;
    }

    public void setEditSeekIconSmallColor1(int editSeekIconSmallColor1) {
        this.editSeekIconSmallColor1 = editSeekIconSmallColor1;
    }

    public void setEditSeekIconSmallColor2(int editSeekIconSmallColor2) {
        this.editSeekIconSmallColor2 = editSeekIconSmallColor2;
    }

    public void setEditSeekIconSmallColor3(int editSeekIconSmallColor3) {
        this.editSeekIconSmallColor3 = editSeekIconSmallColor3;
    }

    public void setEditSeekIconColor1(int editSeekIconColor1) {
        this.editSeekIconColor1 = editSeekIconColor1;
    }

    public void setEditSeekIconColor2(int editSeekIconColor2) {
        this.editSeekIconColor2 = editSeekIconColor2;
    }

    public void setEditSeekIconColor3(int editSeekIconColor3) {
        this.editSeekIconColor3 = editSeekIconColor3;
    }

    public void setTrimColor(int trimColor) {
        this.trimColor = trimColor;
    }

    public void setTrimShadeColor(int trimShadeColor) {
        this.trimShadeColor = trimShadeColor;
    }

    /**
     * Undoable merge step. back restores the previous location and forward reapplies the new one,
     * each writing straight into the view's fields and then reporting through its
     * MergeTypeListener. Neither recomputes scaling nor redraws; that is left to the listener.
     */
    private static class MergeOperateEditor implements AudioEditor.Operator {
        private final int location;
        private final int preLocation;
        private final String addPath;
        private final int type;
        private final AudioMergeEditView view;

        public MergeOperateEditor(int location, int preLocation, String addPath, int type, AudioMergeEditView view) {
            this.location = location;
            this.preLocation = preLocation;
            this.addPath = addPath;
            this.type = type;
            this.view = view;
        }

        @Override
        public void back() {
            this.view.mergeLocation = this.preLocation;
            // Only types 1 and 2 carry a path, so only they overwrite mergeAddPath.
            if (type == 1 || type == 2) {
                this.view.mergeAddPath = this.addPath;
            }
            if (this.view.mMergeTypeListener != null) {
                this.view.mMergeTypeListener.mergeTypeBackListener(this.view.mergeLocation, this.view.mergeAddPath, this.type);
            }
        }

        @Override
        public void forward() {
            this.view.mergeLocation = this.location;
            if (type == 1 || type == 2) {
                this.view.mergeAddPath = this.addPath;
            }
            if (this.view.mMergeTypeListener != null) {
                this.view.mMergeTypeListener.mergeTypeForwardListener(this.view.mergeLocation, this.view.mergeAddPath, this.type);
            }
        }
    }
}
