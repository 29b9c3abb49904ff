/*
 * Supplies one icon cell per entry of a resource id array to the DR list view, and sizes each new
 * cell to a third of that view's width. Cells are reused through a holder kept in the view's tag,
 * and at most one position is marked through the view's selected state. The selection and the
 * array can both be changed later, but neither setter calls notifyDataSetChanged, so the list
 * redraws only when the caller asks.
 */
package com.valvolia.sr.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bf.DR;

import com.valvolia.sr.main.R;

/**
 * Description: HorizontalListView适配器
 */
public class HorizontalListViewAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private int[] mIconIDs;
    /**
     * -1 matches no position, so no cell is selected until setSelectIndex is given a valid index.
     */
    private int  selectIndex = -1;
    private DR listView = null;

    public HorizontalListViewAdapter(Context context, DR listView, int[] iconIDs){
        mContext = context;
        mIconIDs = iconIDs;
        this.listView = listView;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mIconIDs.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, since each item is only an icon id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_setting_horizontal, null);
            // The width is read only when a cell is first inflated, so recycled cells keep the
            // width they got then; for example, 900 gives 300 per cell.
            int width = listView.getWidth();
            holder.ll_listWith = (RelativeLayout) convertView.findViewById(R.id.ll_listWith);
            ViewGroup.LayoutParams layoutParams = holder.ll_listWith.getLayoutParams();
            layoutParams.width = width/3;
            holder.ll_listWith.setLayoutParams(layoutParams);
            holder.mImage = (ImageView)convertView.findViewById(R.id.img_list_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Selection is set on every bind because a recycled view may still be selected from the
        // position it showed before.
        if (position ==selectIndex){
            convertView.setSelected(true);
        }else {
            convertView.setSelected(false);
        }
        holder.mImage.setBackgroundResource(mIconIDs[position]);
        return convertView;
    }

    private class ViewHolder {
        private ImageView mImage;
        private RelativeLayout ll_listWith;
    }

    public void setSelectIndex(int i){
        selectIndex = i;
    }

    /**
     * Replaces the array outright, so getCount follows the new length from then on.
     */
    public void update(int[] iconIDs){
        mIconIDs = iconIDs;
    }
}
