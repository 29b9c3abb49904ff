/*
 * Draws a scrolling audio waveform with a time ruler, a centre playhead line and vertical marker
 * lines, in one of two modes. In RECORD mode addRecordDB turns timed level readings into 50 ms
 * slots in mRecordDBs, and drawRecordWave pins the newest slot at the centre with older slots to
 * its left. In PLAY mode addPlayWave loads a byte waveform, which is panned under the centre line
 * by updateProgress, by dragging the waveform, or by dragging the seek bar at the bottom, with the
 * position reported to a PlayListener. Every redraw goes through invalidate into onDraw, which
 * reads the shared scroll state scalePosition, mMoveMargin and playPos. The mode c should be set
 * before loading data, because each add method ignores calls made in the other mode.
 */
package com.valvolia.opensdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.valvolia.opensdk.R;
import com.valvolia.opensdk.utils.TimeformatUtils;
import com.valvolia.opensdk.views.rhythm.IPointView;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Implements IPointView through addPoint, getPoints and addPoints, which share one marker list
 * that is drawn in both modes.
 */
public class AudioRecordAndPlayView extends View implements IPointView {
    private static final String TAG = "AudioEditView";

    /**
     * Pixel margin used throughout the layout: the playhead and marker lines start at this y, the
     * waveform band ends this far above the bottom, and the large seek handle is this wide.
     */
    private final static int margin_horizontal = 80;
    private final static int margin_horizontal_left = margin_horizontal / 2;
    private final static int margin_horizontal_right = margin_horizontal / 2;

    /**
     * The waveGet that addPlayWave always starts playback at; a larger fitted value only sets
     * fullScreen.
     */
    private static final float minWaveGet = 5;

    private static final int MAX_RECORD_SIZE = 50;

    private static final int ONE_SECOND = 1000;
    /**
     * Room under the top margin for the time labels; h1 = margin_horizontal + text_high = 120 is
     * where ticks and the waveform band begin.
     */
    private static final int text_high = 40;
    /**
     * Leftover pixels, less than one column of waveSpace, by which every x is shifted left when a
     * position falls between columns.
     */
    private int mMoveMargin;

    //播放进度占总时长的比例
    public double getPlayPosition() {
        // A zero duration means no waveform was loaded, so this returns 0 instead of dividing by
        // zero.
        if (mDuration == 0) {
            return 0;
        }

        return (playPos) * 1.0d / mDuration;
    }

    /**
     * Only stores the value; scalePosition is not moved and nothing is redrawn until the next
     * invalidate.
     */
    public void setPlayPos(int pos) {
        playPos = pos;
    }

    public int getPlayPos() {
        return playPos;
    }

    /**
     * The value computed by addPlayWave as duration * interval / 1000; playPos is clamped to it.
     */
    public double getDuration() {
        return mDuration;
    }


    //绘制频率
    private int record_interval = 50;

    //播放进度
    private int playPos;

    //测速仪
    private VelocityTracker mVelocityTracker;

    private int preX;

    ///////////////////////////////////////////////////////////////////////////
    //波形图-base
    ///////////////////////////////////////////////////////////////////////////
    private Paint wavePaint;

    //波形缩放系数
    private float waveGet = 5;
    private float preWaveGet;

    //波形之间的间距
    private int waveSpace = 5;

    //录制-左边距
    private int halfCount;


    ///////////////////////////////////////////////////////////////////////////
    //播放-试听-imported-波形图数据
    ///////////////////////////////////////////////////////////////////////////
    private byte[] wave;
    private double mDuration;
    private int duration;
    private int interval;


    ///////////////////////////////////////////////////////////////////////////
    //录音-recorded-波形图数据
    ///////////////////////////////////////////////////////////////////////////


    static public class DBInfo {
        /**
         * Bar height source: 0 for filler slots, otherwise the reading times 255 (see
         * addRecordDB).
         */
        int db;
        /**
         * Start time of the 50 ms slot. It is always a multiple of record_interval, because
         * start_time begins at 0 and steps by that amount.
         */
        long time;

        public DBInfo(int db, long time) {
            this.db = db;
            this.time = time;
        }
    }

    /**
     * Oldest slot first, newest last. drawRecordWave walks the list from the end so the newest
     * slot lands at the centre, and addRecordDB trims the list from the front.
     */
    private ArrayList<DBInfo> mRecordDBs = new ArrayList<>();
    /**
     * Time of the next slot to create; addRecordDB creates slots up to, but not including, the
     * time it is given.
     */
    private long start_time = 0;

    ///////////////////////////////////////////////////////////////////////////
    //放大缩小
    ///////////////////////////////////////////////////////////////////////////

    private int moreOperate = 0;

    private boolean twoOperate = false;

    private float waveMaxGet = 5;

    //是否显示全屏
    private boolean fullScreen;

    ///////////////////////////////////////////////////////////////////////////
    //字体绘制
    ///////////////////////////////////////////////////////////////////////////
    private TextPaint timePaint;

    private Paint scalePaint;


    ///////////////////////////////////////////////////////////////////////////
    //播放进度条（可能拖动）
    ///////////////////////////////////////////////////////////////////////////
    private Paint playPaint;


    ///////////////////////////////////////////////////////////////////////////
    //延迟绘制
    ///////////////////////////////////////////////////////////////////////////
    private boolean available;

    //////////////////////////////////////////////////////////////////////////
    //刻度显示
    ///////////////////////////////////////////////////////////////////////////
    private Paint hrPaint;

