/*
 * List adapter that shows the name of each IndustryList.DataBean in one TextView and marks the row
 * whose index equals location. updateListView swaps in a new list and a new selected index
 * together, then calls notifyDataSetChanged so the list redraws with both. getCount returns 0
 * while the list is null.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.IndustryList;

import java.util.List;

public class IndustryAdapter extends BaseAdapter {

	private List<IndustryList.DataBean> list = null;

	private Context mContext;

	/**
	 * Index of the highlighted row, 0 by default, so the first row starts highlighted.
	 */
	private int location = 0;

	public IndustryAdapter(Context mContext, List<IndustryList.DataBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 刷新列表及选中位置
	 */
	public void updateListView(List<IndustryList.DataBean> list, int location) {
		this.list = list;
		this.location = location;
		notifyDataSetChanged();

	}

	@Override
	public int getCount() {
		if (this.list == null) {
			return 0;
		} else
			return this.list.size();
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
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		// Rows are recycled: a new view stores its ViewHolder as its tag, and a reused view gets
		// its holder back from that tag.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
			holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.tvTitle.setText(list.get(position).getName());

		// Both branches set a colour because a recycled row keeps the colour it had at its last
		// position. For example, with location 2, row 2 gets main_color and rows 0, 1 and 3 get
		// color_1f.
		if (location == position) {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
		} else {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
		}
		return view;
	}

	final static class ViewHolder {
		TextView tvTitle;
	}


}
