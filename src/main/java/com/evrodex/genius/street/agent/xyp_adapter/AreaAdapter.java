/*
 * Shows a list of sub-city area names with at most one row highlighted. The highlighted row is the
 * one whose position equals location. Callers move the highlight with setLocation, or swap the
 * list and the highlight together with updateListView; both redraw the list.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SelSubCityResult;

import java.util.List;

public class AreaAdapter extends BaseAdapter {
    private List<SelSubCityResult.SelSubCityModel> list = null;
    private Context mContext;
    /**
     * Index of the highlighted row; -1, or any index outside the list, highlights nothing.
     */
    private int location = -1;

    public AreaAdapter(Context mContext, List<SelSubCityResult.SelSubCityModel> list, int mypos) {
        this.mContext = mContext;
        this.list = list;
        this.location = mypos;
    }

    public void setLocation(int mypos) {
        this.location = mypos;
        notifyDataSetChanged();
    }

    /**
     * Replaces the data and the selection in one step, so the index always refers to the new list.
     */
    public void updateListView(List<SelSubCityResult.SelSubCityModel> list, int mypos) {
        this.list = list;
        this.location = mypos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout attributes on the XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_area_layout, null);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tvTitleBg = convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(list.get(position).getName());

        // The selected row gets main_color text and shows tv_title_bg. Other rows use INVISIBLE
        // rather than GONE, so the marker keeps its space and row sizes match.
        if (position == location) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.tvTitleBg.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            holder.tvTitleBg.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }
}
