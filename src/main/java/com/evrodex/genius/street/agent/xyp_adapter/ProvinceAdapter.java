/*
 * BaseAdapter over SimpModle options. getView reuses convertView when one is given and inflates
 * the one-line item otherwise. It then hides the item's selection image and shows the option's
 * getValue text.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

/**
 * One-line rows of a bottom-sheet choice list (education or experience in ReleaseJobStep2Activity);
 * each row shows the option's value.
 */
public class ProvinceAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<SimpModle> mDatas;

    public ProvinceAdapter(Context context, List<SimpModle> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null option list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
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
        if (convertView == null) {
            // Inflated with parent for layout params but not attached; the list attaches it.
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.tv);
        // Hidden on every call, so a recycled row never keeps a visible selection image.
        convertView.findViewById(R.id.imgSel).setVisibility(View.GONE);
        tv.setText(mDatas.get(position).getValue());
        return convertView;
    }
}
