/*
 * Binds a list of PicSend entries into thumbnail cells, each showing the entry's bitmap. An entry
 * with flag 0 shows a delete icon whose click goes to a listener registered through
 * setOnItemOprationClickListener, along with that entry and its position. Any other flag hides the
 * delete icon and shows a position counter instead. The list is held by reference, so changes the
 * caller makes to it show up in the count and content on the next refresh.
 */
package com.valvolia.sr.main.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bf.EA;

import com.valvolia.sr.common.beans.PicSend;
import com.valvolia.sr.main.R;

import java.util.ArrayList;

/**
 * Description:多图选择
 */
public class SendPicAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's own list, not a copy; getCount and getItem both read it directly.
     */
    private ArrayList<PicSend> mPicSends = null;

    private OnItemOprationClickListener mOnItemOprationClickListener = null;

    public SendPicAdapter(Context context, ArrayList<PicSend> mPicsendlist) {
        this.mContext = context;
        this.mPicSends = mPicsendlist;
    }

    @Override
    public int getCount() {
        return mPicSends.size();
    }

    @Override
    public Object getItem(int position) {
        return mPicSends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The entry and its bitmap are read before the view branch, so fresh and reused cells both
        // get the same image.
        PicSend item = mPicSends.get(position);
        Bitmap bmp = item.getBitmap();
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.item_send_list, parent, false);
            holder.iv_pic = (EA) convertView.findViewById(R.id.qiv_pic);
            holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.tv_pic_numb = (TextView) convertView.findViewById(R.id.tv_pic_numb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Flag 0 means a removable picture; any other value means a numbered picture with no
        // delete control.
        if(mPicSends.get(position).getFlag()==0){
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_pic.setImageBitmap(bmp);
            holder.tv_pic_numb.setVisibility(View.GONE);
        }else{
            holder.iv_delete.setVisibility(View.GONE);
            holder.iv_pic.setImageBitmap(bmp);
            holder.tv_pic_numb.setVisibility(View.VISIBLE);
            // The counter uses the position with a fixed denominator, so position 2 shows "2/4".
            holder.tv_pic_numb.setText(position+"/4");
        }
        // A new listener is set on every bind, so that a reused delete icon reports its current
        // position and not the one it had when the cell was created.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, delete clicks do nothing.
                if (mOnItemOprationClickListener != null) {
                    // The entry is looked up again at click time through the captured position, so
                    // it comes from the list as it is when clicked.
                    mOnItemOprationClickListener.onItemDeletClick(view, mPicSends.get(position), position);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        EA iv_pic;
        ImageView iv_delete;
        TextView tv_pic_numb;
    }

    public void setOnItemOprationClickListener(OnItemOprationClickListener onItemOprationClickListener) {
        mOnItemOprationClickListener = onItemOprationClickListener;
    }

    /**
     * Callback for delete clicks; it receives the clicked view, the entry and its index.
     */
    public interface OnItemOprationClickListener {
        void onItemDeletClick(View deleteView, PicSend ps, int index);
    }
}
