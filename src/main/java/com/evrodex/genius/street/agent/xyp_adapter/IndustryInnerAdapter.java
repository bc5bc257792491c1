/*
 * Lists the sub-items of an industry, drawing the row at location as white text on a main_color
 * background and the rest as color_1f text on transparent. Like the other list adapters here,
 * updateListView replaces the list and selected index together and redraws. getView reuses row
 * views through a ViewHolder stored in the view's tag.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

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
    /**
     * A null list gives zero rows.
     */
    private List<IndustrySubList.DataModle> list = null;
    private Context mContext;
    /**
     * The selected position, 0 until updateListView sets it. For example, a location of 2
     * highlights the third row.
     */
    private int location = 0;

    public IndustryInnerAdapter(Context mContext, List<IndustrySubList.DataModle> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<IndustrySubList.DataModle> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    static final class ViewHolder {
        TextView tvTitle;
        /**
         * Looked up once per inflated row; this adapter only ever sets it INVISIBLE.
         */
        TextView tvTitleBg;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // With a null parent, the XML root's layout params are not applied by the inflater.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvTitle.setText(list.get(position).getName());
        // Hidden on every bind; INVISIBLE keeps its space in the row layout.
        holder.tvTitleBg.setVisibility(View.INVISIBLE);

        // Both text and background colour are reset in each branch, so a recycled row drops any
        // earlier highlight.
        if (position == location) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }

        return view;
    }

}
