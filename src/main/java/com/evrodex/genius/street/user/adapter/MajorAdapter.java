/*
 * Shows one row per MajorListResult.DataBean with its name and colours the row at index location
 * as selected. updateListView swaps the list and the selected index together, then notifies, so
 * every visible row is redrawn. getCount reports 0 for a null list, so no rows are requested then.
 * getView inflates a row only when no recycled view is passed and keeps its title view in a
 * ViewHolder tag.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.MajorListResult;

import java.util.List;

/**
 * desc: ListView适配器
 */

public class MajorAdapter extends BaseAdapter {
    private Context mContext;
    private List<MajorListResult.DataBean> list = null;
    /**
     * Selected row index; it starts at 0, so the first row shows as selected until updateListView
     * changes it, and a value outside 0..count-1 selects no row.
     */
    private int location = 0;

    public MajorAdapter(Context mContext, List<MajorListResult.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     * @param list
     */
    public void updateListView(List<MajorListResult.DataBean> list, int location) {
        this.list = list;
        this.location = location;
        // Without this call, rows already on screen keep the old names and the old selection
        // colour.
        notifyDataSetChanged();
    }

    public int getCount() {
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).getName());
        // Both branches set a colour because a recycled view may still carry the selected colour
        // of another row.
        if (location == position) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_include_top_bg));//选中颜色
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));//未选中颜色
        }
        return view;
    }

    static final class ViewHolder {
        TextView tvTitle;
    }

}
