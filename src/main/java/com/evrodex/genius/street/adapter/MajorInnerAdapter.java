/*
 * Binds MajorListResult.DataBean names into rows for a second list, marking the row at the
 * selected index with white text on a filled background and every other row with dark text on a
 * transparent background. updateListView replaces the list and the selected index in one step and
 * triggers a redraw. The layout's second text view is looked up and kept in the holder, but each
 * bind hides it.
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

public class MajorInnerAdapter extends BaseAdapter {

	private List<MajorListResult.DataBean> list = null;
	private Context mContext;
	/**
	 * Selected index, 0 by default; an index outside the list's range leaves every row
	 * unhighlighted.
	 */
	private int location = 0;

	public MajorInnerAdapter(Context mContext, List<MajorListResult.DataBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	public void updateListView(List<MajorListResult.DataBean> list, int location) {
		this.list = list;
		this.location = location;
		notifyDataSetChanged();
	}

	public int getCount() {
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
			view = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
			holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
			holder.tvTitleBg = (TextView) view.findViewById(R.id.tv_title_bg);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.tvTitle.setText(this.list.get(position).getName());
		// Hidden on every bind, so a recycled row never shows this view.
		holder.tvTitleBg.setVisibility(View.INVISIBLE);
		// Both the text color and the background are reset in each branch, so a recycled row that
		// was selected does not keep its highlight.
		if (position == location) {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_include_top_bg));
		} else {
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
			holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
		}

		return view;

	}

	final static class ViewHolder {
		TextView tvTitle;
		TextView tvTitleBg;
	}

}
