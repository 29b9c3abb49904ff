/*
 * Backs a grid of recorded videos from a list of VideoBean items held by the caller, with
 * VideoListActivity supplying the inflater and the current select-mode flag. getView reuses
 * recycled rows through a ViewHolder stored as the row's tag, fills in the duration and a rounded
 * preview, and routes presses on the row to one optional listener. The checkbox shows only in
 * select mode and mirrors each bean's choice flag, so selection state lives in the beans rather
 * than in the row views.
 */
package com.valvolia.sr.main.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.sr.common.utils.Utils;
import com.valvolia.sr.main.R;
import gm.VideoListActivity;
import com.valvolia.sr.media.bean.VideoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class VideoGridAdapter extends BaseAdapter {

	/** 视频列表中的视频显示 **/
	private ArrayList<VideoBean> listVideoBeans;
	/**
	 * Typed as the activity rather than a plain Context because getView asks it for the select
	 * mode on every bind.
	 */
	private VideoListActivity context;

	public VideoGridAdapter(VideoListActivity context, ArrayList<VideoBean> listVideoBeans) {
		super();
		this.listVideoBeans = listVideoBeans;
		this.context = context;
	}

	@Override
	public int getCount() {
		return listVideoBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return listVideoBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow positions when items are inserted or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final int positonTag = position;
		ViewHolder holder;
		final VideoBean bean = listVideoBeans.get(position);
		// Child views are looked up only when a row is first inflated; later binds take the holder
		// back from the tag set below.
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_video_list, null);
			holder.rl_press = (RelativeLayout) convertView.findViewById(R.id.rl_press);
			holder.iv_video_preview = (ImageView) convertView.findViewById(R.id.iv_video_preview);
			holder.iv_video_time = (TextView) convertView.findViewById(R.id.iv_video_time);
			holder.iv_goto_play_video = (ImageView) convertView.findViewById(R.id.iv_goto_play_video);
			holder.cb_video_list = (CheckBox) convertView.findViewById(R.id.cb_video_list);
			// Taps on the box itself don't toggle it; its checked state is set from the bean at
			// the end of each bind.
			holder.cb_video_list.setClickable(false);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Checked on every bind, so recycled rows also show or hide the box when select mode
		// changes and the grid is refreshed.
		if (context.getModeSelect()) {
			holder.cb_video_list.setVisibility(View.VISIBLE);
		} else {
			holder.cb_video_list.setVisibility(View.GONE);
		}

		@SuppressLint("SimpleDateFormat")
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		// The duration in milliseconds is formatted as a UTC time of day so no zone offset is
		// added: 3,725,000 ms gives 01:02:05. HH runs 0 to 23, so durations of a day or more wrap
		// around.
		format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		Date d = new Date(bean.getVideoTime());
		holder.iv_video_time.setText(format.format(d));

		Utils.loadRoundVideoPreview(context, bean.getVideoPath(), holder.iv_video_preview);

		// The listener is replaced before setChecked below; in the other order a recycled row
		// would write the new bean's state into the bean it showed before.
		holder.cb_video_list.setOnCheckedChangeListener((tmpView, isChose) -> {
			bean.setVideoChoice(isChose);
		});

		holder.rl_press.setOnClickListener((tmpView) -> notifyItemClick(bean, positonTag, tmpView));
		holder.rl_press.setOnLongClickListener((v) -> notifyItemLongClick(bean, positonTag, v));
		holder.cb_video_list.setChecked(bean.getVideoChoice());
		return convertView;
	}

	private void notifyItemClick(final VideoBean bean, final int positonTag, final View tmpView) {
		if (mOnItemOprationClickListener != null) {
			mOnItemOprationClickListener.onItemClick(tmpView, bean, positonTag);
		}
	}

	/**
	 * Returning true marks the long press as handled, so a click isn't also delivered for the same
	 * press.
	 */
	private boolean notifyItemLongClick(final VideoBean bean, final int positonTag, final View v) {
		if (mOnItemOprationClickListener != null) {
			mOnItemOprationClickListener.onLongClick(v, bean, positonTag);
		}
		return true;
	}

	private OnItemOprationClickListener mOnItemOprationClickListener;

	/**
	 * A null argument is ignored, so once a listener is set it can only be replaced, never
	 * cleared.
	 */
	public void setOnItemOprationClickListener(OnItemOprationClickListener mOnItemOprationClickListener) {
		if (mOnItemOprationClickListener != null) this.mOnItemOprationClickListener = mOnItemOprationClickListener;
	}

	/**
	 * Both callbacks get the pressed view, the bound bean and its position in the list.
	 */
	public static interface OnItemOprationClickListener {

		void onItemClick(View v, VideoBean bean, int position);

		void onLongClick(View v, VideoBean bean, int position);
	}

	private class ViewHolder {
		RelativeLayout rl_press;
		ImageView iv_video_preview;
		TextView iv_video_time;
		ImageView iv_goto_play_video;
		CheckBox cb_video_list;
	}
}
