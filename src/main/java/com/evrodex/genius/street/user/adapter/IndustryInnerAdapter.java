/*
 * List adapter for IndustrySubList.DataModle items that shows each item's name and styles the row
 * at location as selected. updateListView replaces the list and the selected index in one step and
 * redraws through notifyDataSetChanged. getCount reports 0 while the list is null, and the views
 * are reused through a tag-held ViewHolder.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.IndustrySubList;

import java.util.List;

public class IndustryInnerAdapter extends BaseAdapter {

    private List<IndustrySubList.DataModle> list = null;

    private Context mContext;

    /**
     * Selected row index, starting at 0, so the first row is highlighted until updateListView
     * changes it.
     */
    private int location = 0;

    public IndustryInnerAdapter(Context mContext, List<IndustrySubList.DataModle> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 刷新列表及选中位置
     */
    public void updateListView(List<IndustrySubList.DataModle> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        if (this.list == null) {
            return 0;
        } else
            return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvTitle.setText(list.get(position).getName());
        // tv_title_bg is hidden on every bind, so only tv_title carries the selection styling.
        holder.tvTitleBg.setVisibility(View.INVISIBLE);
        // The selected row gets white text on main_color, and every other row gets color_1f text
        // on a transparent background. Both text and background are set in each branch, so a
        // recycled row never keeps the highlight from its earlier position.
        if (position == location) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return view;
    }

    final static class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }


}
