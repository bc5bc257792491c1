/*
 * Lists DataBean names with the row at index location drawn as selected, with white text on a
 * coloured background. All other rows get plain text on a transparent background. updateListView
 * replaces the list and the selected index, then notifies so the rows repaint. getCount returns 0
 * for a null list. Rows are recycled through a ViewHolder that holds the title view and a second
 * text view, which is hidden on every bind.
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
public class MajorInnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<MajorListResult.DataBean> list = null;
    /**
     * Index of the selected row, 0 by default; an index matching no position leaves every row
     * unselected.
     */
    private int location = 0;

    public MajorInnerAdapter(Context mContext, List<MajorListResult.DataBean> list) {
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
        // Triggers getView again for the visible rows, so the new selection appears at once.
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

            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);

            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvTitle.setText(list.get(position).getName());
        // Hidden on every bind, so a recycled row never shows it, whatever state it had before.
        viewHolder.tvTitleBg.setVisibility(View.INVISIBLE);


        // Both text and background are set in each branch so a recycled row drops an old
        // selection; for example, with location 2, row 2 is white on color_include_top_bg and rows
        // 0, 1 and 3 are color_1f on transparent.
        if (position == location) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));//选中颜色
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_include_top_bg));//选中背景
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));//未选中颜色
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }

        return view;
    }



    static final class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }


}
