/*
 * Lists district entries through a BaseAdapter, showing each entry's name and highlighting the one
 * at index location. updateListView swaps the list and the highlighted index together, then
 * redraws. Rows are reused through a ViewHolder stored in the view's tag, so each getView call
 * resets both the text color and the background marker.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.CityBean;

import java.util.List;

public class CityAdapter extends BaseAdapter {
    private Context mContext;
    private List<CityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> list = null;
    /**
     * Index of the highlighted row; 0 highlights the first entry until updateListView sets
     * another.
     */
    private int location = 0;
    public CityAdapter(Context mContext, List<CityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> list) {
        this.mContext = mContext;
        this.list = list;
    }
    public void updateListView(List<CityBean.DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }
    public int getCount() {
        // A null list shows zero rows instead of failing.
        if (this.list == null) {
            return 0;
        }
        return this.list.size();
    }
    public Object getItem(int position) {
        return this.list.get(position);
    }
    public long getItemId(int position) {
        return position;
    }
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its two text views are looked up once and cached in the tag;
        // recycled rows reuse that cached holder.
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
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        if (position == location) {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            viewHolder.tvTitleBg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            // INVISIBLE keeps the marker's space, so unselected rows keep the same layout as the
            // selected one.
            viewHolder.tvTitleBg.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }

}
