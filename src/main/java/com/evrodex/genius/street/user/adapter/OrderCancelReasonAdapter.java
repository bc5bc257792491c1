/*
 * Lists reason strings as rows that can each be marked, showing a check image on every row whose
 * position is in selIndex. Positions are kept as decimal strings. addSelPos and delSelPos change
 * the set and then notify, so the rows redraw. getSelIndex returns the list object itself, and
 * setSelIndex replaces it without notifying. Rows are recycled through a ViewHolder holding the
 * text and image views.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrodex.genius.street.R;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelReasonAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<String> mDatas;

    /**
     * Selected positions as strings, for example position 3 stored as "3"; the order follows the
     * add calls.
     */
    private List<String> selIndex = new ArrayList<>();


    public OrderCancelReasonAdapter(Context context, List<String> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    public List<String> getSelIndex() {
        return selIndex;
    }

    public void setSelIndex(List<String> selIndex) {
        // No notifyDataSetChanged here, so rows on screen show the new selection only after a
        // later notify or a rebind.
        this.selIndex = selIndex;
    }

    public void addSelPos(int pos) {
        // No duplicate check: adding the same position twice stores "3" twice.
        selIndex.add("" + pos);
        notifyDataSetChanged();
    }

    public void delSelPos(int pos) {
        // remove(Object) drops only the first matching string, so after a double add, one delete
        // still leaves the row marked.
        selIndex.remove("" + pos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);
            holder = new ViewHolder();
            holder.titleTv = convertView.findViewById(R.id.tv);
            holder.imgSel = convertView.findViewById(R.id.imgSel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String title = mDatas.get(position);
        holder.titleTv.setText(title);
        // position + "" builds the same string form that addSelPos stores, so a lookup for 3
        // matches "3".
        if (selIndex.contains(position + "")) {
            holder.imgSel.setVisibility(View.VISIBLE);
        } else {
            // Set in both branches because a recycled row may still show the image from an earlier
            // position.
            holder.imgSel.setVisibility(View.GONE);
        }

        return convertView;
    }


    private class ViewHolder {
        ImageView imgSel;
        TextView titleTv;
    }

}