    //录制区域遮罩
    private Paint recordMaskPaint;

    //标记点
    private Paint pointPaint;

    //点列表
    private final LinkedList<Long> points = new LinkedList<>();
    /**
     * Colours read from XML attributes in the constructor. The draw methods copy them onto their
     * paints on every frame, so the setters below take effect at the next redraw without
     * re-running init.
     */
    private int playColor;
    private int timeTopColor;
    private int recordMaskColor;
    private int scaleColor;
    private int hrColor;
    private int bg_color;
    private int waveColor;

    /**
     * Like the other colour setters, this does not invalidate; call refreshProgress to show the
     * change at once.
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

    public void setHrColor(int hrColor) {
        this.hrColor = hrColor;
    }

    public void setPlayColor(int playColor) {
        this.playColor = playColor;
    }

    public void setScaleColor(int scaleColor) {
        this.scaleColor = scaleColor;
    }

    public void setTimeTopColor(int timeTopColor) {
        this.timeTopColor = timeTopColor;
    }

    //录制/播放状态
    public enum ConditionRecordPlay {
        RECORD,
        PLAY
    }

    /**
     * Current mode, RECORD by default. It selects which draw routine and touch handler run, and
     * which of addPlayWave and addRecordDB accept data.
     */
    private ConditionRecordPlay c = ConditionRecordPlay.RECORD;

    public ConditionRecordPlay getC() {
        return c;
    }

    /**
     * Does not redraw or reset scroll state; initRecord or resetPlay set up the positions for the
     * new mode.
     */
    public void setCondition(ConditionRecordPlay c) {
        this.c = c;
    }


    private PlayListener pl;

    /**
     * seekOn fires on every press in play mode, seekProgress fires with playPos / mDuration while
     * the finger moves, and seekOff fires on release.
     */
    public interface PlayListener {
        void seekOn();

        void seekProgress(double position);

        void seekOff();

        void forceStop();
    }

    public void setPlayListener(PlayListener pl) {
        this.pl = pl;
    }


    ///////////////////////////////////////////////////////////////////////////
    //seek(绘制-加大-play)
    ///////////////////////////////////////////////////////////////////////////
    private Paint seekPain;
    private Paint seekIconPain;
    private Paint seek_line;

    //显示拖动条
    private boolean isShowSeekIcon = false;
    private Paint editPaint;


    ///////////////////////////////////////////////////////////////////////////
    //下边距
    ///////////////////////////////////////////////////////////////////////////
    private final static int margin_horizontal_bottom = margin_horizontal / 2;

    /**
     * Only schedules onDraw through invalidate; the drawing itself happens in
     * refreshCanvas(Canvas).
     */
    private void refreshCanvas() {

        invalidate();
    }

    /**
     * Public hook for callers that changed playPos or colours directly.
     */
    public void refreshProgress() {
        refreshCanvas();
    }

    /**
     * Called from onDraw: wipes the canvas, fills the background, then draws the play or record
     * content depending on c.
     */
    private void refreshCanvas(Canvas canvas) {

        if (canvas != null) {

            //清空画布
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // CLEAR through the dedicated paint erases everything before the background fill. That
            // paint is used nowhere else, so its xfermode can stay set.
            canvas.drawPaint(paint);

            //整个背景
            canvas.drawColor(bg_color);

            if (mDrawTimes == null) {
                mDrawTimes = new LinkedList<>();
            }

            // The seek bar is drawn first, so the playhead and marker lines, which run down to the
            // bar's bottom edge, are painted over it.
            if (c == ConditionRecordPlay.PLAY) {

                //seek进度条（大背景+小圆片）
                drawPlayDragBar(canvas);

                //刻度线
                drawPlayRuler(canvas);

                //播放波形图
                drawPlayWave(canvas);

            } else if (c == ConditionRecordPlay.RECORD) {
                drawRecordWave(canvas);
            }

        }

    }

    /**
     * Pans the waveform by the finger's offset from the press point, so moving the finger left
     * advances playback. The offset is split into whole columns and a pixel remainder. For
     * example, with waveSpace 5 and waveGet 5, a 23 px drag to the left gives 4 columns,
     * mMoveMargin 3 and playPos = downPlayPos + 20.
     */
    private void drawPlayMove(float currentX) {
        int preScalePosition = (int) ((mDownX - currentX) / waveSpace);
        mMoveMargin = (int) ((mDownX - currentX) % waveSpace);

        //左移影响点数增加，右移影响点数减少
        scalePosition = downScalePosition + preScalePosition;
        // Each column stands for waveGet units of playPos, so the position moves in steps of
        // waveGet while the remainder only shifts pixels.
        playPos = downPlayPos + (int) (preScalePosition * waveGet);

        // At either end the view snaps to whole columns: at 0 the first column sits under the
        // centre line, and at the end the last column of wave does.
        if (playPos <= 0) {
            playPos = 0;
            scalePosition = -widthPixels / 2 / waveSpace;
            mMoveMargin = 0;
        } else if (playPos >= mDuration) {
            playPos = (int) mDuration;
            // A waveform that has not been loaded counts as length 0 here.
            int waveLength = wave == null ? 0 : wave.length;
            scalePosition = (int) (waveLength / waveGet - widthPixels / 2 / waveSpace);
            mMoveMargin = 0;
        }

        if (pl != null) {
            // Reports the position as a fraction of mDuration, not as the raw value.
            pl.seekProgress(playPos / mDuration);
        }

        //刷新界面（重新绘制）
        refreshCanvas();

        //绘制后清零偏移
        mMoveMargin = 0;
    }

