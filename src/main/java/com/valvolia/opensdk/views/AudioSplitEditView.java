/*
 * Draws an audio waveform on a TextureView with a time ruler, a playhead fixed at the horizontal
 * centre and a seek bar along the bottom, and lets the user scroll, pinch-zoom and place one or
 * two split markers on it. addEditWave supplies the samples, but its setup waits in r_addWave
 * until the surface reports a size, because the scale factor waveGet depends on the width.
 * touchEditEvent routes touches to seek-bar drags, waveform scrolling, pinch scaling or marker
 * moves. Each of these updates shared state such as playPos, scalePosition, waveGet and the split
 * positions, then calls refreshCanvas to repaint the whole surface. Finished marker drags become
 * SplitOperateEditor objects handed to EditListener for undo and redo, while PlayListener and
 * SplitPosListener receive seek, stop and marker-time updates.
 */
package com.valvolia.opensdk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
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
 * Acts as its own SurfaceTextureListener, so drawing is possible only between
 * onSurfaceTextureAvailable and the surface going away. All drawing goes through refreshCanvas,
 * which can run on the UI thread or on the single executor thread, so it is synchronized.
 */
public class AudioSplitEditView extends TextureView implements TextureView.SurfaceTextureListener {

	private final static String TAG = "AudioSplitEditView";
	/**
	 * Pixel inset on each side of the wave area. The left value is also reused as the baseline y
	 * of the ruler labels, as the seek bar's bottom offset and as the seek knob size.
	 */
	private final static int margin_horizontal_left = (int) 40;
	private final static int margin_horizontal_right = (int) 40;
	private final static int margin_horizontal = margin_horizontal_left + margin_horizontal_right;
	private final static int text_high = (int) 40;

	/**
	 * Single background thread used only by setEditPlayProgress to repaint off the calling thread.
	 * It exists only while the view is attached.
	 */
	private ExecutorService mExecutorService;

	//刻度尺宽度
	private int scaleWidth = (int) 100;
	/**
	 * Surface size in pixels, taken from onSizeChanged and the SurfaceTexture callbacks. The
	 * waveGet and scalePosition formulas divide by width-derived values, so both fields must be
	 * set before a wave is laid out.
	 */
	private int widthPixels = 0;
	private int heightPixels = 0;
	/**
	 * Becomes true once the SurfaceTexture exists. addEditWave checks it to decide whether to lay
	 * out the wave at once or defer the work.
	 */
	private boolean available;

	//波形
	private Condition condition = Condition.EDIT;
	/**
	 * Signed byte samples. A bar's height is proportional to the absolute sample value over 127,
	 * taken relative to half the view height.
	 */
	private byte[] wave;
	private Paint wavePaint;
	//录音
	private Paint recordMaskPaint;
	//时间
	private TextPaint timePaint;
	//波形线之间的间隔
	private int waveSpace = 5;
	//刷新波形需要的对象
	private float mDownX;
	/**
	 * X of the last accepted move event. Marker drags measure each step from here, so a rejected
	 * step does not advance it.
	 */
	private float mMoveX;

	/**
	 * Index of the wave column drawn margin_horizontal_left pixels from the left edge; each column
	 * is waveSpace pixels wide. drawEditWave recomputes it from playPos on every draw.
	 */
	private int scalePosition;
	private int downScalePosition;
	/**
	 * Playhead position on the same scale as mDuration, from 0 to mDuration. The scalePosition
	 * formula keeps it drawn at the horizontal centre.
	 */
	private int playPos;


	/**
	 * Raw arguments of addEditWave. mDuration = duration * interval / 1000, and marker times use
	 * position * interval / 10.
	 */
	private int duration;
	private int interval;
	/**
	 * Split marker positions on the playPos scale. Marker drags keep the left one at least
	 * splitDiff * 5 below the right one while the right marker is shown.
	 */
	private int leftSplitPos;
	private int rightSplitPos;

	/**
	 * Deferred layout job built by addEditWave. It is run and cleared either immediately, when the
	 * surface exists, or in onSurfaceTextureAvailable.
	 */
	private Runnable r_addWave;

	/**
	 * Count of extra pointers down. Pinch scaling is enabled only while it equals exactly 1.
	 */
	private int moreOperate = 0;
	private boolean twoOperate = false;
	private boolean oneOperate = false;
	/**
	 * Positions per wave column, and also the step between sampled wave indices. A larger value
	 * shows more audio per screen, that is, the view is zoomed out.
	 */
	private float waveGet = 5;
	/**
	 * Largest zoom-out allowed, which is the value that fits the whole audio into the width.
	 * drawEditScale never raises waveGet beyond it.
	 */
	private float waveMaxGet = 5;
	/**
	 * True when the whole audio would need more than minWaveGet positions per column to fit the
	 * width. Pinch zooming is ignored unless this is set.
	 */
	private boolean fullScreen = false;

	private boolean isPlayPosChangeSplitPos;
	private int trimDiff = 0;
	private int downPlayPos;

	private EditListener editListener;
	private PlayListener pl;
	private Paint seekPain;
	private boolean once;
	private double mDuration;
	/**
	 * Minimum marker gap multiplier: the two markers must stay at least splitDiff * 5 = 10
	 * positions apart.
	 */
	private int splitDiff = 2;

	//绘制刻度
	private Paint scalePaint;

	//绘制中间线
	private Paint hrPaint;

	private boolean isDrawMove;
	private boolean isDrawScale;
	private boolean isSplit = false;

	/**
	 * Set on ACTION_DOWN when the touch lands within 20 px of the playhead. While set, move events
	 * do nothing, and seekOn/seekOff bracket the gesture.
	 */
	private boolean hit_playPole;
	Path trimPath;
	Path fadePath;
	DashPathEffect effect;
	
	private int touchFadeY;
	private boolean isEditPlay = false;
	/**
	 * Gates the playhead hit test in touchEditEvent. It starts true and is not reassigned in this
	 * class.
	 */
	private boolean isEditPlay_ = true;
	/**
	 * Marker position captured on ACTION_DOWN, before the drag. SplitOperateEditor uses it as the
	 * value to restore on undo.
	 */
	private int preX;

	private boolean isSplitTouchLeft;
	private boolean isSplitTouchRight;
	private boolean isSplitTouchMove = false;
	private float mUpX;
	private Paint playPaint;
	Path splitPath;
	private boolean isShowSeekIcon = false;
	private int preScalePosition;
	private int halfCount = 0;
	private boolean isSplitTouchLeftDraw = false;
	private boolean isSplitTouchRightDraw = false;
	private Paint pointPaint;
	private boolean isSplitToThree = false;
	/**
	 * Selected segment: FIRST is 0 to the left marker, SECOND is from the left marker to the right
	 * marker (or to the end while the right marker is hidden), and THIRD is from the right marker
	 * to the end. Scrolling and seeking clamp playPos into this segment while splitting is on.
	 */
	private SplitRange splitTouchRange = SplitRange.SECOND;
	/**
	 * Time of the last ACTION_DOWN in split mode. An ACTION_UP within 800 ms of it counts as a tap
	 * that can select a segment.
	 */
	private long splitTouchDownTime = 0;
	private int preMoveMargin;
	private float preWaveGet;
	private boolean isShowSeekBar = true;
	/**
	 * Set from outside through editPlaying. When true, the first move of a drag calls seekOn or
	 * stopPlay once, and ACTION_UP calls seekOff.
	 */
	private boolean isEditPlaying = false;
	private boolean isDrawEditMove = false;
	/**
	 * Makes seekOn fire only on the first move of a seek-bar drag; it is reset on ACTION_UP.
	 * isDrawEditMove does the same for waveform scrolling.
	 */
	private boolean isSeekBarMave = false;
	private final LinkedList<Long> points = new LinkedList<>();

	/**
	 * Lower bound for waveGet. addEditWave and drawEditScale clamp to it, so a short clip is drawn
	 * at 5 positions per column.
	 */
	private final static float minWaveGet = 5;
	private Paint editPaint;
	/**
	 * Sub-column pixel offset, 0 to waveSpace - 1, subtracted from every drawn x to scroll
	 * smoothly between columns.
	 */
	private int mMoveMargin;

	private SplitPosListener mSplitPosListener;
	private boolean isShowRightSplit = false;
	/**
	 * Set by showRightSplit. The next right-marker operation is then recorded as type 10 or 11,
	 * which also toggles marker visibility on undo and redo, and the flag is cleared afterwards.
	 */
	private boolean isShowRightSplitChange = false;
	private int pTrim;

