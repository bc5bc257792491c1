package com.evrodex.genius.street.widget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel View Adapter interface
 */
public interface WheelViewAdapter {
	/**
	 * 获取此adapter中的条目总数。
	 * @return the items count
	 */
	public int getItemsCount();

	/**
	 * 获取指定索引和容器中的视图。
	 * @param index the item index
	 * @param parent the parent viewGroup
	 * @return the item view
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 获取空条目视图或 <code>null</code>.Adapter不知道如何显示空条目。
	 * @return the empty item view or <code>null</code>
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 * @param observer the observer
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this adapter via registerDataSetObserver.
	 * @param observer the observer
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
