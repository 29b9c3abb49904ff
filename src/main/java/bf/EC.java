/*
 * Draws an audio timeline on a TextureView in two modes. While recording, it plots a scrolling
 * level bar every 50 ms. For a saved recording, it draws the stored levels around a centre line at
 * the playback position. During recording, refreshCanvas(long) feeds calcRecordingPCM, which adds
 * points to a lock-guarded queue and appends each level and each mark flag as one line to two text
 * files; fixTimeRuleData later trims both files to the real duration. For playback, set_pcm_data
 * loads the two files on a single-thread executor, and drawSeekbar or drawSeekbarLater switch to
 * file mode and redraw at a given position. In file mode, touches drag or fling the timeline, drag
 * the bottom seek bar, or drag a mark's circle off the view to delete it, and positions are
 * reported through OnTimeRulerSeekListener. File-mode frames share canvas_lock, and the executors
 * exist only between attach and detach.
 */
package bf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.Nullable;

import com.valvolia.sr.common.listener.OnTimeRulerSeekListener;
import com.valvolia.sr.common.utils.CUtils;
import com.valvolia.sr.common.utils.TimeformatUtils;
import com.valvolia.sr.widgets.R;
import com.valvolia.sr.widgets.bean.AudioPosition;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;

/**
 * Registers itself as its own SurfaceTextureListener in the constructor. All drawing goes through
 * lockCanvas and unlockCanvasAndPost on the texture rather than through onDraw.
 */
