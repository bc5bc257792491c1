/*
 * Shows a plain ListView of education choices and highlights the single row whose index equals the
 * stored location. Callers read or move the highlight through getLocation and setLocation, or
 * replace the whole list with updateListView. Each setter calls notifyDataSetChanged, so getView
 * runs again and restyles every visible row. Rows are recycled through a ViewHolder kept in the
 * view tag.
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
 * Function:选择学历
 */
public class SelEduAdapter extends BaseAdapter {
    private Context mContext;
    private List<SimpModle> list = null; //现在对象

    /**
     * Index of the highlighted row. The default of -1 matches no position, so no row is
     * highlighted until a real index is set.
     */
    private int location = -1; //默认选中

    /**
     * 构造函数
     */
    public SelEduAdapter(Context mContext, List<SimpModle> list, int location) {
        this.mContext = mContext;
        this.list = list;
        this.location = location;
    }

    public void setLocation ( int location ) {
        this.location = location;
        notifyDataSetChanged();
    }

    public int getLocation() {
        return location;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     */
    public void updateListView(List<SimpModle> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows before data arrives.
        if(list==null){
            return 0;
        }
        return list.size();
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
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once. A recycled row reuses the holder
        // stored in its tag, which avoids repeating the findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sel_edu, null);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvTitle.setText(list.get(position).getValue());

        // Both branches set the text color and the background visibility, because a recycled row
        // may still carry the highlight from another position.
        if (position == location) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.tvTitleBg.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            holder.tvTitleBg.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvTitleBg;
    }
}
