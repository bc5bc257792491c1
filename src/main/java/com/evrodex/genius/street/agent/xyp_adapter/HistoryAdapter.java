/*
 * Adapter for a list or grid of HistoryKeyword entries. getCount and getView read the list given
 * to the constructor or to setDataList, and each cell shows getHistoryKey in the item layout's
 * text view.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.db.HistoryKeyword;

import java.util.List;

/**
 * Backs the search-history grid of SelectKeywordAgentActivity, one keyword per cell.
 */
public class HistoryAdapter extends BaseAdapter {
    private Context context;
    private List<HistoryKeyword> dataList;

    public HistoryAdapter(Context context, List<HistoryKeyword> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the keywords; null empties the grid. The caller refreshes the grid.
     */
    public void setDataList(List<HistoryKeyword> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid draws nothing rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_welfare_bg_layout, null);
        TextView textView = view.findViewById(R.id.iv_item_main_select);
        // Positions asked for are below getCount, so the list is non-null here.
        textView.setText(dataList.get(position).getHistoryKey());
        return view;
    }
}
