/*
 * Year/month picker whose range is bounded below by an optional minimum "year-month" and which can
 * preselect a default. The constructor parses the minimum, inflates and wires the views, builds
 * the year list, installs the wheel listeners, applies the default, and then styles the window.
 * This order matters: the year list reads the parsed limits, and the default lookup searches the
 * built lists. updateMonthListByYear is where month_list is rebuilt from year_position and
 * month_position is reset. Confirm sends "year-MM" to the listener.
 */
package com.evrodex.genius.street.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectTimeWindow2 extends PopupWindow implements View.OnClickListener {

	private View view;
	private TextView pop_title;
	private WheelView year;
	private WheelView month;
	private TextView btnSure;
	private TextView btnCancel;
	private View lyChangeAddressChild;

	private OnAddressCListener onAddressCListener;

	// 年份和月份列表
	private List<String> year_list = new ArrayList<>();
	/**
	 * updateMonthListByYear may swap in a new list object here instead of clearing the old one.
	 */
	private List<String> month_list = new ArrayList<>();
	
	private int year_position = 0;
	private int month_position = 0;
	/**
	 * Set to the current year; updateMonthListByYear also compares against it to recognise the
	 * current-year entry.
	 */
	private int maxTime;
	private int minYearLimit = 1977;  // 最小年份限制
	private int minMonthLimit = 1;   // 最小月份限制
	private boolean isHaveNow;       // 是否包含"至今"选项

	/**
	 * defaultTime is "-1" or "year-month", and null skips preselection. minSelectTime is "year" or
	 * "year-month", and null or empty keeps the defaults.
	 */
	public SelectTimeWindow2(Context context, boolean isHaveNow, String defaultTime, String minSelectTime) {
		super(context);
		this.isHaveNow = isHaveNow;
		this.maxTime = DateUtils.getYear();
		
		// 解析最小时间限制
		parseMinLimitTime(minSelectTime);
		
		view = LayoutInflater.from(context).inflate(R.layout.time_layout_select, null);
		initView();
		initYearData();
		initWheelListener();
		
		if (defaultTime != null) {
			parseDefaultTime(defaultTime);
		}
		
		initPopupWindowStyle();
	}

	// 解析最小时间限制字符串
	private void parseMinLimitTime(String minTimeStr) {
		if (minTimeStr == null || minTimeStr.isEmpty()) {
			return;
		}
		
		try {
			// A month part "6" sets minMonthLimit to 6, while a bare year leaves it at 1. A parse
			// failure in either part resets both limits.
			String[] parts = minTimeStr.split("-");
			minYearLimit = Integer.parseInt(parts[0]);
			
			if (parts.length >= 2) {
				minMonthLimit = Integer.parseInt(parts[1]);
			}
		} catch (Exception e) {
			// 解析失败使用默认值
			minYearLimit = 1977;
			minMonthLimit = 1;
		}
	}

	// 初始化年份数据
	private void initYearData() {
		year_list.clear();
		if (isHaveNow) {
			year_list.add("至今");
		}
		
		// Inclusive of minYearLimit. If the limit is above the current year, no years are added.
		for (int i = maxTime; i >= minYearLimit; i--) {
			year_list.add(i + "");
		}
	}

	// 初始化视图
	private void initView() {
		year = view.findViewById(R.id.pop_select_year);
		pop_title = view.findViewById(R.id.pop_title);
		month = view.findViewById(R.id.pop_select_month);
		btnSure = view.findViewById(R.id.pop_selectplat_sure);
		btnCancel = view.findViewById(R.id.pop_selectplat_cancel);
		lyChangeAddressChild = view.findViewById(R.id.pop_selectplat_child);
		
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		lyChangeAddressChild.setOnClickListener(this);
	}

	// 初始化滚轮监听
	private void initWheelListener() {
		year.setOffset(2);
		year.setItems(year_list);
		year.setSeletion(0);
		
		year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				year_position = selectedIndex;
				updateMonthListByYear();
			}
		});
		
		// Registered once; later setItems calls on the month wheel do not replace it.
		month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				month_position = selectedIndex;
			}
		});
		
		// 初始化时根据默认年份更新月份列表
		updateMonthListByYear();
	}

	// 解析默认时间并设置选中项
	private void parseDefaultTime(String time) {
		try {
			// "-1" selects "至今" only when that entry exists; otherwise the selection stays at
			// index 0.
			if ("-1".equals(time)) {
				if (isHaveNow) {
					year_position = 0;
					year.setSeletion(0);
					updateMonthListByYear();
					month_position = 0;
					month.setSeletion(0);
				}
				return;
			}
			
			String[] parts = time.split("-");
			if (parts.length >= 2) {
				String yearStr = parts[0];
				String monthStr = parts[1];
				
				// Matching is by exact string. A year missing from the list skips the whole
				// default, and a month such as "03" will not match the item "3", leaving month
				// index 0.
				if (year_list.contains(yearStr)) {
					year_position = year_list.indexOf(yearStr);
					year.setSeletion(year_position);
					updateMonthListByYear();
					
					if (month_list.contains(monthStr)) {
						month_position = month_list.indexOf(monthStr);
						month.setSeletion(month_position);
					}
				}
			}
		} catch (Exception e) {
			// Errors are only printed; any selection made before the failure is kept.
			e.printStackTrace();
		}
	}

	// 根据年份更新月份列表
	private void updateMonthListByYear() {
		month_list.clear();
		// Index 0 holds "至今" when isHaveNow, which is why the first branch tests the position
		// before the year text is parsed.
		String selectedYear = year_list.get(year_position);
		
		if (isHaveNow && year_position == 0) {
			// 至今只有一个选项
			month_list.add("至今");
		} else if (selectedYear.equals(maxTime + "")) {
			// 当前年份，只显示到当前月份
			for (int i = DateUtils.getMonth(); i >= (minYearLimit == maxTime ? minMonthLimit : 1); i--) {
				month_list.add(i + "");
			}
		} else if (Integer.parseInt(selectedYear) == minYearLimit) {
			// 最小年份限制
			for (int i = 12; i >= minMonthLimit; i--) {
				month_list.add(i + "");
			}
		} else {
			// 其他年份全量月份
			month_list = new ArrayList<>(Arrays.asList("12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"));
		}
		
		month.setOffset(2);
		month.setItems(month_list);
		month.setSeletion(0);
		month_position = 0;
	}

	// 初始化弹窗样式
	private void initPopupWindowStyle() {
		this.setContentView(view);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x88000000);
		this.setBackgroundDrawable(dw);
	}

	public void setTitle(String title) {
		pop_title.setText(title);
	}

	@Override
	public void onClick(View v) {
		// Branches by view id. A tap on pop_selectplat_child matches neither branch, so it neither
		// reports nor closes the window.
		int id = v.getId();
		if (id == R.id.pop_selectplat_sure) {
			// The isEmpty check covers the empty month list described above; in that case nothing
			// is reported, but the window still closes.
			if (onAddressCListener != null && !month_list.isEmpty()) {
				String numStr = month_list.get(month_position);
				if (!"至今".equals(numStr)) {
					int numInt = Integer.parseInt(numStr);
					// Single-digit months get a leading zero, so "7" becomes "07".
					numStr = numInt < 10 ? "0" + numStr : numStr;
				}
				String time = year_list.get(year_position) + "-" + numStr;
				onAddressCListener.onClick(time);
			}
			dismiss();
		} else if (id == R.id.pop_selectplat_cancel) {
			dismiss();
		}
	}

	public void setOnAddressCListener(OnAddressCListener onAddressCListener) {
		this.onAddressCListener = onAddressCListener;
	}

	public interface OnAddressCListener {
		void onClick(String time);
	}
}
