package com.evrodex.genius.street.widget.wheelview;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
	
	/**
	 * 获取此adapter中的条目总数。
	 * @return the items count
	 */
	public int getItemsCount();
	
	/**
	 * 获取此adapter中指定索引处的条目。
	 * @param index the item index
	 * @return the item value
	 */
	public String getItem(int index);
	

	/**
	 返回此adapter中最长条目的长度。如果不知道最大长度，则应使用-1。
	 * @return the maximum length of items
	 */
	public int getMaximumLength();
	
}
