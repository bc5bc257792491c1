/*
 * Supplies a list view with the names of sub-city entries and highlights the entry at index
 * location. The highlighted row gets the main colour and shows its background marker view.
 * updateListView replaces the list and the index together, setLocation changes only the index, and
 * both redraw every row. getView reuses recycled rows through a ViewHolder stored as the row's
 * tag.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.SelSubCityResult;

import java.util.List;

/**
 * 区、县
 */
public class AreaAdapter extends BaseAdapter {

    private Context mContext;
    private List<SelSubCityResult.SelSubCityModel> list = null;
    /**
     * Row index to highlight; the default -1 matches no position, so no row is marked.
     */
    private int location = -1;

    public AreaAdapter(Context context, List<SelSubCityResult.SelSubCityModel> list, int location) {
        mContext = context;
        this.list = list;
        this.location = location;
    }

    public void setLocation(int location) {
        this.location = location;
        notifyDataSetChanged();
    }

    public void updateListView(List<SelSubCityResult.SelSubCityModel> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    public int getCount() {
        // A null list shows zero rows instead of failing.
        if (list == null) {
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

    /**
     * On the first inflation, the two TextViews are found once and cached in a tag. A recycled
     * view gets them back from that tag. Inflating with a null parent drops the root's layout
     * attributes from the XML.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_location_area_layout, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = (TextView) convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText(list.get(position).getName());
        // Both branches set the colour and the marker's visibility, so a recycled row loses a
        // previous highlight; INVISIBLE keeps the marker's space so the row layout stays the same.
        if (position == location) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            viewHolder.tvTitleBg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            viewHolder.tvTitleBg.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }
}
