/*
 * Shows a list of strings as rows with a check image and allows several rows to be selected at
 * once. Selected rows are stored in selIndex as their positions converted to strings. addSelPos
 * and delSelPos edit that list and trigger a redraw, and getView shows the image only when the
 * row's position string is present. getSelIndex returns the list the adapter itself edits, not a
 * copy.
 */
package com.evrodex.genius.street.adapter;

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
     * Positions are stored as strings, for example position 3 as "3", so lookups match by string
     * equality.
     */
    private List<String> selIndex = new ArrayList<>();

    public List<String> getSelIndex() {
        return selIndex;
    }

    /**
     * After this call, addSelPos and delSelPos add to and remove from the list passed in here.
     */
    public void setSelIndex(List<String> selIndex) {
        this.selIndex = selIndex;
    }

    public OrderCancelReasonAdapter(Context context, List<String> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    public void addSelPos(int pos) {
        // There is no duplicate check: adding position 3 twice stores "3" twice, and a single
        // delSelPos(3) then removes only one copy, so the row still shows as selected.
        selIndex.add(pos + "");
        notifyDataSetChanged();
    }

    public void delSelPos(int pos) {
        // Passing a String selects List.remove(Object), which removes the first equal entry rather
        // than the element at that index.
        selIndex.remove(pos + "");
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

        ViewHolder holder = null;
        // 获得ViewHolder对象
        if (convertView == null) {
            // 导入布局并赋值给convertview
            convertView = mInflater.inflate(R.layout.item_one_text_layout, parent, false);
            holder = new ViewHolder();
            holder.titleTv = convertView
                    .findViewById(R.id.tv);
            holder.imgSel = convertView
                    .findViewById(R.id.imgSel);
            // 为view设置标签
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }


        // 设置名称

        String data = mDatas.get(position);

        holder.titleTv.setText(data);

        // Visibility is set in both branches, so a recycled row does not carry over the check mark
        // of its previous position.
        if (selIndex.contains(position + "")) {
            holder.imgSel.setVisibility(View.VISIBLE);
        } else {
            holder.imgSel.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView titleTv;
        private ImageView imgSel;
    }
}