    ///////////////////////////////////////////////////////////////////////////
    //播放（seekBar 拖动播放）
    ///////////////////////////////////////////////////////////////////////////
    private void dragPlaySeekBar(MotionEvent event) {

        // Dragging the seek bar maps the view's full width to the full duration. The direction is
        // the opposite of drawPlayMove: moving the finger right advances playback.
        float currentX = event.getX();

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {

                // A new press on the large bar cancels the pending collapse, so the bar stays
                // large.
                removeCallbacks(minSeekBarRunnable);
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                int mPreNoMovePlayPos;
                mPreNoMovePlayPos = downPlayPos;

                // For example, width 1000, mDuration 60000 and a 100 px drag to the right add 6000
                // to the position saved at the press.
                int preScalePos = (int) ((currentX - mDownX) / widthPixels * mDuration);

                playPos = mPreNoMovePlayPos + preScalePos;

                // Recomputes the scroll so column playPos / waveGet sits at the centre, dropping
                // any sub-column pixel offset.
                scalePosition = (int) (playPos / waveGet - (widthPixels / 2 / waveSpace));

                mMoveMargin = 0;

                // Same end clamps as drawPlayMove: the first or last column of wave is placed
                // under the centre line.
                if (playPos <= 0) {
                    playPos = 0;
                    scalePosition = -widthPixels / 2 / waveSpace;
                } else if (playPos >= mDuration) {
                    playPos = (int) (mDuration);
                    scalePosition = (int) (wave.length / waveGet - widthPixels / 2 / waveSpace);
                }

                if (pl != null) {
                    pl.seekProgress(playPos / mDuration);
                }
                mMoveMargin = 0;
                break;
            }
            case MotionEvent.ACTION_UP:
                //2秒后恢复小拖动条
                postDelayed(minSeekBarRunnable, 2000L);
                break;

            case MotionEvent.ACTION_CANCEL:

                break;
        }

