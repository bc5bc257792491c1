/*
 * Lists addresses as single-line text rows for a BaseAdapter-backed list. Each row joins the
 * province, city, area and working address of a ListBean. A row turns blue when it matches the
 * preselected address, judged by substring containment in either direction; other rows are grey.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<AddressListResult.ListBean> mDatas;
    /**
     * Address text to highlight; null or empty highlights no row.
     */
    String selAddress;

    public AddressListAdapter(Context content, List<AddressListResult.ListBean> datas, String selAddress) {
        this.mInflater = LayoutInflater.from(content);
        this.mDatas = datas;
        this.selAddress = selAddress;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView index mDatas directly and need a
        // non-null list.
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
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
        // Inflates the row only when nothing is recycled; the holder kept in the tag saves
        // repeated findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);
            holder = new ViewHolder();
            holder.titleTv = convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Non-empty parts are joined with no separator, so "Guangdong", "Shenzhen", an empty area
        // and "Road 1" give "GuangdongShenzhenRoad 1".
        String data = "";
        if (!TextUtils.isEmpty(mDatas.get(position).getProvince_name())) {
            data = mDatas.get(position).getProvince_name();
        }

        if (!TextUtils.isEmpty(mDatas.get(position).getCity_name())) {
            data = data + mDatas.get(position).getCity_name();
        }

        if (!TextUtils.isEmpty(mDatas.get(position).getArea_name())) {
            data = data + mDatas.get(position).getArea_name();
        }

        if (!TextUtils.isEmpty(mDatas.get(position).getWorking_address())) {
            data = data + mDatas.get(position).getWorking_address();
        }

        // Containment is tested both ways, so a selAddress of "GuangdongShenzhen" highlights
        // "GuangdongShenzhenRoad 1", and so does a longer selAddress. Empty text on either side
        // never highlights.
        if (!TextUtils.isEmpty(selAddress) && !TextUtils.isEmpty(data) && (selAddress.contains(data) || data.contains(selAddress))) {
            holder.titleTv.setTextColor(Color.parseColor("#2389FC"));
        } else {
            holder.titleTv.setTextColor(Color.parseColor("#484848"));
        }
        holder.titleTv.setText(data);
        return convertView;
    }

    private class ViewHolder {
        TextView titleTv;
    }
}
