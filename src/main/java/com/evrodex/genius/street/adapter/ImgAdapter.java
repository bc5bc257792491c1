/*
 * Supplies grid cells, one per image string in dataList, each loaded through GlideDisplay into a
 * round image view with the launcher logo as placeholder. A null list yields zero cells.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.widget.RoundImageView;

import java.util.List;

public class ImgAdapter extends BaseAdapter {
	Context context ;
	int type;
	/**
	 * Stored and returned only through setLocation and getLocation; nothing else in this class
	 * reads it.
	 */
	int location ;
	GridAdapterListener gridAdapterListener;
	List<String> dataList;
	public ImgAdapter(Context context, List<String> dataList, GridAdapterListener gridAdapterListener){
		this.dataList = dataList;
		this.context = context;
		this.gridAdapterListener = gridAdapterListener;
	}

	@Override
	public int getCount() {
		if(dataList == null){
			return 0;}
		return dataList.size() ;
	}
	public void setLocation(int location){
		this.location = location;
	}
	public int getLocation(){
		return  location;
	}

	@Override
	public Object getItem(int position) {

		return dataList.get(position);
	}
 
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh cell is inflated on every call and convertView is not reused, so each shown cell
		// creates a new view.
		View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null);
		RoundImageView imageView =  view.findViewById(R.id.roundImageView);
		GlideDisplay.display(context,imageView,dataList.get(position),R.mipmap.ic_launcher_logo);
		return view;
	}

	public interface GridAdapterListener{
		public void onPosition(int position);
	}

}
