/*
 * Adapter that shows a list of strings as images, one cell each, inflated from item_grid_image.
 * The string at the position and R.mipmap.ic_launcher_logo are handed to GlideDisplay.display for
 * the cell's RoundImageView. A null list gives a count of 0, but getItem and getView read the list
 * without a null check, so they need a valid position below getCount. setLocation and getLocation
 * only store and return an int.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.widget.RoundImageView;

import java.util.List;

public class ImgShortAdapter extends BaseAdapter {
    List<String> dataList;
    Context context;
    public  interface GridAdapterListener {
        /*事件*/
        void onPosition(int position);
    }
    GridAdapterListener gridAdapterListener;
    int type;
    int location;
    public ImgShortAdapter(Context context, List<String> dataList, GridAdapterListener gridAdapterListener) {
        this.dataList = dataList;
        this.context = context;
        this.gridAdapterListener = gridAdapterListener;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setLocation(int position) {
        this.location = position;
    }

    public int getLocation() {
        return location;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on each call because convertView is ignored.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null);
        RoundImageView roundImageView = itemView.findViewById(R.id.roundImageView);
        GlideDisplay.display(context, roundImageView, dataList.get(position), R.mipmap.ic_launcher_logo);
        return itemView;
    }
}
