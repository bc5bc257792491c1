/*
 * Lists sub-industries by name for an AdapterView. The row at index location is drawn as white
 * text on the main color, and the others as color_1f text on a transparent background.
 * updateListView replaces the list and that index together and redraws, and a null list shows no
 * rows. Views are recycled through a holder kept in each row's tag.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.IndustrySubList;

import java.util.List;

public class IndustryInnerAdapter extends BaseAdapter {


    private List<IndustrySubList.DataModle> list = null;
    private Context mContext;
    public IndustryInnerAdapter(Context mContext, List<IndustrySubList.DataModle> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Starts at 0, so until updateListView is called the first row appears selected.
     */
    private int location = 0;
    public void updateListView(List<IndustrySubList.DataModle> list, int location) {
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
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        // The secondary text view is hidden on every bind but still takes up its space, because
        // INVISIBLE is used rather than GONE.
        viewHolder.tvTitleBg.setVisibility(View.INVISIBLE);
        // Text color and background are both reset in each branch, so a recycled row never keeps
        // the selected styling of an earlier position.
        if (position ==location){
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            viewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return view;
    }


    final static class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }

}