public class EC extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "EC";
    
    //region 状态相关变量
    /**
     * 画图状态——录制
     */
    private final int DRAW_STATE_RECORD = 0;
    /**
     * 画图状态——文件
     */
    private final int DRAW_STATE_FILE = 1;
    /**
     * 画图状态——闲置
     */
    private final int DRAW_STATE_IDLE = 2;
    /**
     * 画图状态
     */
    private int drawStates = 2;
    /**
     * 结束画图状态
     */
    private Boolean isDrawFinished = true;
    /**
     * 标记点名称前缀
     */
    private final String mark = "Mark";
    /**
     * 正在播放
     */
    private boolean play_condition = false;
    /**
     * 拖动移动
     */
    private boolean action_move;
    /**
     * 拖动标记 移动
     */
    private boolean hit_circle;
    /**
     * 是否点中拖动条
     */
    private boolean hit_seekBar;
    /**
     * 是否标记
     */
    private boolean toMark = false;
    /**
     * 标记点索引
     */
    private int markIndex = 0;
    /**
     * 速度追踪器
     */
    private VelocityTracker mVelocityTracker;
    /**
     * 速度
     */
    private int xVelocity;
    /**
     * 拖动标记的状态：闲置-1/按下0/抬起1/移动2/飞回65537/缩小65539
     */
    private int draw_file_action = -1;
    /**
     * 在滚动中
     */
    private boolean value_start;
    //endregion

    //region 录制相关变量
    /**
     * 数据每50ms取一次
     */
    private int data_spacing = 50;
    /**
     * 最后一次pcm录音实时数据的时间戳
     */
    private long lastPcmRecordTime = 0;
    /**
     * 当前pcm录音实时数据的时间戳
     */
    private long currentPcmRecordTime = 0;
    /**
     * 存储的pcm录音实时数据集合，用于绘制录音波形
     */
    private LinkedList<AudioPosition> pcmRecordingPoints = new LinkedList<>();
    /**
     * 存储pcm点数据
     */
    private BufferedWriter record_bw;
    /**
     * 存储pcm点标记数据
     */
    private BufferedWriter mark_bw;
    //endregion

    //region 数据相关变量
    /**
     * 录音文件地址
     */
    private String path;
    /**
     * 录音标记文件地址
     */
    private String markPath;
    /**
     * pcm录音点数据
     */
    private int[] pcm_play_points;
    /**
     * pcm录音文件标记点数据
     */
    private byte pcm_play_mark_points[];
    /**
     * 写数据地址
     */
    private String drawFilePath;
    /**
     * 写标记地址
     */
    private String drawMarkFilePath;
    //endregion
    
    //region 画图及画笔相关变量
    /**
     * widthPixels & heightPixels 控件宽高
     */
    private int widthPixels = 1, heightPixels = 1;
    /**
     * bg_seek_line 拖动条上竖线的颜色，red_color 中心线颜色
     */
    private int bg_seek_line = Color.rgb(20, 20, 20), red_color = Color.argb(200, 255, 20, 20);
    /**
     * rule_color 刻度颜色，seek_icon_color 拖动条图标颜色
     */
    private int rule_color = Color.argb(180, 250, 250, 250), seek_icon_color = Color.argb(150, 250, 250, 250);
    /**
     * 大小刻度宽高
     */
    private int rulerWidthSamll = 3, rulerHeightSamll = CUtils.dip2px(5);
    /**
     * rulerHeightBig also sets the text position: drawTimeText puts the label baseline dip2px(10)
     * below the bottom of a tall tick.
     */
    private int rulerWidthBig = 3, rulerHeightBig = CUtils.dip2px(8);
    /**
     * textSize 字体大小 text_color 字体颜色
     */
    private int textSize = 22, red_color_left = Color.argb(255, 81, 86, 96), red_color_right = Color.argb(255, 34, 37, 44), text_color = Color.argb(180, 230, 230, 230);
    /**
     * 画笔
     */
    private Paint smallRulerPaint = new Paint(), largeRulerPaint = new Paint();
    /**
     * Created and configured in initPaint, which the constructor calls, so they are set once
     * construction finishes. markPain draws marks, mark circles and the jump line.
     */
    private Paint recordingPCMPain, centerRedPain, seekPain, seekIconPain, seek_line, markPain, markPain_big;
    /**
     * 字体画笔
     */
    private TextPaint timeTextPaint = new TextPaint();
    /**
     * 底部seek进度条
     */
    private boolean isShowSeekIcon = false;
    /**
     * 背景颜色
     */
    private int bg_color = Color.rgb(52, 52, 52);
    /**
     * 标记颜色
     */
    private int markColor = Color.rgb(84, 226, 182);
    /**
     * 底部拖动条图标的x坐标
     */
    private int dragBarPosition;
    /**
     * 间隔缩放因子 ，{@link #dot_half_width}录制文件的原始点的半个宽度
     */
    private float interval_step_factor = 0.1f, dot_half_width = 1.5f;
    /**
     * Latest level passed to drawRecordUpdate. addPoint turns it into a bar half-height of
     * heightPixels * value * 0.95; for example, 0.5 on a 400 px view gives 190 px above and below
     * the centre.
     */
    private double dbRecording = 0D;
    /**
     * Half-length of the jump line drawn after a mark while recording. drawRecordingPCM grows it
     * by 2 px per frame until it passes heightPixels / 4, then resets it to 0 and clears jumping.
     */
    private float h_y = 0;
    /**
     * Set by drawRecordingPCM while the newest recorded point is a mark and useJumping is on;
     * cleared when the jump line finishes growing.
     */
    private boolean jumping = false;

    /**
     * Decided when a dragged mark circle is released. True when the finger ends outside the view's
     * inner band, which makes drawFile delete that mark instead of flying the circle back.
     */
    private boolean remove_drag_circle = true;
    /**
     * 当前中心点的索引值
     */
    private int visible_last_index = 0;
    /**
     * 圆圈放大/缩小方向
     */
    private int drag_circle_size_direction = 1;
    /**
     * 是否绘制标记下方的圆圈
     */
    private boolean useCircle = false;
    /**
     * 录制时标记后的跳动线动画
     */
    private boolean useJumping = false;
    //endregion

    
    private int fling_value;
    /**
     * Milliseconds moved per fling step, set to fileDuration / 1600 on each fling; for example, a
     * 160 000 ms file moves 100 ms per step.
     */
    private int seek_interval;
    /**
     * Runs on drawingThread, queued by set_pcm_data. Both files hold one integer per line: levels
     * in path, 0 or 1 mark flags in markPath. drawFile indexes both arrays with the same index, so
     * the two files need matching line counts.
     */
    private void loadPcmPoints() {
        try {
            // FileUtils.readLines from Apache Commons IO reads the whole file into memory. Each
            // flag is narrowed to a byte, which holds the 0 and 1 values that addPoint writes.
            List<String> myarray = FileUtils.readLines(new File(markPath));
            pcm_play_mark_points = new byte[myarray.size()];
            for (int i = 0; i < myarray.size(); i++) {
                pcm_play_mark_points[i] = (byte) Integer.parseInt(myarray.get(i));
            }
        } catch (IOException e) {
            // On an IOException the mark array keeps its previous value, and the level file below
            // is still read.
            e.printStackTrace();
        }
        try {
            List<String> myarray = FileUtils.readLines(new File(path));
            pcm_play_points = new int[myarray.size()];
            for (int i = 0; i < myarray.size(); i++) {
                pcm_play_points[i] = Integer.parseInt(myarray.get(i));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加录音实时的pcm数据
     *
     * @param time lastPcmRecordTime
     */
    private void addPoint(long time) {
        // Bar half-height from the latest level, clamped to at least 1 so silence still draws a
        // visible dot.
        int x = (int) (heightPixels * dbRecording * 0.95f);
        if (x < 1) {
            x = 1;
        }
        String pointName = null;
        // The queue is shared with drawRecordingPCM, which reads it under the same lock. The
        // insert and the trim below both happen inside this lock, so a frame sees a consistent
        // list.
        synchronized (pcmRecordingPoints_lock) {
            // A mark request is taken up only once more than three points exist, so the look-back
            // over the last three points has three elements to inspect. Until then the request
            // stays pending and plain points are added.
            if (toMark && pcmRecordingPoints.size() > 3) {
                {
                    // Cleared before the check, so one drawMark call yields at most one mark. If a
                    // mark already sits among the last three points, the request is dropped and a
                    // plain point is added instead.
                    toMark = false;
                    int count = pcmRecordingPoints.size();
                    boolean hadMarked = false;//检查最后三个点是否有标记
                    for (int i = count - 3; i < count; i++) {
                        AudioPosition audioPosition = pcmRecordingPoints.get(i);
                        String name = audioPosition.getName();
                        if (!TextUtils.isEmpty(name)) {
                            if (name.contains("Mark")) {
                                hadMarked = true;
                                break;
                            }
                        }
                    }
                    if (!hadMarked) {
                        // Names run Mark0, Mark1 and so on; markIndex is reset by drawRecordStart
                        // and resetTimeRule.
                        pointName = mark + markIndex;
                        pcmRecordingPoints.add(new AudioPosition(x, time, pointName));
                        markIndex++;
                    } else {
                        pcmRecordingPoints.add(new AudioPosition(x, time, ""));
                    }
                }
            } else {
                pcmRecordingPoints.add(new AudioPosition(x, time, ""));
            }
            // Once a point's time would place the timeline beyond half the width (0.1 px per ms),
            // each insert drops the oldest point. With a 1080 px view this starts after 5400 ms
            // and keeps about 108 points, the span from the left edge to the centre line.
            if ((time) * interval_step_factor > widthPixels / 2.0f) {
                pcmRecordingPoints.pop();
            }
        }
        // Writes happen only while both writers are open, between drawRecordStart and
        // fixTimeRuleData or resetTimeRule. Each point then adds one line to each file, so line n
        // of both files describes the same 50 ms slot.
        if (mark_bw != null && record_bw != null) {
            try {
                // sb is created in drawRecordStart; it is reused for both lines and emptied before
                // each one.
                sb.delete(0, sb.length());

                if (pointName != null) {
                    // Each mark line is a single digit plus a line break, the fixed width that
                    // mend_mark_data relies on when it seeks to index * 2.
                    sb.append(1);
                } else {
                    sb.append(0);
                }

                mark_bw.write(sb.toString());
                mark_bw.newLine();
                // Flushing after every line keeps the files complete up to the latest point, which
                // fixTimeRuleData later trims from the end.
                mark_bw.flush();

                sb.delete(0, sb.length());
                sb.append(x);
                record_bw.write(sb.toString());
                record_bw.newLine();
                record_bw.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scratch buffer for the lines addPoint writes. It is null until drawRecordStart, but addPoint
     * uses it only when both writers, opened before it in the same try block, are non-null.
     */
    private StringBuilder sb;

    /**
     * 计算录音实时的pcm数据(亦是更新pcm数据)
     *
     * @param time 录音实时的时间戳lastPcmRecordTime
     */
    private void calcRecordingPCM(Long time) {
        // Recording frames are ignored unless drawRecordStart has switched to record mode.
        if (drawStates != DRAW_STATE_RECORD) return;
        lastPcmRecordTime = time;
        //检查新pcm数据的时间戳与队列最后一个元素的时间戳之差是否>=50ms（data_spacing）
        if (pcmRecordingPoints.size() > 0 && time - pcmRecordingPoints.get(pcmRecordingPoints.size() - 1).getTime() >= data_spacing) {
            addPoint(pcmRecordingPoints.get(pcmRecordingPoints.size() - 1).getTime() + data_spacing);
        } else if (pcmRecordingPoints.size() <= 0) {
            // The first point after the queue is cleared is stamped 0, so point times count from
            // the start of the recording.
            addPoint(0);
        }
        // Redraws on every call, even when no point was added, so the waveform scrolls with each
        // timestamp.
        drawPCM(time);
    }

    /**
     * Handles a gesture that began on the expanded seek bar, mapping the finger's x across the
     * full width to a position in the file.
     */
    private void dragSeekBar(MotionEvent event) {
        //seek进度条拖动
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                seekListener.onTouch(event);
                // Turning play_condition off lets refreshCanvasFileInTime redraw while the user
                // drags; ACTION_UP turns it back on.
                play_condition = false;
                // Cancels a pending collapse of the seek bar so it stays expanded during the drag.
                String s = "dragSeekBar: removeCallbacks " + this.removeCallbacks(minSeekBarRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                //随手势移动
                seekListener.onSeekPositionTime((long) (fileDuration * x / widthPixels), x / widthPixels);
                currentProgress = (long) (fileDuration * x / widthPixels);
                break;
            case MotionEvent.ACTION_UP:
                seekListener.onSeekPositionPlay(x / widthPixels);
                play_condition = true;
                // The seek bar collapses 0.5 s after release through minSeekBarRunnable.
                postDelayed(minSeekBarRunnable, 500);//0.5s后隐藏
                break;
        }
        refreshCanvasFileInTime();
    }

    /**
     * Handles drags and flings on the waveform. ACTION_DOWN records the start, ACTION_MOVE scrolls
     * by distance in onMove, and ACTION_UP either starts a fling on touchThread or reports the
     * final position.
     */
    private void dragging(MotionEvent event) {
        // While a fling loop is running, every event is dropped, including ACTION_UP, so touches
        // do not interleave with the running fling.
        if (value_start) {
            return;
        }
        // mVelocityTracker exists only between onAttachedToWindow and onDetachedFromWindow.
        mVelocityTracker.addMovement(event);//处理事件流
        //不断移动
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDown(x, y);
                seekListener.onTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                //滑动结束
                mVelocityTracker.computeCurrentVelocity(1000);//1s内滑过像素
                xVelocity = (int) mVelocityTracker.getXVelocity();
                // A leftward swipe (negative velocity) gives a positive value, which moves forward
                // in time. For example, -2500 px/s gives 250; values are clamped to plus or minus
                // 400.
                int fff = -xVelocity / 10;
                if (fff > 400) {
                    fff = 400;
                } else if (fff < -400) {
                    fff = -400;
                }
                // A fling in the same direction as an unfinished one adds to the remaining amount.
                // A fling in the opposite direction replaces it, so reversing stops the old motion
                // at once.
                synchronized ("EC") {
                    if (fff >= 0) {
                        if (fling_value >= 0) {
                            fling_value = fling_value + (fff);
                        } else {
                            fling_value = fff;
                        }
                    } else {
                        if (fling_value >= 0) {
                            fling_value = fff;
                        } else {
                            fling_value = fling_value + (fff);
                        }
                    }
                }
                // Only releases faster than 200 px/s fling; slower releases report the current
                // position straight away.
                if (Math.abs(xVelocity) > 200) {
                    seek_interval = (int) (fileDuration * 1f / 1600);

                    // The loop spends fling_value in steps of 5, one step about every 5 ms, each
                    // moving seek_interval ms. For example, fling_value 250 gives 50 steps, about
                    // 250 ms of motion covering 50/1600 of the file.
                    touchThread.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Set inside the task, so it blocks touch handling and drawSeekbar
                            // calls only once the loop has actually started.
                            value_start = true;
                            while (true) {
                                int c_in = 0;
                                synchronized ("EC") {
                                    if (fling_value > 0) {
                                        fling_value = fling_value - 5;

                                        if (fling_value < 0) {
                                            fling_value = 0;
                                        }
                                        c_in = seek_interval;
                                    } else if (fling_value < 0) {
                                        fling_value = fling_value + 5;

                                        if (fling_value > 0) {
                                            fling_value = 0;
                                        }
                                        c_in = -seek_interval;
                                    } else {
                                        break;
                                    }
                                }
                                // currentProgress is changed and drawn under canvas_lock, the lock
                                // refreshCanvasFile also takes, so this frame does not interleave
                                // with a redraw from another thread. The nested acquisition inside
                                // refreshCanvasFile works because Java monitors are reentrant.
                                synchronized (canvas_lock) {
                                    currentProgress = currentProgress + c_in;
                                    if (currentProgress < 0) {
                                        currentProgress = 0;
                                    } else if (currentProgress > fileDuration) {
                                        currentProgress = fileDuration;
                                    }
                                    refreshCanvasFile(currentProgress);
                                }
                                // Listener callbacks are posted to the UI thread because this loop
                                // runs on touchThread.
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        seekListener.onSeekPositionTime(currentProgress, currentProgress * 1.0f / fileDuration);
                                    }
                                });

                                try {
                                    Thread.sleep(5);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // After the loop ends, playback resumes at the final position through
                            // onSeekPositionPlay.
                            value_start = false;

                            post(new Runnable() {
                                @Override
                                public void run() {
                                    seekListener.onSeekPositionPlay(currentProgress * 1.0f / fileDuration);
                                }
                            });
                        }
                    });
                } else {
                    // A slow release reports the position reached by the drag, so playback
                    // continues from there.
                    if (action_move) {
                        seekListener.onSeekPositionPlay(currentProgress * 1.0f / fileDuration);
                    } else {
                        seekListener.onSeekPositionPlay(currentProgress * 1.0f / fileDuration);
                    }
                }
                // onUp runs in both cases; a release without any move counts as a tap and expands
                // the seek bar.
                onUp(x, y);
                break;
        }
    }

    /**
     * Finger position while a mark circle is dragged; also the circle's animated position while it
     * flies back.
     */
    private float drag_circle_x;
    private float drag_circle_y;

    /**
     * Moves the selected mark circle with the finger and stores the gesture phase in
     * draw_file_action for drawFile to act on.
     */
    private void draggingCircle(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drag_circle_x = x;
                drag_circle_y = y;
                //索引不变，坐标变化
                draw_file_action = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                drag_circle_x = x;
                drag_circle_y = y;
                draw_file_action = 2;
                break;
            case MotionEvent.ACTION_UP:
                // The release rectangle spans the full width from 20 px below the top to 10 px
                // above the bottom. Releasing outside it, for example in the top 20 px or past a
                // side edge, deletes the mark.
                remove_drag_circle = !new Rect(0, 20, widthPixels, getHeight() - 10).contains(x, y);
                draw_file_action = 1;
                break;
        }
        refreshCanvasFileInTime();
    }

    /**
     * The expanded bar appears after a tap and collapses through minSeekBarRunnable.
     */
    private void drawDragBar(Canvas canvas, long currentProgress) {
        if (isShowSeekIcon) {
            drawSeekIcon(canvas, currentProgress);
        } else {
            drawSeekIconSmall(canvas, currentProgress);
        }
    }

    /**
     * 绘制录音文件
     */
    private void drawFile(Canvas canvas, long currentProgress) {
        // Draws nothing until file mode is set and levels have been loaded.
        if (drawStates != DRAW_STATE_FILE || pcm_play_points == null) {
            return;
        }

        // Progress is capped at the file duration so the centre index does not run past the end.
        long fff = fileDuration;
        if (currentProgress < fileDuration) {
            fff = currentProgress;
        }
        // For example, progress 12 345 ms gives centre index 246 and kk 45 ms. kk shifts every bar
        // 4.5 px further left, so scrolling moves smoothly between samples.
        int count = (int) (fff / data_spacing);//中心点的索引
        int kk = (int) (fff % data_spacing);//微调，不足50ms的部分
        if (count > pcm_play_points.length - 1) {
            count = pcm_play_points.length - 1;//防止数组越界
        }
        // Bars are data_spacing * interval_step_factor = 5 px apart, so a 1080 px view shows 108
        // points on each side of the centre.
        int size_f_line = (int) (widthPixels / (data_spacing * interval_step_factor)) / 2;//半屏可见的点数量
        // The start index lies right of the centre and the end index left of it; the loop runs
        // from left to right.
        int show_start_center_index = count + size_f_line, show_end_center_index = count - size_f_line;//可见的左右边界索引
        // Cleared each frame and refilled with the circle positions of the visible marks, which
        // handleTouchEvent hit-tests on the next ACTION_DOWN.
        dragPoints.clear();
        for (int i = show_end_center_index; i <= show_start_center_index; i++) {
            // Near the start or end of the file, part of the window has no data and is left blank.
            if (i < 0 || i > pcm_play_points.length - 1) {//超出数组范围的点跳过
                continue;
            }
            int v = pcm_play_points[i];
            RectF rf = new RectF();//参数为左/上/右/下
            rf.top = heightPixels / 2.0f + v;
            // Point i sits (count - i) bars plus the kk fraction left of the centre. With the
            // numbers above, point 240 has its left edge at 540 - 6.9 * 5 - 1.5 = 504 on a 1080 px
            // view.
            rf.left = widthPixels / 2.0f - ((count - i) + kk * 1.0f / data_spacing) * (data_spacing * interval_step_factor) - dot_half_width;
            rf.right = rf.left + dot_half_width * 2;
            rf.bottom = heightPixels / 2.0f - v;
            // A mark is drawn as a full-height bar instead of a level bar.
            if (pcm_play_mark_points[i] == 1) {
                rf.top = heightPixels;
                rf.bottom = 0f;
                canvas.drawRoundRect(rf, 2, 2, markPain);
                if (useCircle) {
                    // The mark being dragged is skipped here, because the drag branch below draws
                    // its circle at the finger.
                    if (null == dragPoint || i != dragPoint.index) {
                        // A mark just added by drawMark pulses. Its circle grows by 0.025 per
                        // frame from 1x to 2x, then shrinks back below 1x, about 80 frames in all,
                        // each frame requesting another redraw.
                        if (null != addPoint && i == addPoint.index) {
                            canvas.drawCircle((rf.left + rf.right) / 2f, canvas.getHeight() - drag_circle_bottom, drag_circle_size * drag_circle_size_factor, markPain);
                            if (drag_circle_size_direction == 1) {
                                drag_circle_size_factor += 0.025f;
                                if (drag_circle_size_factor >= 2f) {
                                    drag_circle_size_direction = -1;
                                }
                            } else if (drag_circle_size_direction == -1) {
                                drag_circle_size_factor -= 0.025f;
                                if (drag_circle_size_factor < 1f) {
                                    // The pulse ends by returning to idle and clearing addPoint.
                                    draw_file_action = drag_circle_idle;
                                    addPoint = null;
                                }
                            }
                            refreshCanvasFileInTime();
                        } else {
                            canvas.drawCircle((rf.left + rf.right) / 2f, canvas.getHeight() - drag_circle_bottom, drag_circle_size, markPain);
                        }
                    }
                    EC.DragPoint dragPoint = new EC.DragPoint(i, (int) ((rf.left + rf.right) / 2));
                    dragPoints.add(dragPoint);
                }
            } else {
                canvas.drawRoundRect(rf, 2, 2, recordingPCMPain);
            }
        }
        // Saved for drawMark, which places new marks relative to this centre index.
        visible_last_index = count;

        if (null != dragPoint) {
            // draggingCircle sets draw_file_action for press, move and release. This switch then
            // advances it through fly-back and shrink until it returns to idle.
            switch (draw_file_action) {
                case 0://按下
                case 2://拖动
                {
                    // While pressed or moving, the circle follows the finger at twice its normal
                    // size.
                    canvas.drawCircle(drag_circle_x, drag_circle_y, drag_circle_size * 2, markPain);
                }
                break;
                case 1://抬起
                {
                    // Deletion clears the flag in memory, rewrites its line in the mark file on
                    // touchThread, and redraws the slot as an ordinary level bar in this same
                    // frame.
                    if (remove_drag_circle) {
                        pcm_play_mark_points[dragPoint.index] = 0;
                        mend_mark_data(dragPoint.index, false);
                        draw_file_action = drag_circle_idle;
                        int v = pcm_play_points[dragPoint.index];
                        RectF rf = new RectF();//参数为左/上/右/下
                        rf.top = heightPixels / 2.0f + v;
                        rf.left = widthPixels / 2.0f - ((count - dragPoint.index) + kk * 1.0f / data_spacing) * (data_spacing * interval_step_factor) - dot_half_width;
                        rf.right = rf.left + dot_half_width * 2;
                        rf.bottom = heightPixels / 2.0f - v;
                        canvas.drawRoundRect(rf, 2, 2, recordingPCMPain);
                        dragPoint = null;
                    } else {
                        // Otherwise the circle starts flying back to its mark on the next frame.
                        draw_file_action = drag_circle_restore_flag;
                        refreshCanvasFileInTime();
                    }
                    hit_circle = false;
                }
                break;
                case drag_circle_restore_flag://飞行
                {
                    // The flight target is the mark's own x, measured from the centre at the same
                    // spacing as the bars.
                    float to_x = widthPixels / 2.0f - ((count - dragPoint.index) + kk * 1.0f / data_spacing) * (data_spacing * interval_step_factor);
                    float to_y = canvas.getHeight() - drag_circle_bottom;
                    // A circle released far past the left edge snaps straight to its target
                    // instead of flying.
                    if (drag_circle_x < -40) {
                        drag_circle_x = to_x;
                        drag_circle_y = to_y;
                    }
                    float k_x = to_x - drag_circle_x;
                    float k_y = to_y - drag_circle_y;
                    double l = Math.sqrt(k_x * k_x + k_y * k_y);
                    // The step divides the offset by half its truncated length, so the circle
                    // moves about 2 px per frame; for example, at 100 px away the step is 100 / 50
                    // = 2 px.
                    float l_quicker = (int) l / 2;
                    float kk_x = k_x / l_quicker;
                    float kk_y = k_y / l_quicker;
                    drag_circle_x += kk_x;
                    drag_circle_y += kk_y;
                    canvas.drawCircle(drag_circle_x, drag_circle_y, drag_circle_size * 2, markPain);
                    // Within 3.5 px the flight ends, and the circle then shrinks from 2x back to
                    // its resting size.
                    if (l <= 3.5) {
                        drag_circle_size_factor = 2f;
                        draw_file_action = drag_circle_restore_minish;
                        refreshCanvasFileInTime();
                    } else {
                        draw_file_action = drag_circle_restore_flag;
                        refreshCanvasFileInTime();
                    }
                }
                break;
                // drag_circle_restore_flag + 2 equals drag_circle_restore_minish, the shrink
                // phase. The factor drops 0.02 per frame from 2, about 50 frames, before the state
                // returns to idle and dragPoint is cleared.
                case drag_circle_restore_flag + 2://恢复缩放
                {
                    float to_x = widthPixels / 2.0f - ((count - dragPoint.index) + kk * 1.0f / data_spacing) * (data_spacing * interval_step_factor);
                    float to_y = canvas.getHeight() - drag_circle_bottom;
                    canvas.drawCircle(to_x, to_y, drag_circle_size * drag_circle_size_factor, markPain);
                    if (drag_circle_size_factor >= 1f) {
                        refreshCanvasFileInTime();
                    } else {
                        draw_file_action = drag_circle_idle;
                        dragPoint = null;
                    }
                    drag_circle_size_factor -= 0.02f;
                }
                break;
            }
        }
    }

    /**
     * 绘制pcm录音数据图
     *
     * @param currentProgress lastPcmRecordTime
     */
    private void drawPCM(long currentProgress) {
        // Recording frames are drawn without canvas_lock. The ruler and centre line are drawn
        // after the waveform, so they sit on top of it.
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            //背景
            canvas.drawColor(bg_color);
            //绘制录音波形
            drawRecordingPCM(canvas, currentProgress);
            //绘制刻度尺与预览文件之间的中心竖线
            drawRulerAndCenterLine(canvas, currentProgress);
            // While a mark request waits for addPoint, the centre line is drawn in the mark
            // colour; drawRulerAndCenterLine leaves out the red line in that case.
            if (toMark) {//点击标记后出现的标记线
                canvas.drawLine(widthPixels >> 1, 0, widthPixels >> 1, heightPixels, markPain);
            }
        }
        //解锁画布，然后执行提交绘制数据
        unlockCanvasAndPost(canvas);
    }

    /**
     * 绘制录音实时的pcm数据
     */
    private void drawRecordingPCM(Canvas canvas, long currentProgress) {
        synchronized (pcmRecordingPoints_lock) {//数据增删钥匙锁
            if (pcmRecordingPoints.size() > 0) {
                for (int i = 0; i < pcmRecordingPoints.size(); i++) {
                    AudioPosition p = pcmRecordingPoints.get(i);
                    int v = p.getDb();
                    RectF rf = new RectF();//参数为左/上/右/下
                    rf.top = heightPixels / 2.0f + v;
                    // Horizontal position comes from the point's age at 0.1 px per ms left of the
                    // centre; for example, a point 500 ms older than the latest timestamp sits 50
                    // px left of the centre.
                    rf.left = widthPixels / 2.0f - ((lastPcmRecordTime - p.getTime())) * interval_step_factor - dot_half_width;
                    rf.right = rf.left + dot_half_width * 2;
                    rf.bottom = heightPixels / 2.0f - v;
                    // Recorded marks are recognised by a name containing Mark, the prefix that
                    // addPoint uses.
                    if (!TextUtils.isEmpty(p.getName()) && p.getName().contains("Mark")) {
                        rf.top = heightPixels;
                        rf.bottom = 0f;
                        canvas.drawRoundRect(rf, dot_half_width, dot_half_width, markPain);
                        // The jump animation is triggered while the newest point is a mark and
                        // useJumping is on.
                        if (i == pcmRecordingPoints.size() - 1) {
                            if (useJumping) jumping = true;
                        }
                    } else {
                        canvas.drawRoundRect(rf, dot_half_width, dot_half_width, recordingPCMPain);
                    }
                }
            }
        }//解锁

        int h = heightPixels / 4;
        if (jumping) {
            if (h_y <= h) {
                h_y = h_y + 2;
                canvas.drawLine(widthPixels / 2f, heightPixels / 2f - h_y, widthPixels / 2f, heightPixels / 2f + h_y, markPain);
            } else {
                h_y = 0;
                jumping = false;
            }
        }
    }

    /**
     * 绘制刻度尺与预览文件之间的中心竖线 currentProgress代指数据时间
     */
    private void drawRulerAndCenterLine(Canvas canvas, long currentProgress) {
        // At 5 px per 50 ms the view holds width / 5 slots, for example 216 on a 1080 px view. The
        // loop starts 10 slots beyond the left edge and ends 10 beyond the right, so ticks and
        // labels at the edges are still drawn.
        int count = widthPixels / ((int) (data_spacing * interval_step_factor));//可见 刻度线-数量
        //从左侧可见刻度之外再多10个间隔开始绘制
        currentProgress = currentProgress - data_spacing * (count / 2 + 10);
        for (int i = -10; i < count + 10; i++) {
            // Slots before time 0 are skipped but still advance the clock, so each later tick
            // stays aligned with its slot.
            if (currentProgress < 0) {
                currentProgress = currentProgress + data_spacing;
                continue;
            }
            //余数
            long g = currentProgress % data_spacing;
            //录音数据最左线性移位
            float p = g * interval_step_factor;
            //当前应该绘制刻度的时间点数据
            long currentDraw = currentProgress - g;
            float pp = (i * ((int) (data_spacing * interval_step_factor)) - p);
            // Ticks every 2000 ms are tall and labelled, ticks on the odd seconds are short, and
            // the 50 ms slots in between draw nothing. For example, at 12 345 ms the slot for 12
            // 300 is drawn 4.5 px left of its grid position.
            if (currentDraw % 2000 == 0) {
                canvas.drawLine(pp, 0, pp, rulerHeightBig, largeRulerPaint);
                drawTimeText(canvas, currentDraw, pp);
            } else if (currentDraw % 1000 == 0) {
                canvas.drawLine(pp, 0, pp, rulerHeightSamll, smallRulerPaint);
            }
            currentProgress = currentProgress + data_spacing;
        }
        // The red centre line is left out while a mark is pending, so the mark-coloured line from
        // drawPCM shows instead.
        if (toMark) return;
        canvas.drawLine(widthPixels >> 1, 0, widthPixels >> 1, heightPixels, centerRedPain);
    }


    private void drawSeekIcon(Canvas canvas, long currentProgress) {
        int heightTemp = heightPixels;
        // Gradient strip across the bottom 30 px, with the thumb drawn over it.
        Shader shader = new LinearGradient(0, heightTemp - 30, 0, heightTemp,
                new int[]{Color.argb(70, 150, 150, 150), Color.argb(90, 150, 150, 150), Color.argb(60, 150, 150, 150)},
                new float[]{0f, 0.3f, 1f},
                Shader.TileMode.CLAMP);
        seekPain.setShader(shader);
        canvas.drawRect(0, heightTemp - 30, widthPixels, heightTemp, seekPain);

        // Thumb x is the playback fraction of the width; for example, 15 000 of 60 000 ms on 1080
        // px puts it at 270. fileDuration must be positive here, which drawSeekbar and
        // drawSeekbarLater check before switching to file mode.
        dragBarPosition = (int) (widthPixels * currentProgress / fileDuration);
        RectF rf = new RectF();//参数为左/上/右/下
        rf.top = heightTemp - 30;
        // The expanded thumb is 80 px wide; handleTouchEvent accepts presses within 80 px on
        // either side of its centre.
        rf.left = dragBarPosition - 40;
        rf.right = dragBarPosition + 40;
        rf.bottom = heightTemp - 2;
        canvas.drawRoundRect(rf, 15, 15, seekIconPain);//拖动条图标
        canvas.drawLine(dragBarPosition - 10, heightTemp - 25, dragBarPosition - 10, heightTemp - 5, seek_line);
        canvas.drawLine(dragBarPosition + 10, heightTemp - 25, dragBarPosition + 10, heightTemp - 5, seek_line);
    }

    private void drawSeekIconSmall(Canvas canvas, long currentProgress) {
        int heightTemp = heightPixels;
        // Collapsed variant: a 7 px strip with a 20 px thumb, drawn whenever the bar is not
        // expanded.
        Shader shader = new LinearGradient(0, heightTemp - 7, 0, heightTemp,
                new int[]{Color.argb(70, 150, 150, 150), Color.argb(90, 150, 150, 150), Color.argb(60, 150, 150, 150)},
                new float[]{0f, 0.3f, 1f},
                Shader.TileMode.CLAMP);
        seekPain.setShader(shader);
        canvas.drawRect(0, heightTemp - 7, widthPixels, heightTemp, seekPain);

        dragBarPosition = (int) (widthPixels * currentProgress / fileDuration);
        RectF rf = new RectF();//参数为左/上/右/下
        rf.top = heightTemp - 7;
        rf.left = dragBarPosition - 10;
        rf.right = dragBarPosition + 10;
        rf.bottom = heightTemp - 2;
        canvas.drawRoundRect(rf, 15, 15, seekIconPain);
        canvas.drawLine(dragBarPosition - 5, heightTemp - 6, dragBarPosition - 5, heightTemp - 3, seek_line);
        canvas.drawLine(dragBarPosition + 5, heightTemp - 6, dragBarPosition + 5, heightTemp - 3, seek_line);
    }

    /**
     * Touches are handled only in file mode. ACTION_DOWN chooses the target in this order: the
     * expanded seek bar, then a mark circle near the bottom, then the waveform. The choice is kept
     * in hit_seekBar and hit_circle, which route the rest of the gesture.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        if (drawStates == DRAW_STATE_FILE) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hit_seekBar = false;
                if (isShowSeekIcon) {
                    //seek拖动条
                    if (y > heightPixels - 50 && x > dragBarPosition - 80 && x < dragBarPosition + 80) {
                        hit_seekBar = true;
                        dragSeekBar(event);
                        return true;
                    }
                }
                //是否点中标记下方的圆圈
                if (y > getHeight() - drag_circle_bottom - drag_circle_size * 3) {
                    hit_circle = false;
                    for (int i = 0; i < dragPoints.size(); i++) {
                        EC.DragPoint dp = dragPoints.get(i);
                        Rect r = new Rect(dp.position - drag_circle_size * 3, getHeight() - drag_circle_bottom - drag_circle_size * 3,
                                dp.position + drag_circle_size * 3, getHeight() - drag_circle_bottom + drag_circle_size * 3);
                        if (r.contains(x, y)) {
                            dragPoint = dp;
                            hit_circle = true;
                            break;
                        }
                    }
                    if (hit_circle) {
                        draggingCircle(event);
                        return true;
                    }
                }
                // A press outside every other target starts a waveform drag.
                dragging(event);
            } else {
                if (hit_circle) {
                    draggingCircle(event);
                } else if (hit_seekBar) {
                    dragSeekBar(event);
                } else {
                    dragging(event);
                }
            }
        }
        // Returning true in every mode keeps the view receiving the rest of each gesture.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouchEvent(event);
    }

    /**
     * Sets up each paint from the colour fields. The constructor calls it after reading bg_color,
     * and it replaces the pixel defaults of drag_circle_size and drag_circle_bottom with
     * density-scaled values.
     */
    private void initPaint() {
        smallRulerPaint.setAntiAlias(true);
        smallRulerPaint.setColor(rule_color);
        smallRulerPaint.setStrokeWidth(rulerWidthSamll);

        largeRulerPaint.setAntiAlias(true);
        largeRulerPaint.setColor(text_color);
        largeRulerPaint.setStrokeWidth(rulerWidthBig);

        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setColor(text_color);
        timeTextPaint.setTextSize(textSize);

        recordingPCMPain = new Paint();
        //画笔颜色
        recordingPCMPain.setColor(text_color);
        //画笔宽度
        recordingPCMPain.setStrokeWidth(3f);
        //设置是否抗锯齿
        recordingPCMPain.setAntiAlias(true);
        //位图过滤
        recordingPCMPain.setFilterBitmap(true);
        //描边、填充
        recordingPCMPain.setStyle(Paint.Style.FILL);

        centerRedPain = new Paint();
        centerRedPain.setColor(red_color);
        centerRedPain.setStrokeWidth(3f);
        centerRedPain.setAntiAlias(true);
        centerRedPain.setFilterBitmap(true);
        centerRedPain.setStyle(Paint.Style.FILL);

        seekPain = new Paint();
        seekPain.setColor(markColor);
        seekPain.setStrokeWidth(3f);
        seekPain.setAntiAlias(true);
        seekPain.setFilterBitmap(true);
        seekPain.setStyle(Paint.Style.FILL);

        seekIconPain = new Paint();
        seekIconPain.setColor(seek_icon_color);
        seekIconPain.setStrokeWidth(3f);
        seekIconPain.setAntiAlias(true);
        seekIconPain.setFilterBitmap(true);
        seekIconPain.setStyle(Paint.Style.FILL);

        seek_line = new Paint();
        seek_line.setColor(bg_seek_line);
        seek_line.setStrokeWidth(3f);
        seek_line.setAntiAlias(true);
        seek_line.setFilterBitmap(true);
        seek_line.setStyle(Paint.Style.FILL);

        markPain = new Paint();
        markPain.setColor(markColor);
        markPain.setStrokeWidth(3f);
        markPain.setAntiAlias(true);
        markPain.setFilterBitmap(true);
        markPain.setStyle(Paint.Style.FILL);

        markPain_big = new Paint();
        markPain_big.setColor(markColor);
        markPain_big.setStrokeWidth(1f);
        markPain_big.setAntiAlias(true);
        markPain_big.setStyle(Paint.Style.STROKE);

        drag_circle_size = CUtils.dip2px(4f);
        drag_circle_bottom = CUtils.dip2px(40f);
    }

    /**
     * Rewrites one flag of the mark file in place on touchThread, so several edits run one after
     * another in request order.
     */
    private void mend_mark_data(final int position, final boolean isMark) {
        touchThread.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RandomAccessFile mark_w = new RandomAccessFile(markPath, "rw");
                    // Line n starts at byte 2n because each mark line is one digit plus a one-byte
                    // newline, as addPoint writes them; for example, index 96 is overwritten at
                    // byte 192.
                    mark_w.seek(position * 2);
                    StringBuilder ss = new StringBuilder();
                    if (isMark) {
                        ss.append(1);
                    } else {
                        ss.append(0);
                    }
                    mark_w.writeBytes(ss.toString());
                    mark_w.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public EC(Context context) {
        this(context, null);
    }

    public EC(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the background colour from the TimeRuler2View styleable, falling back to the field
     * default, and recycles the TypedArray after use.
     */
    public EC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TimeRuler2View);
        //背景
        bg_color = array.getColor(R.styleable.TimeRuler2View_ruler_bg_color, bg_color);
        setSurfaceTextureListener(this);
        initPaint();
        array.recycle();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first frame shows an empty ruler at time 0 as soon as the surface exists.
        refreshCanvas();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private float down_x;
    private float down_y;
    private float move_x;
    private float move_y;

    /**
     * Stores the press point and resets action_move, which onUp uses to tell a tap from a drag.
     */
    private void onDown(float start_x, float start_y) {
        action_move = false;
        down_x = start_x;
        down_y = start_y;
        move_x = start_x;
        move_y = start_y;
    }

    /*** 根据x轴上的滑动距离调整播放进度*/
    private void onMove(float currX, float currY) {
        // Distance is measured from the last position that moved the timeline, so movements under
        // 5 px add up until they pass the threshold.
        float del_x = currX - move_x;
        move_y = currY;
        //x轴上大于5像素才算滑动
        if (Math.abs(del_x) > 5) {
            move_x = currX;
            action_move = true;
            // Each pixel moves 50 / 8 = 6.25 ms against the finger; for example, dragging 16 px to
            // the right moves back 100 ms, because the content follows the finger.
            del_x = -del_x * data_spacing / 8;
            currentProgress = (long) (currentProgress + del_x);
            if (currentProgress < 0) {
                currentProgress = 0;
            } else if (currentProgress > fileDuration) {
                currentProgress = fileDuration;
            }
            //刷新界面
            refreshCanvasFile(currentProgress);
            //对外回调
            seekListener.onSeekPositionTime(currentProgress, currentProgress * 1f / fileDuration);
        }
    }

    /**
     * A release without a drag expands the seek bar, which collapses 2.5 s later through
     * minSeekBarRunnable.
     */
    private void onUp(float end_x, float end_y) {
        if (!action_move) {
            if (!isShowSeekIcon) {
                isShowSeekIcon = true;
                refreshCanvasFileInTime();
                postDelayed(minSeekBarRunnable, 2500);//2.5s后隐藏
            }
        }
        action_move = false;
    }

    /**
     * Collapses the seek bar. It is posted with a delay after taps and seek-bar releases, and
     * cancelled when a new seek-bar drag begins.
     */
    private Runnable minSeekBarRunnable = new Runnable() {
        @Override
        public void run() {
            isShowSeekIcon = false;
            refreshCanvasFileInTime();
        }
    };

    /**
     * Renders one file-mode frame under canvas_lock, so the UI thread, drawingThread and the fling
     * loop do not draw at the same time. Drawing order is background, bars, seek bar, then the
     * ruler and centre line on top.
     */
    private void refreshCanvasFile(long currentProgress) {
        synchronized (canvas_lock) {
            Canvas canvas = lockCanvas();
            if (canvas != null) {
                //背景
                canvas.drawColor(bg_color);
                //绘制录音文件
                drawFile(canvas, currentProgress);
                //绘制拖拽条
                drawDragBar(canvas, currentProgress);
                //绘制刻度尺与预览文件之间的中心竖线
                drawRulerAndCenterLine(canvas, currentProgress);
            }
            //解锁画布，然后执行提交绘制数据
            unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Redraws only while playback is paused; during playback, requests through this method are
     * skipped, and drawSeekbar or drawSeekbarLater supply the frames.
     */
    private void refreshCanvasFileInTime() {
        if (!play_condition) {
            refreshCanvasFile(currentProgress);
        }
    }

    /**
     * Adds a mark at the current position. While recording, it draws one frame and sets toMark,
     * which addPoint turns into a mark on a later point. In file mode, it marks the slot four to
     * the left of the centre index unless a mark already lies within three slots of the centre.
     */
    public void drawMark() {
        if (drawStates == DRAW_STATE_RECORD) {
            drawPCM(lastPcmRecordTime);
            toMark = true;
        } else if (drawStates == DRAW_STATE_FILE) {
            // Bounds check: the seven slots from centre - 3 to centre + 3 must all exist.
            if (null != pcm_play_mark_points
                    && visible_last_index < pcm_play_mark_points.length
                    && visible_last_index - 3 >= 0
                    && visible_last_index + 4 <= pcm_play_mark_points.length) {
                boolean marked = false;
                // For example, centre index 100 checks slots 97 to 103. If none of them is marked,
                // it marks 96, writes the change to the mark file and starts the pulse animation
                // for that mark.
                for (int i = visible_last_index - 3; i < visible_last_index + 4; i++) {
                    if (pcm_play_mark_points[i] == 1) {
                        marked = true;
                        break;
                    }
                }
                // The slot to mark must have an index of at least 1.
                if (!marked && visible_last_index - 4 > 0) {
                    pcm_play_mark_points[visible_last_index - 4] = 1;
                    mend_mark_data(visible_last_index - 4, true);
                    addPoint = new EC.DragPoint(visible_last_index - 4, 0);

                    drag_circle_size_factor = 1f;
                    drag_circle_size_direction = 1;
                    refreshCanvasFileInTime();
                }
            }
        }
    }

    /**
     * Starts a recording session. It opens both output files, replacing any existing content,
     * switches to record mode and clears earlier points. If a file fails to open, that writer
     * stays null and addPoint writes nothing.
     */
    public void drawRecordStart(String draw_path, String draw_mark) {
        drawFilePath = draw_path;
        drawMarkFilePath = draw_mark;
        try {
            record_bw = new BufferedWriter(new FileWriter(draw_path));
            mark_bw = new BufferedWriter(new FileWriter(draw_mark));
            sb = new StringBuilder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        drawStates = DRAW_STATE_RECORD;
        if (null != pcmRecordingPoints) {
            pcmRecordingPoints.clear();
        }
        markIndex = 0;
        currentPcmRecordTime = 0;
    }

    /**
     * Only stores the level; it is sampled the next time calcRecordingPCM adds a point.
     */
    public void drawRecordUpdate(double b) {
        dbRecording = b;
    }

    /**
     * Asynchronous variant of drawSeekbar. State is set on the caller's thread and the frame is
     * drawn on drawingThread, which also runs loadPcmPoints, so a frame queued after set_pcm_data
     * draws with the loaded data.
     */
    public void drawSeekbarLater(long pcmCurTime, long total) {
        // Updates are ignored for a non-positive duration, during a waveform drag or during a
        // fling, so playback reports do not move the timeline under the user's gesture.
        if (total <= 0) return;
        if (action_move) return;
        if (value_start) return;
        if (null != drawingThread && !drawingThread.isShutdown()) {
            drawStates = DRAW_STATE_FILE;
            currentProgress = pcmCurTime;
            fileDuration = total;
            // Draws whatever currentProgress holds when the task runs, which may be newer than
            // pcmCurTime.
            drawingThread.execute(new Runnable() {
                @Override
                public void run() {
                    refreshCanvasFile(currentProgress);
                }
            });
        }
    }

    /**
     * Synchronous variant that draws on the calling thread.
     */
    public void drawSeekbar(long pcmCurTime, long total) {
        if (total <= 0) return;
        if (action_move) return;
        if (value_start) return;
        drawStates = DRAW_STATE_FILE;
        currentProgress = pcmCurTime;
        fileDuration = total;
        refreshCanvasFile(currentProgress);
    }

    /**
     * No-op default, so the touch code can call the listener before setOnTimeRulerSeekListener is
     * used.
     */
    private OnTimeRulerSeekListener seekListener = new OnTimeRulerSeekListener() {
        @Override
        public void onSeekPositionTime(long progress, float rate) {
        }

        @Override
        public void onSeekPositionPlay(double rate) {
        }

        @Override
        public void onTouch(MotionEvent event) {
        }
    };

    public void setOnTimeRulerSeekListener(OnTimeRulerSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    /**
     * Stores both paths and loads them on drawingThread. Nothing is loaded while the view is
     * detached, when the executor is null.
     */
    public void set_pcm_data(@Nullable String pcm_path, @Nullable String mark_path) {
        path = pcm_path;
        markPath = mark_path;
        if (null != drawingThread && !drawingThread.isShutdown()) {
            drawingThread.execute(() -> loadPcmPoints());
        }
    }

    /**
     * True once loadPcmPoints has read at least one level.
     */
    public boolean hadData() {
        return null != pcm_play_points && pcm_play_points.length > 0;
    }

    /**
     * While true, refreshCanvasFileInTime does not draw. The seek-bar drag also sets this flag
     * itself on press and release.
     */
    public void set_pcm_play_condition(boolean b) {
        this.play_condition = b;
    }

    public void drawTimeText(Canvas canvas, long current_draw, float start_x) {
        String time = TimeformatUtils.formatTimeRuler(current_draw, false);
        // Centres the label on its tick and puts the baseline dip2px(10) below the tall tick.
        canvas.drawText(time, start_x - timeTextPaint.measureText(time) / 2 - 0.5f, rulerHeightBig + CUtils.dip2px(10), timeTextPaint);
    }

    /**
     * time 刻度修复
     *
     * @param t time 当前有效录制时长
     */
    public void fixTimeRuleData(long t) {
        // Ends a recording. It closes both writers, then trims both files so they hold only the
        // lines that the recorded duration t covers.
        try {
            if (null != record_bw) {
                record_bw.close();
                record_bw = null;
            }
            if (null != mark_bw) {
                mark_bw.close();
                mark_bw = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(drawFilePath) || TextUtils.isEmpty(drawMarkFilePath)) {
            return;
        }
        try {
            File record_file = new File(drawFilePath);
            File mark_file = new File(drawMarkFilePath);
            RandomAccessFile record_w = new RandomAccessFile(record_file, "rw");
            RandomAccessFile mark_w = new RandomAccessFile(mark_file, "rw");
            // 获得最后录制到的时间节点
            long l = lastPcmRecordTime;
            String ff = "fixTimeRuleData: time=" + t;
            ff = "fixTimeRuleData: l=" + l;
            // Lines to drop are the 50 ms slots past t; for example, lastPcmRecordTime 12 340 and
            // t 12 000 give 246 - 240 = 6 lines.
            int k = (int) (l / data_spacing - t / data_spacing);
            ff = "fixTimeRuleData: lastPcmRecordTime-time= " + (lastPcmRecordTime - t);
            ff = "fixTimeRuleData: 需要删除的数目f_count= " + k;
            long f_length = record_file.length();
            ff = "fixTimeRuleData: 文件长度f_length= " + f_length;
            if (k > 0) {
                int rolls = k;
                while (rolls >= 0) {
                    f_length -= 1;
                    record_w.seek(f_length);
                    if (record_w.readByte() == 10) {
                        rolls--;
                    }
                    record_w.seek(f_length);
                }
                f_length += 1;
                record_w.setLength(f_length);
            }
            ff = "fixTimeRuleData: 剩余文件长度f_length= " + f_length;

            ff = "fixTimeRuleData: 标记数目m_length= " + mark_file.length();
            long m_length = mark_file.length();
            // The mark file loses the same number of lines, so both files stay line-aligned.
            int mks = k;
            if (k > 0) {
                while (mks >= 0) {
                    m_length -= 1;
                    mark_w.seek(m_length);
                    if (mark_w.readByte() == 10) {
                        mks--;
                    }
                    mark_w.seek(m_length);
                }
                m_length += 1;
                mark_w.setLength(m_length);
            }
            ff = "fixTimeRuleData: 剩余标记数目m_length= " + m_length;
            record_w.close();
            mark_w.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With the paths cleared, a second call only closes the writers and returns.
        drawFilePath = null;
        drawMarkFilePath = null;
    }

    /**
     * Ends any session without trimming. It closes the writers, drops recorded and loaded data,
     * returns to idle and draws an empty ruler.
     */
    public void resetTimeRule() {
        try {
            if (null != record_bw) {
                record_bw.close();
                record_bw = null;
            }
            if (null != mark_bw) {
                mark_bw.close();
                mark_bw = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        drawStates = DRAW_STATE_IDLE;
        if (null != pcmRecordingPoints) {
            pcmRecordingPoints.clear();
        }
        if (null != pcm_play_mark_points) {
            pcm_play_mark_points = null;
        }
        if (null != pcm_play_points) {
            pcm_play_points = null;
        }
        markIndex = 0;
        currentPcmRecordTime = 0;
        refreshCanvas();
    }

    /**
     * Entry point for recording frames; time is the recording timestamp in ms and is ignored
     * outside record mode.
     */
    public void refreshCanvas(long currentTime) {
        calcRecordingPCM(currentTime);
    }

    /**
     * Draws an empty ruler at time 0. isDrawFinished makes a call return at once while a previous
     * call is still between lockCanvas and its reset.
     */
    public void refreshCanvas() {
        if (isDrawFinished) {
            isDrawFinished = false;
            Canvas canvas = lockCanvas();
            if (canvas != null) {
                canvas.drawColor(bg_color);
                drawRulerAndCenterLine(canvas, 0);
            }
            isDrawFinished = true;
            unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Single-thread executors are created in onAttachedToWindow and are shut down and nulled in
     * onDetachedFromWindow. drawingThread runs file loading and queued redraws in order;
     * touchThread runs fling loops and mark-file edits in order.
     */
    private ExecutorService drawingThread;

    private ExecutorService touchThread;

    /**
     * Creates the executors and the velocity tracker only when they are missing, so reattaching
     * after a detach builds fresh ones.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null == drawingThread) {
            drawingThread = Executors.newSingleThreadExecutor();
        }
        if (null == touchThread) {
            touchThread = Executors.newSingleThreadExecutor();
        }
        if (null == mVelocityTracker) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * ThreadFactory that names threads pool-N-thread-M and uses the security manager's thread
     * group if there is one, otherwise the creating thread's group.
     */
    private static class PriorityThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private int priority = Thread.NORM_PRIORITY;

        PriorityThreadFactory(int priority) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = "pool-" + poolNumber.getAndIncrement() + "-thread-";
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            if (t.isDaemon()) t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY) t.setPriority(priority);
            return t;
        }
    }

    /**
     * shutdown lets already queued tasks finish. Nulling the fields makes drawSeekbarLater and
     * set_pcm_data stop queueing work until the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        drawingThread.shutdown();
        drawingThread = null;
        touchThread.shutdown();
        touchThread = null;
        mVelocityTracker.recycle();//释放资源
        mVelocityTracker = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes directly, so the view takes whatever size the parent offers.
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drawing and touch code use these copies, which start at 1 until the first size change.
        widthPixels = getWidth();
        heightPixels = getHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining focus repaints the current file position.
        if (hasWindowFocus) {
            if (drawStates == DRAW_STATE_FILE) {
                refreshCanvasFile(currentProgress);
            }
        }
    }

    /**
     * 录音实时数据队列的锁
     */
    private final Object pcmRecordingPoints_lock = new Object();
    /**
     * 文件画布绘制的锁
     */
    private final Object canvas_lock = new Object();
    /**
     * 文件时长
     */
    private long fileDuration = 0;
    /**
     * Playback position in ms, shared by the UI thread, drawingThread and the fling loop. The drag
     * and fling code keep it between 0 and fileDuration.
     */
    private long currentProgress = 0;
    /**
     * Default distance of mark circles above the bottom edge. initPaint replaces it with
     * dip2px(40) during construction, because field initializers run before the constructor body.
     */
    private int drag_circle_bottom = 120;

    /**
     * A mark's slot index and the x of its circle centre in the last drawn frame.
     */
    public static class DragPoint {
        public int index;
        public int position;

        public DragPoint(int index, int position) {
            this.index = index;
            this.position = position;
        }
    }

    /**
     * Circle radius, replaced by dip2px(4) in initPaint; hit boxes and the drag size are multiples
     * of it.
     */
    private int drag_circle_size = 8;
    /**
     * Mark selected by an ACTION_DOWN on its circle. It stays set while the circle is dragged,
     * flies back or shrinks, and is cleared when the mark is deleted or the shrink ends.
     */
    private EC.DragPoint dragPoint;
    /**
     * Mark just added in file mode; it stays set while its pulse animation runs.
     */
    private EC.DragPoint addPoint;
    private ArrayList<EC.DragPoint> dragPoints = new ArrayList<EC.DragPoint>();
    /**
     * drag_circle_size_factor 缩放因子
     */
    private float drag_circle_size_factor = 1f;
    /**
     * Values of draw_file_action besides the touch phases 0, 1 and 2: idle, fly-back and shrink,
     * the last written in drawFile as restore_flag + 2.
     */
    private final int drag_circle_idle = -1;
    private final int drag_circle_restore_flag = 65537;
    private final int drag_circle_restore_enlarge = 65538;
    private final int drag_circle_restore_minish = 65539;

}