        // Redraws on every action, including down and cancel.
        refreshCanvas();

    }

    private boolean isShowSeekBar = true;
    /**
     * Scroll and position captured on ACTION_DOWN. Both drag paths add their offset to these
     * values instead of accumulating per move.
     */
    private int downScalePosition;
    private int downPlayPos;
    private int preScalePosition;

    /**
     * Switches back to the thin bar. It is posted 2 s after a seek-bar release and cancelled by
     * the next press on the large bar.
     */
    private final Runnable minSeekBarRunnable = new Runnable() {
        @Override
        public void run() {


            isShowSeekIcon = false;

            refreshCanvas();

        }
    };

    //拖动播放条，显示
    private void drawPlayDragBar(Canvas canvas) {
        // isShowSeekIcon chooses between the tall bar with an 80 px handle and the thin bar with a
        // 40 px handle.
        if (isShowSeekIcon) {
            drawPlaySeekIcon(canvas);
        } else {
            drawPlaySeekIconSmall(canvas);
        }
    }

    //编辑-拖动条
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

    //编辑-拖动条，显示
    private void drawEditSeekIcon(Canvas canvas) {

        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);

        int line_playing_len_left = 0;
        int line_playing_len_right = widthPixels;
        int line_playing_len_bottom = heightPixels - margin_horizontal_bottom;
        int line_playing_len_top = line_playing_len_bottom - 30;

        canvas.drawRect(line_playing_len_left, line_playing_len_top, line_playing_len_right, line_playing_len_bottom, seekPain);

        //屏幕X位置
        double percent = playPos * 1d / mDuration;
        int editRectCenterX = (int) (percent * (widthPixels - margin_horizontal)) + margin_horizontal / 2;

        RectF rou = new RectF();
        rou.top = line_playing_len_top;
        rou.left = editRectCenterX - margin_horizontal / 2;
        rou.right = editRectCenterX + margin_horizontal / 2;
        rou.bottom = line_playing_len_bottom - 2;
        canvas.drawRoundRect(rou, 15, 15, seekIconPain);
    }

    //编辑-拖动条，小显示
    private void drawEditSeekIconSmall(Canvas canvas) {

        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);

        int line_playing_len_left = 0;
        int line_playing_len_right = widthPixels;
        int line_playing_len_bottom = heightPixels - margin_horizontal_bottom;
        int line_playing_len_top = line_playing_len_bottom - 15;

        canvas.drawRect(line_playing_len_left, line_playing_len_top, line_playing_len_right, line_playing_len_bottom, seekPain);

        //屏幕X位置
        double percent = playPos * 1d / mDuration;
        int editRectCenterX = (int) (percent * (widthPixels - margin_horizontal_left)) + margin_horizontal_left / 2;

        RectF rou = new RectF();
        rou.top = line_playing_len_bottom - 14;
        rou.left = editRectCenterX - margin_horizontal_left / 2;
        rou.right = editRectCenterX + margin_horizontal_left / 2;
        rou.bottom = line_playing_len_bottom - 2;
        canvas.drawRoundRect(rou, 7, 7, seekIconPain);
    }

    //画play进度圆给，小显示
    private void drawPlaySeekIconSmall(Canvas canvas) {

        // Thin 15 px track along the bottom. The handle centre is percent * (width - 40) + 20, so
        // the 40 px handle spans 0..40 at the start and width-40..width at the end, and never
        // leaves the view.
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);

        int line_playing_len_left = 0;
        int line_playing_len_right = widthPixels;
        int line_playing_len_bottom = heightPixels - margin_horizontal_bottom;
        int line_playing_len_top = line_playing_len_bottom - 15;

        canvas.drawRect(line_playing_len_left, line_playing_len_top, line_playing_len_right, line_playing_len_bottom, seekPain);

        //屏幕X位置
        double percent = playPos * 1d / mDuration;
        int editRectCenterX = (int) (percent * (widthPixels - margin_horizontal_left)) + margin_horizontal_left / 2;

        RectF rou = new RectF();
        rou.top = line_playing_len_bottom - 14;
        rou.left = editRectCenterX - margin_horizontal_left / 2;
        rou.right = editRectCenterX + margin_horizontal_left / 2;
        rou.bottom = line_playing_len_bottom - 2;
        canvas.drawRoundRect(rou, 7, 7, seekIconPain);

    }

    private int seekBigColor;
    private int seekLittleColor;
    private int seekLineColor;

    //显示
    private void drawPlaySeekIcon(Canvas canvas) {

        // Tall 30 px track. The handle centre is percent * (width - 80) + 40; for example, width
        // 1000 at the halfway point gives a centre of 500 and a handle spanning 460..540.
        seekPain.setColor(seekBigColor);
        seekIconPain.setColor(seekLittleColor);
        seek_line.setColor(seekLineColor);

        int line_playing_len_left = 0;
        int line_playing_len_right = widthPixels;
        int line_playing_len_bottom = heightPixels - margin_horizontal_bottom;
        int line_playing_len_top = line_playing_len_bottom - 30;


        canvas.drawRect(line_playing_len_left, line_playing_len_top, line_playing_len_right, line_playing_len_bottom, seekPain);

        //屏幕X位置
        double percent = playPos * 1d / mDuration;
        int editRectCenterX = (int) (percent * (widthPixels - margin_horizontal)) + margin_horizontal / 2;


        RectF rou = new RectF();
        rou.top = line_playing_len_top;
        rou.left = editRectCenterX - margin_horizontal / 2;
        rou.right = editRectCenterX + margin_horizontal / 2;
        // The handle stops 2 px above the track's bottom and has 15 px rounded corners.
        rou.bottom = line_playing_len_bottom - 2;
        canvas.drawRoundRect(rou, 15, 15, seekIconPain);
    }

    ///////////////////////////////////////////////////////////////////////////
    //绘制-刻度线
    ///////////////////////////////////////////////////////////////////////////
    private void drawPlayRuler(Canvas canvas) {
    }


    ///////////////////////////////////////////////////////////////////////////
    //绘制-波形图
    ///////////////////////////////////////////////////////////////////////////
    //短刻度线长度
    private final static int text_time_height = 27;


    /**
     * The waveform band runs from h1, below the labels, to h2, margin_horizontal above the bottom.
     * Bars are centred vertically in the band and capped at its height.
     */
    private void drawPlayWave(Canvas canvas) {

        int h1 = margin_horizontal + text_high;
        int h2 = heightPixels - margin_horizontal;

        int top_high = h2 - h1;

        hrPaint.setColor(hrColor);
        scalePaint.setColor(scaleColor);
        timePaint.setColor(timeTopColor);
        wavePaint.setColor(waveColor);
        recordMaskPaint.setColor(recordMaskColor);
        playPaint.setColor(playColor);

        long second;

        if (wave != null) {


            //可见范围
            int firstCount = widthPixels / waveSpace;

            // Columns between ticks: 100 / 5 = 20 by default. Every second tick (40 columns) is
            // long and labelled.
            int scaleInterval = scaleWidth / waveSpace;
            int timeInterval = 2 * scaleInterval;

            int lastCount = (firstCount);

            // Drawing runs one tick interval past each edge, so ticks and labels that straddle an
            // edge are still partly drawn.
            int end = (scalePosition + lastCount) + scaleInterval;

            int start = scalePosition - scaleInterval;

            int yOffset = 0;

            // i is the column index in the whole waveform and j is the on-screen column, so j = i
            // - scalePosition and x = j * waveSpace - mMoveMargin.
            for (int i = start, j = (yOffset + (-scaleInterval)); i < end; i++, j++) {
                //绘制刻度
                if (i % scaleInterval == 0) {
                    int stopY = h1 + text_time_height;
                    if (i % timeInterval == 0) {
                        stopY = h2;

                        // The label value is waveGet * i * 10, so with waveGet 5 column 40 is
                        // labelled 2000. Labels for negative columns are skipped.
                        second = (int) waveGet * i * 10;
                        if (second >= 0) {
                            drawTimeTopText(canvas, second, ((j) * waveSpace) - mMoveMargin, 40);
                        }

                    }

                    canvas.drawLine((j) * waveSpace - mMoveMargin, h1, (j) * waveSpace - mMoveMargin, stopY, scalePaint);

                }


                // Columns before the start or past the end of the loaded data get ticks only, no
                // bar.
                if (i >= wave.length / (int) waveGet) {
                    continue;
                }
                if (i < 0) {
                    continue;
                }

                // Each column samples one byte out of every waveGet bytes; the bytes in between
                // are not used.
                byte w = wave[i * (int) waveGet];

                // A signed byte is scaled so that ±127 maps to half the view height; for example,
                // height 800 and w = 64 give 64 * 400 / 127 = 201.
                int db = Math.abs(w * (heightPixels / 2) / 127);

                // Near-silent values get +2 and the rest +5, so even a zero sample draws a 4 px
                // bar.
                if (db <= 2) {
                    db += 2;
                } else {
                    db += 5;
                }

                int line_min = 2 * db;

                if (line_min >= (top_high)) {
                    line_min = (top_high);
                }

                canvas.drawLine((j) * waveSpace - mMoveMargin, ((h1 + h2) - line_min) / 2f, (j) * waveSpace - mMoveMargin, ((h1 + h2) + line_min) / 2f, wavePaint);

            }

            //设置点
            if (points.size() > 0) {
                float precise;
                for (Long point : points) {

                    // Play markers store column * 50 (see addPoint), so point / 10 gives column *
                    // 5 pixels, and subtracting the scroll offset gives the screen x. For example,
                    // with waveSpace 5 on a 1000 px view, a marker set at scalePosition 100 is
                    // stored as 10000 and drawn at x 500, the centre.
                    precise = point / 10 - (scalePosition * waveSpace + mMoveMargin);

                    canvas.drawLine(precise, margin_horizontal, precise, heightPixels - margin_horizontal_bottom, pointPaint);

                }
            }


        }

        // Playhead: a vertical line at the horizontal centre, from margin_horizontal down to the
        // seek bar's bottom, with dots of radius 2 * waveSpace at both ends.
        canvas.drawCircle(widthPixels / 2f, margin_horizontal, waveSpace * 2, playPaint);
        canvas.drawLine(widthPixels / 2f, margin_horizontal, widthPixels / 2f, heightPixels - margin_horizontal_bottom, playPaint);
        canvas.drawCircle(widthPixels / 2f, heightPixels - margin_horizontal_bottom, waveSpace * 2, playPaint);
    }

    ///////////////////////////////////////////////////////////////////////////
    //录制
    ///////////////////////////////////////////////////////////////////////////
    private void drawRecordWave(Canvas canvas) {

        // Same band layout as drawPlayWave, but each column is one record_interval (50 ms), the
        // newest slot is pinned at the centre, and the past scrolls off to the left.
        int h1 = margin_horizontal + text_high;
        int h2 = heightPixels - margin_horizontal;
        int top_high = h2 - h1;

        //颜色设置
        hrPaint.setColor(hrColor);
        scalePaint.setColor(scaleColor);
        timePaint.setColor(timeTopColor);
        wavePaint.setColor(waveColor);
        recordMaskPaint.setColor(recordMaskColor);
        playPaint.setColor(playColor);

        //左边距
        halfCount = widthPixels / 2 / waveSpace;

        //刻度间隔
        int scaleInterval = scaleWidth / waveSpace;

        //时间
        long startDrawFistTime;
        // Labels on the left half come from the stored slot times, walking back one column at a
        // time from the newest slot until the list runs out.
        if (mRecordDBs.size() > 0) {
            if (mRecordDBs.get(mRecordDBs.size() - 1) == null) {
                return;
            }
            startDrawFistTime = mRecordDBs.get(mRecordDBs.size() - 1).time;

            int recordPos = mRecordDBs.size() - 1;
            for (int i = halfCount; i >= -scaleInterval; i--) {
                if (recordPos < 0) {
                    continue;
                }
                long record_time = mRecordDBs.get(recordPos).time;
                // Because slot times are multiples of 50, every 2000 ms mark is hit exactly.
                if (record_time % (ONE_SECOND * 2) == 0) {
                    timePaint.setColor(timeTopColor);
                    drawTimeTopText(canvas, record_time, i * waveSpace - mMoveMargin, 40);
                }
                recordPos--;
            }

        } else {
            startDrawFistTime = 0;
        }

        // Left-side ticks are counted back from the newest time at 50 ms per column, so they
        // continue past the oldest stored slot. A 1000 ms mark gets a short tick and a 2000 ms
        // mark gets a long one.
        for (int i = halfCount; i >= -scaleInterval; i--) {

            if (startDrawFistTime % ONE_SECOND == 0) {
                int stopY = h1 + text_time_height;
                if (startDrawFistTime % (ONE_SECOND * 2) == 0) {
                    stopY = h2;
                }

                canvas.drawLine(i * waveSpace - mMoveMargin, h1, i * waveSpace - mMoveMargin, stopY, scalePaint);

            }

            startDrawFistTime -= this.record_interval;
        }

        long startDrawSecondTime;
        if (mRecordDBs.size() > 0) {
            startDrawSecondTime = mRecordDBs.get(mRecordDBs.size() - 1).time;
        } else {
            startDrawSecondTime = 0;
        }
        // Right of the centre, the ruler keeps counting forward from the newest time, showing
        // upcoming seconds with labels at the long ticks, and runs one tick interval past the
        // right edge.
        for (int i = halfCount, length = widthPixels / waveSpace; i < (length + scaleInterval); i++) {

            if (startDrawSecondTime % ONE_SECOND == 0) {
                int stopY = h1 + text_time_height;
                if (startDrawSecondTime % (ONE_SECOND * 2) == 0) {
                    stopY = h2;
                    drawTimeTopText(canvas, startDrawSecondTime, i * waveSpace - mMoveMargin, 40);

                }

                canvas.drawLine(i * waveSpace - mMoveMargin, h1, i * waveSpace - mMoveMargin, stopY, scalePaint);

            }

            startDrawSecondTime += this.record_interval;
        }

        float precise;
        if (points.size() > 0) {
            long start = start_time;
            if (mRecordDBs.size() > 0) {
                start = mRecordDBs.get(mRecordDBs.size() - 1).time;
            }

            for (Long point : points) {
                // The scale is 10 ms of audio time per pixel, with the newest slot at width / 2,
                // so adding width * 5 before dividing by 10 puts a marker at time start on the
                // centre. For example, width 1000, start 6000 and point 5000 give (5000 + 5000 -
                // 6000) / 10 = 400, which is 100 px left of the centre.
                precise = ((point + widthPixels * 5) - start - mMoveMargin * 2) / 10f;

                canvas.drawLine(precise, margin_horizontal, precise, heightPixels - margin_horizontal_bottom, pointPaint);

            }
        }

        //绘制波形条
        if (mRecordDBs.size() > 0) {

            int dbPos = mRecordDBs.size() - 1;
            // Unlike the ruler, bars stop at column 0. One slot is consumed per column, from
            // newest to oldest.
            for (int i = halfCount; i >= 0; i--) {
                if (dbPos < 0) {
                    continue;
                }
                // Same scaling and minimum bar height as drawPlayWave, applied to the stored db
                // value.
                int db = Math.abs(mRecordDBs.get(dbPos).db * (heightPixels / 2) / 127);
                if (db <= 2) {
                    db += 2;
                } else {
                    db += 5;
                }
                int line_min = 2 * db;
                if (line_min >= (top_high)) {
                    line_min = (top_high);
                }

                canvas.drawLine(i * waveSpace - mMoveMargin, ((h1 + h2) - line_min) / 2f, i * waveSpace - mMoveMargin, ((h1 + h2) + line_min) / 2f, wavePaint);
                dbPos--;
            }
        }

        // Tints the left half, which holds audio already recorded, between h1 and h2.
        canvas.drawRect(0, h1, widthPixels / 2f, h2, recordMaskPaint);

        canvas.drawCircle(widthPixels / 2f, margin_horizontal, waveSpace * 2, playPaint);
        canvas.drawLine(widthPixels / 2f, margin_horizontal, widthPixels / 2f, heightPixels - margin_horizontal_bottom, playPaint);
        canvas.drawCircle(widthPixels / 2f, heightPixels - margin_horizontal_bottom, waveSpace * 2, playPaint);
    }

    /**
     * Pixels between ruler ticks; dividing by waveSpace gives the tick interval in columns.
     */
    private int scaleWidth = 100;

    /**
     * 绘制刻度上面的时间
     */
    public void drawTimeTopText(Canvas canvas, long start_drawTime, float X, float margin_top) {
        // Centres the formatted label on X, with its baseline at margin_top; callers here pass 40,
        // which lies inside the top margin.
        String text = TimeformatUtils.formatTimeRuler(start_drawTime, false);
        float textWidth = timePaint.measureText(text);
        float preciseWidth = X - textWidth / 2;
        timePaint.setColor(timeTopColor);

        canvas.drawText(text, preciseWidth, margin_top, timePaint);
    }


    /**
     * Centres a label the same way as drawTimeTopText, but uses the tag format and leaves
     * timePaint's colour unchanged.
     */
    public void drawTimeTagText(Canvas canvas, long start_drawTime, float X, float margin_top) {
        String text = TimeformatUtils.formatTimeTagRuler(start_drawTime);
        float textWidth = timePaint.measureText(text);
        canvas.drawText(text, X - textWidth / 2, margin_top, timePaint);
    }


    /**
     * Used only to clear the canvas in refreshCanvas(Canvas).
     */
    private Paint paint = new Paint();

    private boolean isDrawMove;
    private boolean isDrawScale;
    private float mMoveX;
    /**
     * Waveform column shown at screen x = 0 (before mMoveMargin is applied). Negative values move
     * the start of the data right of the left edge; for example, -100 puts column 0 at x 500 when
     * waveSpace is 5.
     */
    private int scalePosition = 0;
    private float mUpX;
    private int preMoveMargin;

    /**
     * Set in onAttachedToWindow and onSizeChanged, and zero until the view is sized; every layout
     * formula depends on these values.
     */
    private int widthPixels = 0;
    private int heightPixels = 0;

    private boolean isTouching;

    /**
     * Builds all paints from the colour fields, so it must run after the constructor has read the
     * attributes.
     */
    private void init() {

        //录制
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setStrokeWidth(3);
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL);

        recordMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recordMaskPaint.setColor(recordMaskColor);
        recordMaskPaint.setStyle(Paint.Style.FILL);


        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setTextSize(28);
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


        //播放进度指示
        playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playPaint.setStrokeWidth(3);
        playPaint.setColor(playColor);
        playPaint.setStyle(Paint.Style.FILL);


        //标记点
        String point_color = "#FFBA00";
        // The marker colour is fixed here; there is no attribute or setter for it.
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStrokeWidth(3);
        pointPaint.setColor(Color.parseColor(point_color));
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

    private LinkedList<Long> mDrawTimes;


    private float fps() {
        long mLatest = SystemClock.uptimeMillis();
        mDrawTimes.addLast(mLatest);

        Long oldest = mDrawTimes.peekFirst();
        if (oldest == null) {
            return 0;
        }
        float gap = mLatest - oldest;
        if (mDrawTimes.size() > MAX_RECORD_SIZE) {
            mDrawTimes.removeFirst();
        }

        return gap > 0 ? mDrawTimes.size() * 1000 / gap : 0;
    }

    public AudioRecordAndPlayView(Context context) {
        this(context, null);
    }

    public AudioRecordAndPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads every colour attribute, falling back to the defaults given here, recycles the
     * TypedArray, then calls init, which copies the colours onto the paints.
     */
    public AudioRecordAndPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioRecordAndPlayView);

        bg_color = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_bg_color, Color.WHITE);
        waveColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_wave_color, Color.BLACK);
        recordMaskColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_recordMask_color, Color.parseColor("#20a1a1a1"));
        timeTopColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_timeTop_color, Color.parseColor("#000000"));
        scaleColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_scale_color, Color.parseColor("#EFEFEF"));
        hrColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_hr_color, Color.TRANSPARENT);
        playColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_play_color, Color.parseColor("#D30000"));
        seekBigColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_seekBig_color, Color.parseColor("#F7F7F7"));
        seekLittleColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_seekLittle_color, Color.parseColor("#838383"));
        seekLineColor = typedArray.getColor(R.styleable.AudioRecordAndPlayView_record_seekLine_color, Color.rgb(20, 20, 20));

        typedArray.recycle();
        init();


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refreshCanvas(canvas);


    }

    ///////////////////////////////////////////////////////////////////////////
    //录制
    ///////////////////////////////////////////////////////////////////////////
    private boolean touchRecordEvent(MotionEvent event) {

        // Returning false declines the gesture, so in record mode the view takes no touch input
        // and the rest of the gesture is not delivered to it.
        return false;

    }

    //播放-触屏事件
    private boolean touchPlayEvent(MotionEvent event) {

        // Routes a play-mode gesture either to the seek bar or to panning the waveform. The choice
        // is made once on ACTION_DOWN through hit_seekBar and kept until release.
        float currentX;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {

                mDownX = event.getX();
                float downY = event.getY();

                mMoveX = mDownX;

                // Baselines for both drag paths, which compute their result from the press point
                // rather than from the previous move.
                downScalePosition = scalePosition;
                downPlayPos = playPos;

                // Stops scrolling parents from taking over horizontal drags; this is released
                // again on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);

                hit_seekBar = false;

                int line_playing_len_top = heightPixels - margin_horizontal;
                int line_playing_len_bottom = heightPixels - margin_horizontal_bottom;
                // Only presses in the strip from 10 px above the band's bottom (height - 80) down
                // to the seek bar's bottom (height - 40) can hit the bar.
                if (downY > line_playing_len_top - 10 && downY < line_playing_len_bottom) {
                    // Estimates the handle's fraction as the column under the centre line divided
                    // by the total column count, mDuration / waveGet.
                    float downX = scalePosition + mMoveMargin + (widthPixels / 2) / waveGet;

                    double percent = downX * 1d / (mDuration / waveGet);

                    //拖动条已显示
                    if (isShowSeekIcon) {
                        int editRectCenterX = (int) (percent * (widthPixels - margin_horizontal)) + margin_horizontal / 2;
                        // The hit zone is ±margin_horizontal (80 px) around the handle centre,
                        // twice the drawn half-width of the large handle.
                        if (mDownX > editRectCenterX - margin_horizontal && mDownX < editRectCenterX + margin_horizontal) {
                            hit_seekBar = true;
                            dragPlaySeekBar(event);
                        }
                    } else {
                        // While the thin bar is shown, a hit only enlarges it. Dragging starts
                        // with the next move, because hit_seekBar stays true.
                        int editRectCenterX = (int) (percent * (widthPixels - margin_horizontal_right)) + margin_horizontal_right / 2;
                        if (mDownX > editRectCenterX - margin_horizontal && mDownX < editRectCenterX + margin_horizontal) {
                            hit_seekBar = true;
                            isShowSeekIcon = true;
                            refreshCanvas();
                        }
                    }

                }

                // seekOn fires on every press, whether or not the seek bar was hit.
                if (pl != null) {
                    pl.seekOn();
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {

                getParent().requestDisallowInterceptTouchEvent(true);

                currentX = event.getX();
                if (hit_seekBar) {
                    dragPlaySeekBar(event);
                } else {
                    drawPlayMove(currentX);
                }

                mMoveX = currentX;

                break;
            }
            case MotionEvent.ACTION_UP: {
                mUpX = event.getX();
                mDownX = 0;

                // Passing the release to dragPlaySeekBar schedules the collapse back to the thin
                // bar.
                if (hit_seekBar) {
                    dragPlaySeekBar(event);
                }

                hit_seekBar = false;
                if (pl != null) {
                    pl.seekOff();
                }

                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }

        // Every play-mode event is consumed, including those outside the seek bar.
        return true;

    }

    private boolean hit_playPole;
    private boolean hit_seekBar;


    private float mDownX;


    private boolean once;
    private boolean oneOperate;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Dispatches by mode; the super call is reached only when c is null.
        if (c == ConditionRecordPlay.PLAY) {
            return touchPlayEvent(event);
        } else if (c == ConditionRecordPlay.RECORD) {
            return touchRecordEvent(event);
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        // Only cached here; scroll positions computed earlier from the old size are not
        // recalculated.
        widthPixels = width;
        heightPixels = height;

    }

    /**
     * Loads the play waveform, computes mDuration and resets the view so position 0 sits under the
     * centre line. Calls made outside PLAY mode are ignored.
     */
    public void addPlayWave(byte[] wave, int duration, int interval) {

        if (this.c != ConditionRecordPlay.PLAY) {
            return;
        }

        this.wave = wave;
        String waveInfo = "addPlayWave: wave.size=" + wave.length;
        this.duration = duration;
        this.interval = interval;

        // For example, duration 3000 and interval 20 give an mDuration of 60.
        this.mDuration = duration * interval * 1f / 1000;

        // This is the waveGet that would fit the whole duration across the view width. fullScreen
        // records whether it exceeds minWaveGet and waveMaxGet keeps it, but drawing always
        // restarts at minWaveGet.
        this.waveGet = (float) mDuration * waveSpace / widthPixels;

        fullScreen = waveGet > minWaveGet;

        this.waveMaxGet = waveGet;
        this.waveGet = minWaveGet;

        int centre_round_pointX = -widthPixels / 2;

        // A negative scroll puts column 0 at the centre; for example, width 1000 gives -100.
        this.scalePosition = (int) (centre_round_pointX / waveSpace);

        // Before the view is attached, no invalidate is requested; the first onDraw after
        // attachment shows the data.
        if (available) {
            refreshCanvas();
        }

    }

    /**
     * Latest time passed to addRecordDB; addPoint uses it for record-mode markers.
     */
    private long audioTime = 0;

    /**
     * Turns a reading at a given time into fixed 50 ms slots: every slot from start_time up to
     * that time is appended, all at level 0 except the last, which gets db * 255. For example,
     * start_time 1000 and time 1180 add slots 1000, 1050 and 1100 (only 1100 carries the level)
     * and leave start_time at 1150. A time less than 50 past start_time adds nothing but still
     * redraws.
     */
    public void addRecordDB(double db, long time) {
        if (this.c != ConditionRecordPlay.RECORD) {
            return;
        }

        this.audioTime = time;
        // History to keep, in ms: the columns of the left half plus one tick interval. For
        // example, width 1000 gives (100 + 20) * 50 = 6000. halfCount is set by initRecord or by
        // the previous record draw, so it is 0 before either has run.
        long max_time = ((halfCount + scaleWidth / waveSpace) * record_interval);

        long sampleCount = (time - start_time) / record_interval;


        for (int i = 0; i < sampleCount; ++i) {
            int val = 0;
            if (i == sampleCount - 1) {
                val = (int) (db * 255);
            }
            this.mRecordDBs.add(new DBInfo(val, start_time));
            start_time += record_interval;
        }

        //超出时间
        while (mRecordDBs.size() > 0 && (mRecordDBs.get(mRecordDBs.size() - 1).time - mRecordDBs.get(0).time) > max_time) {
            mRecordDBs.remove(0);
        }


        refreshCanvas();
    }


    /**
     * Empties the slots and restarts slot times at 0, but keeps the markers and audioTime;
     * initRecord is what clears the markers.
     */
    public void clearRecord() {
        this.mRecordDBs.clear();
        this.start_time = 0;
        refreshCanvas();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }

        // available gates the redraw in addPlayWave and initRecord. Width and height read here can
        // still be 0 before layout; onSizeChanged updates them later.
        available = true;
        widthPixels = getWidth();
        heightPixels = getHeight();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            refreshCanvas();
        }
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

    /**
     * Moves playback to a fraction of the duration: column playPos / waveGet goes under the centre
     * and the leftover within a column becomes pixels. For example, mDuration 60000, percent 0.5,
     * waveGet 5, waveSpace 5 and width 1000 give playPos 30000, mMoveMargin 0 and scalePosition
     * 6000 - 100 = 5900.
     */
    public void updateProgress(double percent) {

        playPos = (int) (mDuration * percent);

        mMoveMargin = (int) (((int) (mDuration * percent)) % waveGet * (waveSpace / waveGet));
        scalePosition = (int) ((int) (mDuration / waveGet * percent) - (widthPixels / 2 / waveGet));

        refreshCanvas();

    }

    /**
     * Prepares record mode: slot times restart at 0, markers are cleared, waveGet returns to 5,
     * and halfCount is set for the current width, which addRecordDB needs for its trim limit.
     * Recorded slots remain until clearRecord is called.
     */
    public void initRecord() {
        start_time = 0;
        points.clear();
        waveGet = 5;
        int centre_round_pointX = -widthPixels / 2;
        scalePosition = (int) (centre_round_pointX / waveSpace);
        halfCount = widthPixels / 2 / waveSpace;
        if (available) {
            refreshCanvas();
        }

    }

    public void setPreX(int preX) {
        this.preX = preX;
    }

    /**
     * Returns to position 0, with column 0 under the centre line.
     */
    public void resetPlay() {
        playPos = 0;

        scalePosition = (-widthPixels / 2 / waveSpace);
        refreshCanvas();

    }

    /**
     * Record-mode markers are audio times in ms from the last addRecordDB call; play-mode markers
     * are the centre column times 50, matching the point / 10 conversion in drawPlayWave. Nothing
     * is redrawn here.
     */
    @Override
    public void addPoint() {
        if (c == ConditionRecordPlay.RECORD) {

            points.add(audioTime);
        } else if (c == ConditionRecordPlay.PLAY) {

            // With waveGet 5, width / 2 / waveGet is the number of columns from the left edge to
            // the centre (100 on a 1000 px view).
            float scalePosition_total = scalePosition + widthPixels / 2 / waveGet;
            long point = (long) (scalePosition_total * 50);
            points.add(point);

        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in the next
     * draw.
     */
    @Override
    public LinkedList<Long> getPoints() {
        return this.points;
    }

    /**
     * Replaces all markers. The incoming values are drawn using the current mode's units, as
     * described in addPoint.
     */
    @Override
    public void addPoints(LinkedList<Long> points) {

        this.points.clear();
        this.points.addAll(points);
    }
}
