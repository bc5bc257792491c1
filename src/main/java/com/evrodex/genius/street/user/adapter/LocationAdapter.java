/*
 * Fills the province column of a two-column picker in the order of the given list. The row whose
 * index equals location gets the main color and its marker; every other row is plain. The screen
 * swaps the list and the highlighted index together through updateListView.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SortModel;

import java.util.List;

/**
 * Province column of SelCityActivity, in the pinyin order of the list given; the row at location
 * is highlighted (the city column, CityAdapter, looks the same).
 */
public class LocationAdapter extends BaseAdapter {
    private Context mContext;
    private List<SortModel> list;
    /**
     * Starts at 0, so the first row is highlighted before any update.
     */
    private int location = 0;

    public LocationAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The list and the highlight change in one call, so only one rebind follows.
     */
    public void updateListView(List<SortModel> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows nothing. getItem and getView index the list directly.
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows keep their looked-up views in the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).getName());
        // Both branches set color and marker because a recycled row may carry the other state.
        // INVISIBLE keeps the marker's space, so the text does not shift between states.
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
