/*
 * Lists industries by name for an AdapterView and colors one row, the one at index location, in
 * the main color. updateListView swaps the list and the marked index together and redraws. A null
 * list shows no rows.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.IndustryList;

import java.util.List;

public class IndustryAdapter extends BaseAdapter {


    private List<IndustryList.DataBean> list = null;
    private Context mContext;
    public IndustryAdapter(Context mContext, List<IndustryList.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Index of the highlighted row. It is 0 by default, so the first entry starts marked; an index
     * outside the list marks nothing.
     */
    private int location = 0;
    public void updateListView(List<IndustryList.DataBean> list,int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        // Rows are reused: a new view stores its holder in its tag, and a recycled view gets the
        // holder back from the tag instead of searching for the TextView again.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        // Both branches set the color because a recycled view may still carry the highlight from
        // the row it showed before.
        if (this.location == position){
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
        }
        return view;
    }


    final static class ViewHolder {
        TextView tvTitle;

    }

}
