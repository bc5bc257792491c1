/*
 * Lists industry names and colours the row at index location with main_color and the others with
 * color_1f. updateListView swaps in a new list and selected index together, then redraws. getView
 * recycles row views through a ViewHolder kept in each view's tag.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.IndustryList;

import java.util.List;

public class IndustryAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports 0 rows.
     */
    private List<IndustryList.DataBean> list = null;
    private Context mContext;
    /**
     * The highlighted position, 0 by default, so the first row is coloured until updateListView
     * sets another. A value outside the list highlights no row.
     */
    private int location = 0;

    public IndustryAdapter(Context mContext, List<IndustryList.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<IndustryList.DataBean> list, int location) {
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
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        // A null view means no recycled row is available, so one is inflated and its TextView is
        // cached in the tag. Otherwise the cached holder is reused without another findViewById.
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the inflater does not apply the layout params of the
            // XML root.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvTitle.setText(list.get(position).getName());
        // Colour is set in both branches because a recycled row may still carry the highlight from
        // its earlier position.
        if (location == position) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
        }

        return view;
    }

}
