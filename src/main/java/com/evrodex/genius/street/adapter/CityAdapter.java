/*
 * Lists city-level district entries by name and highlights the entry at index location with the
 * main colour and a visible background marker. The constructor takes only the list, so the first
 * row is highlighted until updateListView supplies a new list and index and redraws. Rows are
 * recycled through a ViewHolder kept in the view tag.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.CityBean;

import java.util.List;

/**
 * 市
 */
public class CityAdapter extends BaseAdapter {

    private Context mContext;
    private List<CityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> list = null;
    /**
     * Starts at 0, so the first entry appears selected before any updateListView call; there is no
     * setter for the index alone.
     */
    private int location = 0;

    public CityAdapter(Context context, List<CityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> list) {
        mContext = context;
        this.list = list;
    }

    public void updateListView(List<CityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    public int getCount() {
        // With a null list, the widget shows no rows.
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
     * A new row is inflated and its views are looked up only when no recycled view is given.
     * Otherwise the cached holder is read from the tag, so the tag must always be a ViewHolder.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_location_city_layout, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = (TextView) convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText(list.get(position).getName());

        // Setting both colour and visibility in each branch clears any highlight left on a
        // recycled row; INVISIBLE keeps the marker's space.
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
