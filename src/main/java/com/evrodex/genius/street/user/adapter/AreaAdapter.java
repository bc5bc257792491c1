/*
 * Feeds a list widget with sub-city names and marks one row as selected. The constructor and
 * updateListView supply the list and the selected index together, while setLocation moves only the
 * highlight. getView reuses row views through a tagged holder. On each call it sets the name and
 * chooses highlighted or plain styling by comparing the row position with location.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SelSubCityResult;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends BaseAdapter {

	private Context mContext;

	private List<SelSubCityResult.SelSubCityModel> list = new ArrayList<>();

	/**
	 * Index of the highlighted row. -1, or any index outside the list, highlights no row.
	 */
	private int location = -1;

	public AreaAdapter(Context context, List<SelSubCityResult.SelSubCityModel> list, int location) {
		this.mContext = context;
		this.list = list;
		this.location = location;
	}

	public void setLocation(int location) {
		this.location = location;
		notifyDataSetChanged();
	}
	public void updateListView(List<SelSubCityResult.SelSubCityModel> list, int location) {
		this.list = list;
		this.location = location;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getView and getItem are never asked for any row.
		if (list == null){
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
		// The row position doubles as the id; the model's own id is not used.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A new row is inflated only when no recycled view is offered. Its holder is stored as the
		// view's tag, so later calls skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_area_layout, null);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tvTitleBg = (TextView) convertView.findViewById(R.id.tv_title_bg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvTitle.setText(list.get(position).getName());

		// Both branches set the colour and the background's visibility, so a recycled row that was
		// highlighted gets reset. INVISIBLE keeps the space of the background view.
		if (position == location){
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
			holder.tvTitleBg.setVisibility(View.VISIBLE);
		}else{
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
			holder.tvTitleBg.setVisibility(View.INVISIBLE);
		}


		return convertView;
	}

	final static class ViewHolder {
		TextView tvTitle;
		TextView tvTitleBg;
	}

}
