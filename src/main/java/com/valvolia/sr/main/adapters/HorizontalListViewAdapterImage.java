/*
 * Supplies one image cell per entry of a resource id array to the DR list view, using its own
 * image layout, and sizes each new cell to a third of that view's width. Cells are reused through
 * a holder kept in the view's tag, and the view's selected state marks at most one chosen
 * position. The icon array is fixed once built, and setSelectIndex does not redraw the list by
 * itself.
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
public class HorizontalListViewAdapterImage extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private int[] mIconIDs;
    /**
     * -1 matches no position, so nothing is selected at first.
     */
    private int  selectIndex = -1;
    private DR listView = null;

    public HorizontalListViewAdapterImage(Context context, DR listView, int[] iconIDs){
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
            convertView = mInflater.inflate(R.layout.item_setting_horizontal_image, null);
            // The width is taken only on inflation, so reused cells keep their first width; a 600
            // wide list gives cells 200 wide.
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
        // The selected state is set on every bind, so a reused view drops a selection left over
        // from another position.
        if (position ==selectIndex){
            convertView.setSelected(true);
        }else {
            convertView.setSelected(false);
        }
        // The id is applied as a background, not as image content.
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
}
