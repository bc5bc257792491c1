/*
 * Binds a list of MajorListResult.DataBean items to single-line rows, showing each item's name and
 * giving the row at the selected index a highlight text color. Callers replace the list and the
 * selected index together through updateListView, which triggers a redraw, and getView reads both
 * fields on every bind.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.MajorListResult;

import java.util.List;

public class MajorAdapter extends BaseAdapter {

	private List<MajorListResult.DataBean> list = null;
	private Context mContext;
	/**
	 * Index of the highlighted row; starts at 0, so the first row is highlighted until
	 * updateListView supplies another index.
	 */
	private int location = 0;

	public MajorAdapter(Context mContext, List<MajorListResult.DataBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	public void updateListView(List<MajorListResult.DataBean> list, int location) {
		this.list = list;
		this.location = location;
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list reports zero rows, so no row is bound.
		return this.list == null ? 0 : list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
			holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.tvTitle.setText(this.list.get(position).getName());
		// The color is set in both branches because a recycled view keeps the color of the row it
		// last showed.
		if (location == position) {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_include_top_bg));
		} else {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
		}

		return view;

	}

	final static class ViewHolder {
		TextView tvTitle;
	}

}