	/**
	 * Colours read from XML attributes with defaults. Some are read straight from these fields at
	 * draw time, while others reach their Paint only in init or refreshPaintColor.
	 */
	private int bg_color;
	private int waveColor;
	private int recordMaskColor;
	private int timeTopColor;
	private int scaleColor;
	private int hrColor;
	private int playColor;
	private int seekBigColor;
	private int seekLittleColor;
	private int seekLineColor;
	private int splitLineColor;
	private int splitTagColor;
	private int splitTimeColor;
	private int splitMidRectColor;

	public AudioSplitEditView(Context context) {
		this(context, null);
	}

	public AudioSplitEditView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AudioSplitEditView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Reads the AudioSplitEditView styleable; the ta.recycle() below must follow every read.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AudioSplitEditView);
		bg_color = ta.getColor(R.styleable.AudioSplitEditView_split_bg_color, Color.WHITE);
		waveColor = ta.getColor(R.styleable.AudioSplitEditView_split_wave_color, Color.BLACK);
		recordMaskColor = ta.getColor(R.styleable.AudioSplitEditView_split_recordMask_color, Color.parseColor("#20a1a1a1"));
		timeTopColor = ta.getColor(R.styleable.AudioSplitEditView_split_timeTop_color, Color.parseColor("#000000"));
		scaleColor = ta.getColor(R.styleable.AudioSplitEditView_split_scale_color, Color.parseColor("#EFEFEF"));
		hrColor = ta.getColor(R.styleable.AudioSplitEditView_split_hr_color, Color.TRANSPARENT);
		playColor = ta.getColor(R.styleable.AudioSplitEditView_split_play_color, Color.parseColor("#D30000"));
		seekBigColor = ta.getColor(R.styleable.AudioSplitEditView_split_seekBig_color, Color.parseColor("#F7F7F7"));
		seekLittleColor = ta.getColor(R.styleable.AudioSplitEditView_split_seekLittle_color, Color.parseColor("#838383"));
		seekLineColor = ta.getColor(R.styleable.AudioSplitEditView_split_seekLine_color, Color.rgb(20, 20, 20));
		splitLineColor = ta.getColor(R.styleable.AudioSplitEditView_split_Line_color, Color.BLACK);
		splitTagColor = ta.getColor(R.styleable.AudioSplitEditView_split_Tag_color, Color.parseColor("#16D0CA"));
		splitTimeColor = ta.getColor(R.styleable.AudioSplitEditView_split_Time_color, Color.WHITE);
		splitMidRectColor = ta.getColor(R.styleable.AudioSplitEditView_split_split_mid_rect_color, Color.parseColor("#3b12d4ce"));
		ta.recycle();
		// Must run after the colour fields are set, because init copies them into the Paint
		// objects.
		init();
	}

	/**
	 * Action indices of the first and second pointer during a pinch; -1 means that slot is free.
	 */
	int actionIndex = -1;
	int actionIndex1 = -1;

	float x1 = 0;
	float x2 = 0;
	float mDownDiff = 0;
	float mDownCenter = 0;


	/**
	 * Codes passed to performEvent. Only event_split_operate produces an operation there; the
	 * switch ignores all other codes.
	 */
	private static final int event_trim_on = 1;
	private static final int event_trim_off = 2;
	private static final int event_fade_on = 3;
	private static final int event_fade_off = 4;
	private static final int event_play_on = 5;
	private static final int event_play_off = 6;
	private static final int event_move = 7;
	private static final int event_scaling = 8;
	private static final int event_trim_operate = 9;
	private static final int event_fade_operate = 10;
	private static final int event_split_on = 11;
	private static final int event_split_off = 12;
	private static final int event_split_operate = 13;
	private static final int event_balance_on = 14;
	private static final int event_balance_off = 15;
	private static final int event_balance_operate = 16;

	private static final int event_silence_on = 17;
	private static final int event_silence_off = 18;
	private static final int event_silence_operate = 19;

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Repaints when focus returns. The surface may have been redrawn by the system since the
		// last refreshCanvas.
		if (hasWindowFocus) {
			refreshCanvas();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Created lazily here and shut down on detach. setEditPlayProgress falls back to drawing
		// on the calling thread while this is null.
		if (null == mExecutorService) {
			mExecutorService = Executors.newSingleThreadExecutor();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (null != mExecutorService) {
			// shutdownNow interrupts a queued or running repaint, and clearing the field makes
			// later progress updates draw synchronously.
			mExecutorService.shutdownNow();
			mExecutorService = null;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		//设置宽高
		widthPixels = getWidth();
		heightPixels = getHeight();
	}

	@Override
	public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
		available = true;
		widthPixels = width;
		heightPixels = height;
		// Runs the layout that addEditWave deferred, now that widthPixels and heightPixels are
		// valid, and then draws the first frame.
		if (null != r_addWave) {
			r_addWave.run();
			r_addWave = null;
		}
		refreshCanvas();
	}

	@Override
	public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
		widthPixels = width;
		heightPixels = height;
	}

	@Override
	public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
		return false;
	}

	@Override
	public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the EDIT condition exists, so every touch goes to touchEditEvent and is consumed.
		if (condition == Condition.EDIT) {
			return touchEditEvent(event);
		}
		return super.onTouchEvent(event);
	}

	private void init() {
		// Registers this view as its own surface listener; without it, available never turns true
		// and nothing is drawn.
		setSurfaceTextureListener(this);
		wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		wavePaint.setStrokeWidth(3);
		wavePaint.setColor(waveColor);
		wavePaint.setStyle(Style.FILL);

		recordMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		recordMaskPaint.setColor(recordMaskColor);
		recordMaskPaint.setStyle(Style.FILL);

		timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		timePaint.setTextSize(28);
		timePaint.setColor(timeTopColor);
		timePaint.setStyle(Style.FILL);

		scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		scalePaint.setStrokeWidth(3);
		scalePaint.setColor(scaleColor);
		scalePaint.setStyle(Style.FILL);

		hrPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		hrPaint.setStrokeWidth(3);
		hrPaint.setColor(hrColor);
		hrPaint.setStyle(Style.FILL);

		playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		playPaint.setStrokeWidth(3);
		playPaint.setColor(playColor);
		playPaint.setStyle(Style.FILL);

		int productColor = Color.parseColor("#FFBA00");
		pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pointPaint.setStrokeWidth(3);
		pointPaint.setColor(productColor);
		pointPaint.setStyle(Style.FILL);

		seekPain = new Paint();
		seekPain.setColor(seekBigColor);
		seekPain.setStrokeWidth(3);
		seekPain.setAntiAlias(true);
		seekPain.setStyle(Style.FILL);

		seekIconPain = new Paint();
		seekIconPain.setColor(seekLittleColor);
		seekIconPain.setStrokeWidth(3);
		seekIconPain.setAntiAlias(true);
		seekIconPain.setStyle(Style.FILL);

		seek_line = new Paint();
		seek_line.setColor(seekLineColor);
		seek_line.setStrokeWidth(3);
		seek_line.setAntiAlias(true);
		seek_line.setStyle(Style.FILL);

		editPaint = new Paint();
		editPaint.setStrokeWidth(3);
		editPaint.setAntiAlias(true);
		// Starts at column 0; the first drawEditWave replaces it with the value derived from
		// playPos.
		scalePosition = 0;
	}

	/**
	 * Ignored outside EDIT. Stores the samples and sizes now, but the scale values need the
	 * surface size, so they are computed in r_addWave.
	 */
	public void addEditWave(final byte[] ws, final int duration, final int interval) {
		if (condition == Condition.EDIT) {
			wave = ws;
			this.duration = duration;
			this.interval = interval;
			r_addWave = new Runnable() {
				public void run() {
					mDuration = duration * interval * 1f / 1000;
					// Spreads the whole duration over the drawable width. Example: width 1080,
					// mDuration 2000 gives 2000 * 5 / 1000 = 10 positions per column, so
					// fullScreen is true. With mDuration 600 it gives 3, which is clamped to 5 and
					// leaves fullScreen false.
					waveGet = (duration * interval * 1f / 1000 * waveSpace / (widthPixels - margin_horizontal));
					fullScreen = waveGet > minWaveGet;
					if (waveGet < minWaveGet) waveGet = minWaveGet;
					waveMaxGet = waveGet;

					leftSplitPos = 0;
					// Both markers start at the ends: the left at 0, the right at the truncated
					// mDuration.
					rightSplitPos = (int) mDuration;
					pTrim = 30;
					touchFadeY = heightPixels / 2;

					playPos = 0;
					// In split mode the playhead starts halfway through, for example at 1000 for
					// mDuration 2000.
					if (isSplit) {
						playPos = ((int) mDuration) / 2;
					}
				}
			};
			// Without a surface the job waits in r_addWave; otherwise it runs now and the result
			// is drawn.
			if (available) {
				r_addWave.run();
				r_addWave = null;
				refreshCanvas();
			}
		}

	}

	private Paint seekIconPain;
	private Paint seek_line;

	public void showEditPlay() {
		if (condition != Condition.EDIT)
			return;
		isEditPlay = true;
		if (null != editListener) {
			performEvent(event_play_on);
		}
		refreshCanvas();
	}

	/**
	 * Each call toggles split mode and makes the seek bar visible again.
	 */
	public void showEditSplit() {
		if (condition != Condition.EDIT)
			return;
		isSplit = !isSplit;
		isShowSeekBar = true;
		if (null != editListener) {
			performEvent(event_split_on);
		}
		refreshCanvas();
	}

	/**
	 * Hiding the right marker removes the THIRD segment, so a THIRD selection falls back to
	 * SECOND. The change flag makes the next right-marker operation record the visibility switch.
	 */
	public void showRightSplit(boolean isShowRightSplit) {
		this.isShowRightSplit = isShowRightSplit;
		this.isShowRightSplitChange = true;
		if (!isShowRightSplit && splitTouchRange == SplitRange.THIRD) {
			splitTouchRange = SplitRange.SECOND;
		}
		refreshCanvas();
	}

	public void stopEditPlay() {
		if (condition != Condition.EDIT)
			return;
		isEditPlay = false;
		if (null != editListener) {
			performEvent(event_play_on);
		}
		refreshCanvas();
	}

	/**
	 * Maps a horizontal drag on the seek bar to the playhead. The full track width equals the full
	 * duration, measured from the position saved at ACTION_DOWN.
	 */
	private void dragEditSeekBar(MotionEvent event) {
		float moveX = event.getX();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A new touch cancels the pending shrink of the enlarged seek knob.
				removeCallbacks(minSeekBarRunnable);
				break;
			case MotionEvent.ACTION_UP:
				// The enlarged knob shrinks back 2 s after the finger lifts, unless another touch
				// cancels it.
				postDelayed(minSeekBarRunnable, 2000);
				break;
			case MotionEvent.ACTION_MOVE:
				// Example: width 1080, mDuration 2000 and a 100 px drag give 100 / 1000 * 2000 =
				// +200 positions from downPlayPos.
				playPos = downPlayPos + (int) ((moveX - mDownX) / (widthPixels - margin_horizontal) * mDuration);
				scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
				mMoveMargin = 0;
				if (playPos <= 0) {
					playPos = 0;
					scalePosition = -(widthPixels) / 2 / waveSpace + margin_horizontal_left / waveSpace;
				} else if (playPos >= mDuration) {
					playPos = (int) mDuration;
					scalePosition = (int) (wave.length / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
				}
				// In split mode, playPos is further clamped into the selected segment, with
				// scalePosition set to the matching column.
				if (isSplit) {
					if(splitTouchRange==SplitRange.FIRST){
						if (playPos <= 0) {
							playPos = 0;
							scalePosition = -(widthPixels) / 2 / waveSpace + margin_horizontal_left / waveSpace;
						} else if (playPos >= leftSplitPos) {
							playPos = leftSplitPos;
							scalePosition = (int) (leftSplitPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
						}
					}else if (splitTouchRange == SplitRange.SECOND){
						if (!isShowRightSplit) {
							if (playPos <= leftSplitPos) {
								playPos = leftSplitPos;
								scalePosition = (int) (leftSplitPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
							} else if (playPos >= mDuration) {
								playPos = (int) mDuration;
								scalePosition = (int) (mDuration / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
							}
						} else {
							if (playPos <= leftSplitPos) {
								playPos = leftSplitPos;
								scalePosition = (int) (leftSplitPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
							} else if (playPos >= rightSplitPos) {
								playPos = rightSplitPos;
								scalePosition = (int) (rightSplitPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
							}
						}
					}else if (splitTouchRange == SplitRange.THIRD){
						if (playPos >= mDuration) {
							playPos = (int) mDuration;
							scalePosition = (int) (mDuration / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
						} else if (playPos <= rightSplitPos) {
							playPos = rightSplitPos;
							scalePosition = (int) (rightSplitPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
						}
					}
					mMoveMargin = 0;
				}
				isDrawScale = false;
				isDrawMove = true;
				mMoveMargin = 0;
				if (null != pl) {
					// Reports the new position as a fraction from 0 to 1 of mDuration.
					pl.seekProgress(playPos / mDuration);
				}
				break;
		}
		refreshCanvas();
	}

	/**
	 * Shrinks the seek knob back to the small style and redraws.
	 */
	private final Runnable minSeekBarRunnable = new Runnable() {
		@Override
		public void run() {
			isShowSeekIcon = false;
			refreshCanvas();
		}
	};

	/**
	 * Small style: a 15 px strip ending margin_horizontal_left above the bottom, with a 40 px
	 * knob.
	 */
	private void drawEditSeekIconSmall(Canvas canvas) {
		seekPain.setColor(seekBigColor);
		seekIconPain.setColor(seekLittleColor);
		seek_line.setColor(seekLineColor);
		int y = heightPixels - margin_horizontal_left;
		canvas.drawRect(0, y - 15, widthPixels, y, seekPain);
		// Knob centre runs from 20 to width - 20 px. Example: width 1080 at half progress gives
		// 0.5 * 1040 + 20 = 540.
		int x = (int) ((playPos / mDuration) * (widthPixels - margin_horizontal_left)) + margin_horizontal_left / 2;
		RectF rectF = new RectF();
		rectF.top = y - 14;
		rectF.left = x - margin_horizontal_left / 2;
		rectF.right = x + margin_horizontal_left / 2;
		rectF.bottom = y - 2;
		canvas.drawRoundRect(rectF, 7, 7, seekIconPain);
	}

	/**
	 * Large style drawn after the knob is touched: a 30 px strip and an 80 px knob.
	 */
	private void drawEditSeekIcon(Canvas canvas) {
		seekPain.setColor(seekBigColor);
		seekIconPain.setColor(seekLittleColor);
		seek_line.setColor(seekLineColor);
		int y = heightPixels - margin_horizontal_left;
		canvas.drawRect(0, y - 30, widthPixels, y, seekPain);
		// Knob centre runs from 40 to width - 40 px; the ACTION_DOWN hit test uses the same
		// formula for each style.
		int x = (int) ((playPos / mDuration) * (widthPixels - margin_horizontal)) + margin_horizontal_left;
		RectF rectF = new RectF();
		rectF.top = y - 30;
		rectF.left = x - margin_horizontal_left;
		rectF.right = x + margin_horizontal_left;
		rectF.bottom = y - 2;
		canvas.drawRoundRect(rectF, 15, 15, seekIconPain);
	}

	/**
	 * Draws nothing while the seek bar is hidden; otherwise draws the large or the small knob
	 * according to isShowSeekIcon.
	 */
	private void drawEditDragBar(Canvas canvas) {
		if (!isShowSeekBar)
			return;
		if (isShowSeekIcon) {
			drawEditSeekIcon(canvas);
		} else {
			drawEditSeekIconSmall(canvas);
		}
	}

	/**
	 * Scrolls the waveform under the fixed playhead. Dragging left, with x below mDownX, moves
	 * playPos forward, relative to the state saved on ACTION_DOWN.
	 */
	private void drawEditMove(float x) {
		// Example: a 23 px drag to the left gives cal = 4 columns and mMoveMargin = 3 px. With
		// waveGet 10, playPos advances by 40.
		int cal = (int) ((mDownX - x) / waveSpace);
		mMoveMargin = (int) ((mDownX - x) % waveSpace);
		scalePosition = downScalePosition + cal;
		playPos = downPlayPos + (int) (cal * waveGet);
		// Clamps to the audio ends. At the end, scalePosition is derived from wave.length, so the
		// wave index and position scales are treated as the same here.
		if (playPos <= 0) {
			playPos = 0;
			scalePosition = -(widthPixels) / 2 / waveSpace + margin_horizontal_left / waveSpace;
			mMoveMargin = 0;
		} else if (playPos >= mDuration) {
			playPos = (int) mDuration;
			// Guards against a drag before any wave has been supplied.
			if (wave != null) scalePosition = (int) (wave.length / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
			mMoveMargin = 0;
		}
		// Same segment clamp as in dragEditSeekBar, so scrolling cannot leave the selected segment
		// while splitting.
		if (isSplit) {
			if(splitTouchRange==SplitRange.FIRST){
				if (playPos <= 0) {
					playPos = 0;
					scalePosition = -(widthPixels) / 2 / waveSpace + margin_horizontal_left / waveSpace;
				} else if (playPos >= leftSplitPos) {
					playPos = leftSplitPos;
					scalePosition = (int) (leftSplitPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
				}
			}else if (splitTouchRange == SplitRange.SECOND){
				if (!isShowRightSplit) {
					if (playPos <= leftSplitPos) {
						playPos = leftSplitPos;
						scalePosition = (int) (leftSplitPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
					} else if (playPos >= mDuration) {
						playPos = (int) mDuration;
						scalePosition = (int) (mDuration / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
					}
				} else {
					if (playPos <= leftSplitPos) {
						playPos = leftSplitPos;
						scalePosition = (int) (leftSplitPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
					} else if (playPos >= rightSplitPos) {
						playPos = rightSplitPos;
						scalePosition = (int) (rightSplitPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
					}
				}
			}else if (splitTouchRange == SplitRange.THIRD){
				if (playPos >= mDuration) {
					playPos = (int) mDuration;
					scalePosition = (int) (mDuration / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
				} else if (playPos <= rightSplitPos) {
					playPos = rightSplitPos;
					scalePosition = (int) (rightSplitPos / waveGet - (widthPixels - margin_horizontal) / 2 / waveSpace);
				}
			}
			mMoveMargin = 0;
		}
		isDrawScale = false;
		isDrawMove = true;
		// The redraw uses the sub-column offset first; it is then cleared, so later frames are
		// aligned to whole columns.
		refreshCanvas();
		mMoveMargin = 0;
		if (null != pl) {
			pl.seekProgress(playPos / mDuration);
		}
	}

	/**
	 * Pinch zoom, active only when fullScreen is true. Fingers moving together (a positive diff)
	 * raise waveGet and zoom out, and spreading them lowers it.
	 */
	private void drawEditScale(float moveDiff) {
		if (!fullScreen) {
			return;
		}
		int diff = (int) (mDownDiff - moveDiff);
		int flag = diff > 0 ? 1 : -1;
		// Steps only after the finger spread has changed by at least 40 px since the last step.
		if (Math.abs(diff) < 40)
			return;
		if (waveGet == 1 && flag == -1)
			return;
		if (waveGet == waveMaxGet && flag == 1)
			return;
		// Resets the reference spread, so every further 40 px change triggers another step.
		mDownDiff = moveDiff;

		// Each step is one fortieth of the maximum. Example: waveMaxGet 10 gives steps of 0.25,
		// clamped to the range 5 to 10.
		waveGet += (flag * (1.0f * waveMaxGet / 40));
		if (waveGet < minWaveGet) {
			waveGet = minWaveGet;
		} else if (waveGet > waveMaxGet) {
			waveGet = waveMaxGet;
		}
		// Recentres the view on playPos at the new scale, so the playhead stays in the middle
		// while zooming.
		scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
		isDrawMove = false;
		isDrawScale = true;
		refreshCanvas();
	}


	/**
	 * Returns the playhead as a fraction from 0 to 1, or 0 before any wave is laid out, so there
	 * is no division by a zero duration.
	 */
	public double getPlayPosition() {
		if (mDuration == 0)
			return 0;
		return playPos * 1.0 / mDuration;
	}

	Paint paint = new Paint();

	private void drawEditRuler(Canvas canvas) {

	}


	/**
	 * Draws the centre line, the ruler ticks and labels, the wave bars, the split overlay and the
	 * playhead, in that order, over the whole width.
	 */
	private void drawEditWave(Canvas canvas) {
		// Bottom of the wave area; drawing starts at y 120, above which the time labels and marker
		// tags sit.
		int curDrawWavePixels = heightPixels - 80;
		// Places playPos at the screen centre. Example: width 1080 and playPos 0 give 0 - 108 + 8
		// = -100, so a position p is drawn at p * 5 / waveGet - (-500 - 40) = 540 px when p is 0.
		scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
		if (null != wave) {
			// Horizontal baseline at the vertical middle of the wave area, (curDrawWavePixels +
			// 120) / 2, around which the bars are mirrored.
			canvas.drawLine(0, (curDrawWavePixels + 120) / 2f, widthPixels, (curDrawWavePixels + 120) / 2f, hrPaint);
			int start = scalePosition - margin_horizontal_left / waveSpace;
			// Iterates columns from 20 before the visible start to 20 past the visible end, so
			// ticks and bars entering from either side are drawn. slot is the screen column, and
			// its x is slot * waveSpace - mMoveMargin.
			for (int i = start - scaleWidth / waveSpace, slot = -(scaleWidth / waveSpace), length = (widthPixels - margin_horizontal) / waveSpace + start + 2 * (scaleWidth / waveSpace); i < length; i++, slot++) {
				// A short tick every 20 columns (100 px). Java's % returns 0 for negative
				// multiples too, so ticks also line up before column 0.
				if (i % (scaleWidth / waveSpace) == 0) {
					//绘制刻度尺
					int stopY = 147;
					// Every 40 columns the tick spans the full height and gets a label. Negative
					// column times are not labelled.
					if (i % (2 * (scaleWidth / waveSpace)) == 0) {
						// Example: column 40 with waveGet 5 gives label value 40 * 5 * 10 = 2000.
						long time = (long) (i * waveGet * 10);
						if (time >= 0) {
							drawTimeTopText(canvas, time, slot * waveSpace - mMoveMargin, margin_horizontal_left);
						}
						stopY = curDrawWavePixels;
					}

					canvas.drawLine(slot * waveSpace - mMoveMargin, 120, slot * waveSpace - mMoveMargin, stopY, scalePaint);
				}
				// Bars are drawn only for columns that map into the sample array; the min() below
				// keeps the last column within bounds.
				if (i < wave.length / waveGet && i >= 0) {
					int temp = wave[Math.min((int) (waveGet * i), wave.length - 1)];
					// Example: height 400 and sample 64 give 64 * 200 / 127 = 100, plus 5 = 105,
					// doubled to 210. With curDrawWavePixels 320 it is capped at 200, so the bar
					// spans y 120 to 320.
					temp = Math.abs(temp * (heightPixels / 2) / 127);
					if (temp <= 2f) {
						temp += 2;
					} else {
						temp += 5;
					}
					temp *= 2;
					if (temp >= curDrawWavePixels - 120)
						temp = (curDrawWavePixels - 120);
					canvas.drawLine(slot * waveSpace - mMoveMargin, (curDrawWavePixels + 120 - temp) / 2f, slot * waveSpace - mMoveMargin, (curDrawWavePixels + 120 + temp) / 2f, wavePaint);
				}
			}
			if (isSplit) {
				if (null == splitPath) {
					splitPath = new Path();
				}
				// Converts marker positions to screen x with the same column mapping as the wave,
				// so the markers scroll and zoom with it.
				int split = (int) (leftSplitPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
				int rightSplit = (int) (rightSplitPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
				// Screen x of position 0 and of mDuration; these are the outer edges of the first
				// and last segment highlights.
				int leftRectLeft = -(scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin;
				int rightRectLeft = (int) (mDuration * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
				editPaint.setColor(splitLineColor);
				editPaint.setStyle(Style.STROKE);
				canvas.drawLine(split, 120, split, margin_horizontal_left + curDrawWavePixels, editPaint);
				if (isShowRightSplit) {
					canvas.drawLine(rightSplit, 120, rightSplit, margin_horizontal_left + curDrawWavePixels, editPaint);
				}
				editPaint.setStyle(Style.FILL);
				editPaint.setColor(splitMidRectColor);
				// Tints only the selected segment. SECOND ends at the right marker or, while that
				// marker is hidden, at the audio end.
				if (splitTouchRange == SplitRange.FIRST) {
					canvas.drawRect(leftRectLeft, 120, split, margin_horizontal_left + curDrawWavePixels, editPaint);
				} else if (splitTouchRange == SplitRange.SECOND && !isShowRightSplit) {
					canvas.drawRect(split, 120, rightRectLeft, margin_horizontal_left + curDrawWavePixels, editPaint);
				} else if (splitTouchRange == SplitRange.SECOND && isShowRightSplit) {
					canvas.drawRect(split, 120, rightSplit, margin_horizontal_left + curDrawWavePixels, editPaint);
				} else if (splitTouchRange == SplitRange.THIRD) {
					canvas.drawRect(rightSplit, 120, rightRectLeft, margin_horizontal_left + curDrawWavePixels, editPaint);
				}
				editPaint.setColor(splitLineColor);
				// Diamond handle, 40 px wide, at the foot of each visible marker line.
				splitPath.reset();
				splitPath.moveTo(split, curDrawWavePixels + 20);
				splitPath.lineTo(split - 20, margin_horizontal_left + curDrawWavePixels);
				splitPath.lineTo(split, margin_horizontal_left + curDrawWavePixels + 20);
				splitPath.lineTo(split + 20, margin_horizontal_left + curDrawWavePixels);
				splitPath.close();
				canvas.drawPath(splitPath, editPaint);
				splitPath.reset();
				if (isShowRightSplit) {
					splitPath.moveTo(rightSplit, curDrawWavePixels + 20);
					splitPath.lineTo(rightSplit - 20, margin_horizontal_left + curDrawWavePixels);
					splitPath.lineTo(rightSplit, margin_horizontal_left + curDrawWavePixels + 20);
					splitPath.lineTo(rightSplit + 20, margin_horizontal_left + curDrawWavePixels);
					splitPath.close();
					canvas.drawPath(splitPath, editPaint);
				}
				editPaint.setColor(splitTagColor);
				// Time tag above a marker, shown while it is touched or after
				// setLeftSplitPos/setRightSplitPos. minSplitFlagRunnable hides it again.
				if (isSplitTouchLeftDraw) {
					int rectH = 60;
					canvas.drawRoundRect(split - 80, 10, split + 80, 10 + rectH, 8, 8, editPaint);
					splitPath.reset();
					splitPath.moveTo(split - 15, 10 + rectH);
					splitPath.lineTo(split, 120 - 10);
					splitPath.lineTo(split + 15, 10 + rectH);
					splitPath.close();
					canvas.drawPath(splitPath, editPaint);
					int oldColor = timePaint.getColor();
					// Example: leftSplitPos 300 with interval 20 gives 300 * 20 / 10 = 600 for the
					// tag text.
					long time = leftSplitPos * interval / 10;
					timePaint.setColor(splitTimeColor);
					drawTimeTagText(canvas, time, split, 50);
					timePaint.setColor(oldColor);
				}
				if (isSplitTouchRightDraw && isShowRightSplit) {
					int rectH = 60;
					canvas.drawRoundRect(rightSplit - 80, 10, rightSplit + 80, 10 + rectH, 8, 8, editPaint);
					splitPath.reset();
					splitPath.moveTo(rightSplit - 15, 10 + rectH);
					splitPath.lineTo(rightSplit, 120 - 10);
					splitPath.lineTo(rightSplit + 15, 10 + rectH);
					splitPath.close();
					canvas.drawPath(splitPath, editPaint);
					int oldColor = timePaint.getColor();
					long time = rightSplitPos * interval / 10;
					timePaint.setColor(splitTimeColor);
					drawTimeTagText(canvas, time, rightSplit, 50);
					timePaint.setColor(oldColor);
				}
			}
			// The playhead is always drawn at the centre; movement is shown by shifting the
			// waveform under it.
			float playPol = widthPixels / 2f;
			canvas.drawCircle(playPol, 80, 10, playPaint);
			canvas.drawLine(playPol, 80, playPol, margin_horizontal_left + curDrawWavePixels, playPaint);
			canvas.drawCircle(playPol, margin_horizontal_left + curDrawWavePixels, 10, playPaint);
		}
	}

	private boolean isTouching;

	/**
	 * Handles single-finger drags (markers, seek bar, scrolling) and two-finger pinch. Every event
	 * is consumed; mDownX, downPlayPos and the other saved values tie ACTION_DOWN to the later
	 * moves.
	 */
	private boolean touchEditEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				isTouching = true;
				actionIndex = event.getActionIndex();
				event.getPointerId(actionIndex);
				mMoveX = mDownX = event.getX();
				// Snapshots the state at the start of a drag; drawEditMove and dragEditSeekBar
				// compute from these values rather than accumulating.
				downScalePosition = scalePosition;
				downPlayPos = playPos;
				preScalePosition = scalePosition;
				preMoveMargin = this.mMoveMargin;
				preWaveGet = this.waveGet;
				oneOperate = true;
				once = true;
				// The left marker is checked first, so when both hit boxes overlap, the left
				// marker wins. The right marker counts only while it is shown.
				if (isSplit) {
					splitTouchDownTime = System.currentTimeMillis();
					//检测是否点击到拖拽点上
					float touchX = event.getX();
					float touchY = event.getY();
					int split = (int) (leftSplitPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
					int rightSplit = (int) (rightSplitPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
					// Hit box is ±20 px around the marker, vertically from y 80 down to the seek
					// bar.
					RectF rectF = new RectF(split - 20, 80, split + 20, heightPixels - margin_horizontal_left);
					RectF rectF1 = new RectF(rightSplit - 20, 80, rightSplit + 20, heightPixels - margin_horizontal_left);
					if (rectF.contains(touchX, touchY)) {
						isSplitTouchLeft = true;
						// Remembers where the marker was before this drag, as the undo target.
						preX = (leftSplitPos);
						drawEditSplitFlag(event);
						refreshCanvas();
					} else if (rectF1.contains(touchX, touchY) && isShowRightSplit) {
						isSplitTouchRight = true;
						preX = (rightSplitPos);
						drawEditSplitFlag(event);
						refreshCanvas();
					}
				}

				float y = event.getY();
				hit_seekBar = false;
				hit_playPole = false;
				if (isShowSeekBar) {
					// Seek-bar touch band spans from 50 px above the bar bottom to the bar bottom.
					if (y > (heightPixels - margin_horizontal - 10) && y < heightPixels - margin_horizontal_left) {
						float x = 0;
						if (isShowSeekIcon) {
							x = (int) (playPos / mDuration * (widthPixels - margin_horizontal)) + margin_horizontal_left;
						} else {
							x = (int) (playPos / mDuration * (widthPixels - margin_horizontal_left)) + margin_horizontal_left / 2;
						}


						// Accepts touches within ±80 px of the knob centre, so small knobs are
						// easy to grab.
						if (mDownX > x - margin_horizontal && mDownX < x + margin_horizontal) {
							hit_seekBar = true;
							//显示seekIcon
							if (isShowSeekIcon) {
								dragEditSeekBar(event);
							} else {
								isShowSeekIcon = true;
								refreshCanvas();
							}
						}
					}
				}
				// The playhead counts as hit within ±20 px horizontally; pl.seekOn is sent at
				// once, and pl.seekOff follows on ACTION_UP.
				if (isEditPlay_) {
					if (y > 80 && (y < heightPixels - margin_horizontal_left)) {
						float playPol_ = playPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left);
						if ((playPol_ > mDownX - margin_horizontal_left / 2) && (playPol_ < mDownX + margin_horizontal_left / 2)) {
							hit_playPole = true;
							if (null != pl) {
								pl.seekOn();
							}
						}
					}
				}
				return true;
			case MotionEvent.ACTION_UP:
				mUpX = event.getX();
				if (null != editListener) {
					// Builds the undo operation before the flags below are cleared, because
					// performEvent reads isSplitTouchLeft/Right. A marker that was touched but not
					// moved produces no operation.
					if ((isSplitTouchLeft || isSplitTouchRight) && isSplitTouchMove) {
						isSplitTouchMove = false;
						performEvent(event_split_operate);
					} else if (isDrawMove) {

						performEvent(event_move);
					} else if (isDrawScale) {
						performEvent(event_scaling);
					}
				}
				if (isSplitTouchLeft || isSplitTouchRight) {
					drawEditSplitFlag(event);
				}
				// After a marker drag, the playhead is pulled into the selected segment if the
				// marker crossed it. Example: in FIRST, moving the left marker to before playPos
				// sets playPos to the marker.
				if (isSplit && isSplitTouchLeft) {
					if (splitTouchRange == SplitRange.FIRST && leftSplitPos <= playPos) {
						playPos = leftSplitPos;
						refreshCanvas();
					}
					if (splitTouchRange == SplitRange.SECOND && leftSplitPos > playPos) {
						playPos = leftSplitPos;
						refreshCanvas();
					}
				}
				if (isSplit && isSplitTouchRight && isShowRightSplit) {
					if (splitTouchRange == SplitRange.SECOND && rightSplitPos < playPos) {
						playPos = rightSplitPos;
						refreshCanvas();
					}
					if (splitTouchRange == SplitRange.THIRD && rightSplitPos > playPos) {
						playPos = rightSplitPos;
						refreshCanvas();
					}
				}
				// A tap within 800 ms of the touch-down selects the tapped segment. Playback stops
				// and the playhead jumps to that segment's start.
				if (isSplit) {
					if (System.currentTimeMillis() - splitTouchDownTime <= 800) {
						//检测是否点击在范围内
						float touchX = event.getX();
						float touchY = event.getY();
						int split = (int) (leftSplitPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
						int rightSplit = (int) (rightSplitPos * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
						int rightRectLeft = (int) (mDuration * waveSpace / waveGet - (scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin);
						// Segment tap zones exclude 20 px on each side of a marker, so a marker
						// grab is not read as a segment tap.
						RectF rectF = new RectF(-(scalePosition * waveSpace - margin_horizontal_left) - mMoveMargin, 80, split - 20, heightPixels - margin_horizontal_left);
						RectF rectF1 = new RectF(split + 20, 80, rightSplit - 20, heightPixels - margin_horizontal_left);
						RectF rectF2 = new RectF(rightSplit + 20, 80, rightRectLeft, heightPixels - margin_horizontal_left);
						if (rectF.contains(touchX, touchY) && splitTouchRange != SplitRange.FIRST) {
							if (null != pl) {
								pl.stopPlay();
							}
							splitTouchRange = SplitRange.FIRST;
							playPos = 0;
							scalePosition = (-(widthPixels) / 2 / waveSpace + (margin_horizontal_left) / waveSpace);
							mMoveMargin = 0;
							refreshCanvas();
						} else if (rectF1.contains(touchX, touchY) && splitTouchRange != SplitRange.SECOND) {
							if (null != pl) {
								pl.stopPlay();
							}
							splitTouchRange = SplitRange.SECOND;
							playPos = leftSplitPos;
							scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + (margin_horizontal_left) / waveSpace);
							mMoveMargin = 0;
							refreshCanvas();
						} else if (rectF2.contains(touchX, touchY) && splitTouchRange != SplitRange.THIRD && isShowRightSplit) {
							if (null != pl) {
								pl.stopPlay();
							}
							splitTouchRange = SplitRange.THIRD;
							playPos = rightSplitPos;
							scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + (margin_horizontal_left) / waveSpace);
							mMoveMargin = 0;
							refreshCanvas();
						} else if (rectF2.contains(touchX, touchY) && splitTouchRange != SplitRange.SECOND && !isShowRightSplit) {
							if (null != pl) {
								pl.stopPlay();
							}
							splitTouchRange = SplitRange.SECOND;
							playPos = leftSplitPos;
							scalePosition = (int) (playPos / waveGet - widthPixels / 2 / waveSpace + (margin_horizontal_left) / waveSpace);
							mMoveMargin = 0;
							refreshCanvas();
						}
					}
				}
				// Finishes the seek-bar drag, which schedules the knob to shrink back.
				if (hit_seekBar) {
					dragEditSeekBar(event);
				}
				if (isEditPlay_) {
					if (hit_playPole) {
						if (null != pl) {
							pl.seekOff();
						}
					}
				}
				if (isPlayPosChangeSplitPos) {
					isSplitTouchLeftDraw = false;
					isSplitTouchRightDraw = false;
					refreshCanvas();
				}
				// Resets all per-gesture state, so the next ACTION_DOWN starts clean.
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
				isSplitTouchLeft = false;
				isSplitTouchRight = false;
				isDrawMove = false;
				isDrawScale = false;
				isTouching = false;
				isSeekBarMave = false;
				isDrawEditMove = false;
				//同步位置
				if (null != pl) {
					pl.seekProgress(playPos / mDuration);
				}
				// Ends the seek that the first move started while playback was running.
				if (isEditPlaying) {
					if (null != pl) {
						pl.seekOff();
					}
				}
				return true;
			case MotionEvent.ACTION_POINTER_DOWN:
				// Only the first extra finger is recorded for pinching; a third finger disables
				// pinch until the gesture ends.
				moreOperate += 1;
				if (moreOperate == 1) {
					actionIndex1 = event.getActionIndex();
					twoOperate = true;
				} else {
					twoOperate = false;
				}
				oneOperate = false;
				return true;
			case MotionEvent.ACTION_POINTER_UP:
				// Frees the slot of the lifted pointer.
				moreOperate -= 1;
				int pActionIndex = event.getActionIndex();
				if (pActionIndex == actionIndex) {
					actionIndex = -1;
				} else if (pActionIndex == actionIndex1) {
					actionIndex1 = -1;
				}
				// After any finger lifts, the remaining move events are ignored until a new
				// ACTION_DOWN.
				once = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				// Single-finger drags go, in priority order, to the left marker, the right marker,
				// the playhead (no movement), the seek bar, and otherwise to waveform scrolling.
				if (once) {
					if (oneOperate) {
						float moveX = event.getX();
						if (isSplit && isSplitTouchLeft) {
							// Incremental move from the last accepted x. Example: waveGet 10 and a
							// 15 px step move the marker by 15 * 10 / 5 = 30 positions.
							int moveVal = (int) (leftSplitPos + (moveX - mMoveX) * waveGet / waveSpace);
							if (moveVal >= 0 && moveVal <= mDuration) {
								if (isShowRightSplit) {
									// Keeps the left marker at least 10 positions before a visible
									// right marker; the step is dropped otherwise.
									if (moveVal > rightSplitPos - splitDiff * 5) {
										return true;
									}
								}
								// Playback stops once, on the first accepted move of a marker
								// drag.
								if (isEditPlaying && !isSplitTouchMove) {
									if (null != pl) {
										pl.stopPlay();
									}
								}
								isSplitTouchMove = true;
								leftSplitPos = (moveVal);
								drawEditSplitFlag(event);
								refreshCanvas();
								// Reports the marker time and its formatted string, using time /
								// 1000 as the seconds argument.
								int time = leftSplitPos * interval / 10;
								if (mSplitPosListener != null)
									mSplitPosListener.leftPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
							} else {
								// Returns before mMoveX is updated, so the next step is still
								// measured from the last accepted position.
								return true;
							}
						} else if (isSplit && isSplitTouchRight && isShowRightSplit) {
							int moveVal = (int) (rightSplitPos + (moveX - mMoveX) * waveGet / waveSpace);
							// The right marker must stay at least 10 positions after the left
							// marker and no further than mDuration.
							if (moveVal >= leftSplitPos + splitDiff * 5 && moveVal <= mDuration) {
								if (isEditPlaying && !isSplitTouchMove) {
									if (null != pl) {
										pl.stopPlay();
									}
								}
								isSplitTouchMove = true;
								rightSplitPos = (moveVal);
								drawEditSplitFlag(event);
								refreshCanvas();
								int time = rightSplitPos * interval / 10;
								if (mSplitPosListener != null)
									mSplitPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
							} else {
								return true;
							}
						} else if (isEditPlay_ && hit_playPole) {
							// touching the play pole does not move anything
						} else if (hit_seekBar) {
							// When playing, seekOn is sent once at the first move of the drag.
							if (isEditPlaying && !isSeekBarMave) {
								if (null != pl) {
									pl.seekOn();
								}
							}
							isSeekBarMave = true;
							dragEditSeekBar(event);
						} else {
							if (isEditPlaying && !isDrawEditMove) {
								if (null != pl) {
									pl.seekOn();
								}
							}
							isDrawEditMove = true;
							drawEditMove(moveX);
						}
						// Updated only after a handled step; it is the reference for the
						// incremental marker maths.
						mMoveX = moveX;
					} else if (twoOperate) {
						// The first move with both pointers records the initial spread and centre;
						// later moves pass the current spread to drawEditScale.
						if (actionIndex != -1 && actionIndex1 != -1) {
							int index = event.getPointerId(actionIndex);
							x1 = event.getX(index);
							int index1 = event.getPointerId(actionIndex1);
							x2 = event.getX(index1);
							if (mDownDiff == 0) {
								mDownDiff = (Math.abs(x1 - x2));
								mDownCenter = (x1 + x2) / 2;
							} else {
								drawEditScale(Math.abs(x1 - x2));
							}
						}
					}
				}
				return true;

			default:
				return true;
		}
	}

	/**
	 * Wraps the last marker change as an undoable operation. It requires editListener to be set,
	 * which every caller checks first.
	 */
	private void performEvent(int event) {
		switch (event) {
			case event_split_operate:
				// Type 0 is a left-marker move from preX to leftSplitPos.
				if (isSplitTouchLeft) {
					editListener.action(new SplitOperateEditor(leftSplitPos, preX, 0, this));
				} else if (isSplitTouchRight) {
					// Type 1 is a plain right-marker move. When visibility changed since the last
					// operation, type 11 is recorded if the marker is now shown and type 10 if it
					// is now hidden.
					if (isShowRightSplitChange) {
						if (isShowRightSplit) {
							editListener.action(new SplitOperateEditor(rightSplitPos, preX, 11, this));
						} else {
							editListener.action(new SplitOperateEditor(rightSplitPos, preX, 10, this));
						}
					} else {
						editListener.action(new SplitOperateEditor(rightSplitPos, preX, 1, this));
					}
					isShowRightSplitChange = false;
				}
				break;
		}
	}

	public boolean isShowRightSplit() {
		return isShowRightSplit;
	}

	/**
	 * 刷新界面
	 */
	private synchronized void refreshCanvas() {
		// Repaints the full frame. lockCanvas gives null before the surface is available, in which
		// case nothing is drawn.
		Canvas canvas = null;
		canvas = lockCanvas();
		if (null != canvas) {
			// Clears with the CLEAR transfer mode and then fills the background, so no pixels from
			// the previous frame remain.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			canvas.drawPaint(paint);
			canvas.drawColor(bg_color);
			// The seek bar is drawn first and the wave after it, so the wave is painted over the
			// seek bar area.
			if (condition == Condition.EDIT) {
				drawEditDragBar(canvas);
				drawEditRuler(canvas);
				drawEditWave(canvas);
			}
		}

		unlockCanvasAndPost(canvas);
	}

	/**
	 * 编辑时播放位置刷新
	 */
	public void refreshProgress() {
		refreshCanvas();
	}

	/**
	 * 重置播放位置
	 */
	public void resetEditPlayPos() {
		// Moves the playhead to 0 and redraws; the new view is centred on it.
		playPos = 0;
		refreshCanvas();
	}

	/**
	 * 切换编辑状态
	 *
	 */
	public void setCondition(Condition condition) {
		// Stores the mode; with only EDIT defined, it does not change drawing or touch handling.
		this.condition = condition;
	}

	public Condition getC() {
		return condition;
	}

	public enum Condition {
		EDIT
	}

	public void setEditListener(EditListener editListener) {
		this.editListener = editListener;
	}

	public void setPlayListener(PlayListener pl) {
		this.pl = pl;
	}

	/**
	 * Tells the view whether audio is playing, which decides the seekOn/stopPlay/seekOff calls
	 * during gestures.
	 */
	public void editPlaying(boolean isEditPlaying) {
		this.isEditPlaying = isEditPlaying;
	}

	/**
	 * Moves the playhead from outside, for example during playback. Progress below 0 or above 1 is
	 * clamped for playPos.
	 */
	public void setEditPlayProgress(double progress) {
		if (progress < 0) {
			playPos = 0;
		} else if (progress > 1) {
			playPos = (int) mDuration;
		} else {
			playPos = (int) (mDuration * progress);
		}
		// Pixel remainder inside a column. Example: mDuration 2000, waveGet 10 and progress 0.3333
		// give 666 % 10 = 6, and 6 * 0.5 = 3 px.
		float diffMoveX = (int) (mDuration * progress) % waveGet;
		mMoveMargin = (int) (diffMoveX * (waveSpace / waveGet));
		// Column for the new position, centred on screen. Example: 0.3333 * 200 = 66, minus 108,
		// plus 8, gives -34 for width 1080.
		int realPos = ((int) (progress * (mDuration / waveGet)) - widthPixels / 2 / waveSpace + margin_horizontal_left / waveSpace);
		if (realPos != scalePosition) {
			scalePosition = realPos;
		}

		// While a finger is down, the state is updated but not drawn, so the gesture's own frames
		// are not overwritten.
		if (isTouching) {
			return;
		}
		// When attached, the repaint runs on the executor thread instead of the caller's thread;
		// refreshCanvas is synchronized for this.
		if (null != mExecutorService) {
			mExecutorService.execute(() -> refreshCanvas());
		} else {
			refreshCanvas();
		}
	}

	/**
	 * Receives each finished marker operation; the receiver can call back() and forward() on it
	 * later.
	 */
	public interface EditListener {
		void action(AudioEditor.Operator op);
	}

	/**
	 * 播放接口
	 */
	public interface PlayListener {
		/**
		 * Receives the playhead as a fraction from 0 to 1 of mDuration.
		 */
		void seekProgress(double progress);

		/**
		 * seekOn and seekOff bracket a drag of the playhead or seek bar, and a scroll while
		 * playing.
		 */
		void seekOn();

		void seekOff();

		/**
		 * Called before marker moves, segment changes and undo or redo.
		 */
		void stopPlay();

		void forceStop();
	}

	/**
	 * Holds one marker change: x is the new position, px the previous one, and type is 0 (left), 1
	 * (right), 10 or 11 (right with a visibility switch). It mutates the view's fields directly.
	 */
	private static class SplitOperateEditor implements AudioEditor.Operator {
		private final AudioSplitEditView view;
		private final int x;
		private final int px;
		private final int type;

		public SplitOperateEditor(int x, int px, int type, AudioSplitEditView view) {
			this.x = x;
			this.px = px;
			this.type = type;
			this.view = view;
		}

		/**
		 * Restores the marker to px and, where needed, pulls playPos and splitTouchRange back into
		 * the segment that now holds the playhead.
		 */
		@Override
		public void back() {
			// Every undo first stops playback, then restores state, then redraws once at the end.
			if (view.pl != null) {
				view.pl.stopPlay();
			}
			if (type == 0) {
				view.leftSplitPos = px;
				int time = view.leftSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.leftPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				// Example: with the left marker restored from 800 back to 1200, playPos 1000 in
				// SECOND now lies before it, so the playhead jumps to 0 and FIRST is selected.
				if (view.playPos < view.leftSplitPos && view.splitTouchRange != SplitRange.FIRST) {
					view.playPos = 0;
					view.splitTouchRange = SplitRange.FIRST;
				}
				if (view.playPos > view.leftSplitPos && view.splitTouchRange == SplitRange.FIRST) {
					view.playPos = view.leftSplitPos;
					view.splitTouchRange = SplitRange.SECOND;
				}
			} else if (type == 1) {
				view.rightSplitPos = px;
				int time = view.rightSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				// If the restored right marker moves past a playhead in THIRD, the playhead goes
				// to the left marker and SECOND is selected. A playhead now past the marker
				// selects THIRD at the marker.
				if (view.playPos < view.rightSplitPos && view.splitTouchRange == SplitRange.THIRD) {
					view.playPos = view.leftSplitPos;
					view.splitTouchRange = SplitRange.SECOND;
				}
				if (view.playPos > view.rightSplitPos && view.splitTouchRange != SplitRange.THIRD) {
					view.playPos = view.rightSplitPos;
					view.splitTouchRange = SplitRange.THIRD;
				}
			} else if (type == 10) {
				// Undoing a hide shows the marker again; a playhead beyond it is moved onto it and
				// THIRD is selected.
				view.rightSplitPos = px;
				view.isShowRightSplit = true;
				int time = view.rightSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				if (view.playPos > view.rightSplitPos) {
					view.playPos = view.rightSplitPos;
					view.splitTouchRange = SplitRange.THIRD;
				}
			} else if (type == 11) {
				// Undoing a show hides the marker; THIRD then no longer exists, so any playhead
				// after the left marker selects SECOND.
				view.rightSplitPos = px;
				view.isShowRightSplit = false;
				int time = view.rightSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				if (view.playPos > view.leftSplitPos) {
					view.splitTouchRange = SplitRange.SECOND;
				}
			}
			view.refreshCanvas();
		}

		/**
		 * Redo applies the new position x with the same segment corrections as back(); types 10
		 * and 11 set visibility in the opposite direction.
		 */
		@Override
		public void forward() {
			if (view.pl != null) {
				view.pl.stopPlay();
			}
			if (type == 0) {
				view.leftSplitPos = x;
				int time = view.leftSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.leftPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				if (view.playPos < view.leftSplitPos && view.splitTouchRange != SplitRange.FIRST) {
					view.playPos = 0;
					view.splitTouchRange = SplitRange.FIRST;
				}
				if (view.playPos > view.leftSplitPos && view.splitTouchRange == SplitRange.FIRST) {
					view.playPos = view.leftSplitPos;
					view.splitTouchRange = SplitRange.SECOND;
				}
			} else if (type == 1) {
				view.rightSplitPos = x;
				int time = view.rightSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				if (view.playPos < view.rightSplitPos && view.splitTouchRange == SplitRange.THIRD) {
					view.playPos = view.leftSplitPos;
					view.splitTouchRange = SplitRange.SECOND;
				}
				if (view.playPos > view.rightSplitPos && view.splitTouchRange != SplitRange.THIRD) {
					view.playPos = view.rightSplitPos;
					view.splitTouchRange = SplitRange.THIRD;
				}
			} else if (type == 10) {
				view.rightSplitPos = x;
				view.isShowRightSplit = false;
				int time = view.rightSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				if (view.playPos > view.leftSplitPos) {
					view.splitTouchRange = SplitRange.SECOND;
				}
			} else if (type == 11) {
				view.rightSplitPos = x;
				view.isShowRightSplit = true;
				int time = view.rightSplitPos * view.interval / 10;
				if (view.mSplitPosListener != null)
					view.mSplitPosListener.rightPosListener(TimeformatUtils.getTimeStrBySecond(time / 1000), time);
				if (view.playPos > view.rightSplitPos) {
					view.playPos = view.rightSplitPos;
					view.splitTouchRange = SplitRange.THIRD;
				}
			}
			view.refreshCanvas();
		}
	}

	/**
	 * Segments created by the markers, in screen order from left to right.
	 */
	public enum SplitRange {
		FIRST, SECOND, THIRD
	}

	private boolean hit_seekBar;

	public boolean getEditPlaying() {
		return isEditPlaying;
	}

	/**
	 * Receives marker times as a formatted string and as the raw value computed with interval /
	 * 10.
	 */
	public interface SplitPosListener {
		void leftPosListener(String timeding, long timems);

		void rightPosListener(String timeding, long timems);
	}

	/**
	 * The colour setters only store values; the wave, time, scale, centre-line and play paints
	 * change only when this is called.
	 */
	public void refreshPaintColor() {
		wavePaint.setColor(waveColor);
		recordMaskPaint.setColor(recordMaskColor);
		timePaint.setColor(timeTopColor);
		scalePaint.setColor(scaleColor);
		hrPaint.setColor(hrColor);
		playPaint.setColor(playColor);
		int productColor = Color.parseColor("#FFBA00");
		pointPaint.setColor(productColor);
		seekPain.setColor(seekBigColor);
		seekIconPain.setColor(seekLittleColor);
		seek_line.setColor(seekLineColor);
	}

	/**
	 * Centres the ruler label horizontally on x, and resets the colour to timeTopColor on every
	 * call.
	 */
	public void drawTimeTopText(Canvas canvas, long time, float x, float y) {
		String timeStr = TimeformatUtils.formatTimeRuler(time, false);
		float width = timePaint.measureText(timeStr);
		float xPos = x - (width / 2);
		timePaint.setColor(timeTopColor);
		canvas.drawText(timeStr, xPos, y, timePaint);
	}

	/**
	 * Centres the tag text on x using the current colour of timePaint; the caller sets
	 * splitTimeColor and restores the previous colour.
	 */
	public void drawTimeTagText(Canvas canvas, long time, float x, float y) {
		String timeStr = TimeformatUtils.formatTimeTagRuler(time);
		float width = timePaint.measureText(timeStr);
		float xPos = x - (width / 2);
		canvas.drawText(timeStr, xPos, y, timePaint);
	}

	public int getRightSplitPos() {
		return rightSplitPos;
	}

	public int getLeftSplitPos() {
		return leftSplitPos;
	}

	/**
	 * Sets the marker from outside without recording an operation, and shows its time tag until it
	 * is cleared.
	 */
	public void setLeftSplitPos(int leftSplitPos) {
		this.leftSplitPos = leftSplitPos;
		isSplitTouchLeftDraw = true;
		refreshCanvas();
	}

	public void setRightSplitPos(int rightSplitPos) {
		this.rightSplitPos = rightSplitPos;
		isSplitTouchRightDraw = true;
		refreshCanvas();
	}

	/**
	 * Read from the field at each draw, so the next refreshCanvas uses it without
	 * refreshPaintColor.
	 */
	public void setSplitLineColor(int splitLineColor) {
		this.splitLineColor = splitLineColor;

	}

	public void setSplitTagColor(int splitTagColor) {
		this.splitTagColor = splitTagColor;
	}

	public void setSplitTimeColor(int splitTimeColor) {
		this.splitTimeColor = splitTimeColor;
	}

	public void setSplitTouchLeftDraw(boolean isSplitTouchLeftDraw) {
		this.isSplitTouchLeftDraw = isSplitTouchLeftDraw;
		refreshCanvas();
	}

	public void setSplitTouchRightDraw(boolean isSplitTouchRightDraw) {
		this.isSplitTouchRightDraw = isSplitTouchRightDraw;
		refreshCanvas();
	}

	public SplitRange getSplitTouchRange() {
		return splitTouchRange;
	}

	public void setPlayPos(int playPos) {
		this.playPos = playPos;
	}

	public int getPlayPos() {
		return playPos;
	}

	public double getDuration() {
		return mDuration;
	}

	public void setHrColor(int hrColor) {
		this.hrColor = hrColor;
	}

	/**
	 * Records a left-marker operation for a change made from outside; preX must be set first
	 * through setPreX. The touch flag is set only for the duration of this call.
	 */
	public void setSplitLeftToPerformEvent() {
		isSplitTouchLeft = true;
		if (null != editListener) {
			performEvent(event_split_operate);
		}
		isSplitTouchLeft = false;
	}

	/**
	 * Same as the left version, but for the right marker, including the type 10 or 11 choice when
	 * visibility changed.
	 */
	public void setSplitRightToPerformEvent() {
		isSplitTouchRight = true;
		if (null != editListener) {
			performEvent(event_split_operate);
		}
		isSplitTouchRight = false;
	}

	/**
	 * Sets the previous marker position that the next operation built from outside will restore on
	 * undo.
	 */
	public void setPreX(int pX) {
		preX = pX;
	}

	/**
	 * Controls marker tag visibility: touch-down shows the touched marker's tag and cancels a
	 * pending hide, and touch-up schedules the hide.
	 */
	private void drawEditSplitFlag(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				removeCallbacks(minSplitFlagRunnable);
				if (isSplitTouchLeft) {
					isSplitTouchLeftDraw = true;
					isSplitTouchRightDraw = false;
				} else if (isSplitTouchRight) {
					isSplitTouchLeftDraw = false;
					isSplitTouchRightDraw = true;
				}
				break;
			case MotionEvent.ACTION_UP:
				// Tags disappear 800 ms after the finger lifts.
				postDelayed(minSplitFlagRunnable, 800);
				break;
			case MotionEvent.ACTION_MOVE:
				break;
		}
	}

	private final Runnable minSplitFlagRunnable = new Runnable() {
		@Override
		public void run() {
			isSplitTouchLeftDraw = false;
			isSplitTouchRightDraw = false;
			refreshCanvas();
		}
	};

	public void setSplitMidRectColor(int splitMidRectColor) {
		this.splitMidRectColor = splitMidRectColor;
	}

	/**
	 * Only stored here; it reaches recordMaskPaint through refreshPaintColor.
	 */
	public void setRecordMaskColor(int recordMaskColor) {
		this.recordMaskColor = recordMaskColor;
	}

	public void setTimeTopColor(int timeTopColor) {
		this.timeTopColor = timeTopColor;
	}

	public void setSeekLittleColor(int seekLittleColor) {
		this.seekLittleColor = seekLittleColor;
	}

	public void setSeekLineColor(int seekLineColor) {
		this.seekLineColor = seekLineColor;
	}

	/**
	 * The seek colours are reapplied to their paints at each seek-bar draw, so they take effect on
	 * the next redraw.
	 */
	public void setSeekBigColor(int seekBigColor) {
		this.seekBigColor = seekBigColor;
	}

	public void setPlayColor(int playColor) {
		this.playColor = playColor;
	}

	/**
	 * Stored only; wavePaint picks it up in refreshPaintColor.
	 */
	public void setWaveColor(int waveColor) {
		this.waveColor = waveColor;
	}

	public void setScaleColor(int scaleColor) {
		this.scaleColor = scaleColor;
	}

	/**
	 * Used directly by refreshCanvas, so it applies on the next redraw.
	 */
	public void setBgColor(int bgColor) {
		this.bg_color = bgColor;
	}

	/**
	 * May be null; every call site checks before reporting marker times.
	 */
	public void setSplitPosListener(SplitPosListener mSplitPosListener) {
		this.mSplitPosListener = mSplitPosListener;
	}
}
