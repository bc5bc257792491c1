/*
 * Feeds an AdapterView with strings, building each row from item_user_hour. setDataList swaps in
 * new strings together with the location flag and refreshes. getView alternates the side views by
 * position and styles every row's text by that single flag.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;

import java.util.List;

public class UserHourAdapter extends BaseAdapter {

    List<String> dataList;

    private Context context;
    /**
     * Shared by every row: the value 1 selects the highlighted text colour and background, and any
     * other value selects the plain pair.
     */
    private int location;

    public UserHourAdapter(Context context) {
        this.context = context;
    }

    public UserHourAdapter(Context context, List<String> dataList,int location) {
        this.dataList = dataList;
        this.location = location;
        this.context = context;
    }

    public void setDataList(List<String> dataList,int location){
        this.dataList = dataList;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
        if (dataList == null){
            return 0;
        }
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, so no state carries over from recycled views.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_hour, null);
        TextView textView = (TextView) view.findViewById(R.id.iv_item_main_select);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
        // Even positions show tv_left and odd ones show tv_right: position 0 gets the left view,
        // position 1 the right, and position 2 the left again.
        if (position%2==0){
            tv_right.setVisibility(View.GONE);
            tv_left.setVisibility(View.VISIBLE);
        }else {
            tv_right.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.GONE);
        }
        textView.setText(dataList.get(position));
        if (location == 1){
            textView.setTextColor(Color.parseColor("#1079EF"));
            textView.setBackgroundResource(R.drawable.shape_e5ebf2_all5);

        }else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.shape_f5f5f5_all5);
        }
        return view;
    }
}
