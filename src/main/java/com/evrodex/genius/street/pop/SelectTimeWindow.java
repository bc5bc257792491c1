/*
 * Pop-up year/month picker with two wheels that reports the choice as a "year-month" string. The
 * year wheel runs from the current year down to 1978, optionally headed by "至今". Each year
 * selection rebuilds the month wheel and resets month_position to 0, so the two positions index
 * whatever lists are on screen. On confirm, the selected entries are joined with the month
 * zero-padded and handed to OnAddressCListener, and then the window closes.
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

/**
 * 选择时间控件
 */

public class SelectTimeWindow extends PopupWindow implements View.OnClickListener {

	private View view;
	private TextView pop_title;
	private WheelView year;
	private WheelView month;
	private TextView btnSure;
	private TextView btnCancel;
	private View lyChangeAddressChild;

	private OnAddressCListener onAddressCListener;

	private List<String> year_list;
	private List<String> month_list;
	private int year_position=0;
	private int month_position=0;
	/**
	 * Overwritten with the current year in initData before it is ever read.
	 */
	private int maxTime=2100;
	/**
	 * Exclusive lower bound: the year loop stops before reaching it, so 1977 itself is never
	 * listed.
	 */
	private int minTime=1977;
	private boolean isHaveNow=false;//是否需要显示"至今"

	/**
	 * initview must run before init because init configures the wheels it finds. initData must
	 * also run before init, because init feeds year_list to the year wheel.
	 */
	public SelectTimeWindow(Context context,boolean isHaveNow) {
		super(context);
		this.isHaveNow=isHaveNow;
		view = LayoutInflater.from(context).inflate(R.layout.time_layout_select,
				null);
		initview();
		initData();
		init();
	}
	
	private void initData() {
		maxTime=DateUtils.getYear();
		year_list=new ArrayList<String>();
		if(isHaveNow){
			year_list.add("至今");
		}
		// With current year Y this yields Y, Y-1, …, 1978. When "至今" is added first, every year
		// moves one index down.
		for (int i= maxTime; i > minTime; i--) {
			year_list.add(i+"");
		}
	}

	private void init() {
	
		year.setOffset(2);
		year.setItems(year_list);
		year.setSeletion(0);
		year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			public void onSelected(int selectedIndex, String item) {
				year_position=selectedIndex;
				// With isHaveNow, index 0 is "至今" and index 1 is the current year; without it,
				// index 0 is the current year. The current year only offers months from the
				// current month down to 1, so month 5 gives 5,4,3,2,1.
				if(isHaveNow){
					if(year_position==0){
						//年份为"至今"情况
						month_list=new ArrayList<String>(Arrays.asList("至今"));
					}else if(year_position==1){
						//年份为当前年份
						month_list=new ArrayList<String>();
						for (int i =DateUtils.getMonth(); i >0; i--) {
							month_list.add(i+"");
						}
					}else{
						month_list=new ArrayList<String>(Arrays.asList("12","11","10","9","8","7","6","5","4","3","2","1"));
					}
				}else{
					if(year_position==0){
						//年份为当前年份
						month_list=new ArrayList<String>();
						for (int i =DateUtils.getMonth(); i >0; i--) {
							month_list.add(i+"");
						}
					}else{
						month_list=new ArrayList<String>(Arrays.asList("12","11","10","9","8","7","6","5","4","3","2","1"));
					}
				}
				month.setOffset(2);
				month.setItems(month_list);
				month.setSeletion(0);
				month_position=0;
				// The month listener is registered again on every year change; each registration
				// just records the index.
				month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
					public void onSelected(int selectedIndex, String item) {
						month_position=selectedIndex;
					}
				});
			}
		});

		// The initial month list matches year index 0: only "至今" when it is present, otherwise the
		// current year's months.
		if(isHaveNow){
			month_list=new ArrayList<String>(Arrays.asList("至今"));
		}else{
			month_list=new ArrayList<String>();
			for (int i =DateUtils.getMonth(); i >0; i--) {
				month_list.add(i+"");
			}
		}
		month.setOffset(2);
		month.setItems(month_list);
		month.setSeletion(0);
		month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			public void onSelected(int selectedIndex, String item) {
				month_position=selectedIndex;
			}
		});
	}
	public void setTitle(String title){
		pop_title.setText(title);
	}
	private void initview() {
		year=(WheelView) view.findViewById(R.id.pop_select_year);
		pop_title=(TextView)view.findViewById(R.id.pop_title);
		month=(WheelView) view.findViewById(R.id.pop_select_month);
		btnSure = (TextView) view.findViewById(R.id.pop_selectplat_sure);
		btnCancel = (TextView) view.findViewById(R.id.pop_selectplat_cancel);
		lyChangeAddressChild = view.findViewById(R.id.pop_selectplat_child);
		this.setContentView(view);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(88000000);
		this.setBackgroundDrawable(dw);
		lyChangeAddressChild.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == btnSure) {
			if (onAddressCListener != null) {
				// The month is padded to two digits, so "3" becomes "03" and "11" stays. "至今" is
				// kept as is, which gives "至今-至今" when both wheels sit on it.
				String numStr=month_list.get(month_position);
				if(!"至今".equals(numStr)){
					//非至今的情况，月份，不够两位数的补0
					int numInt=Integer.parseInt(numStr);
					if(numInt<10){
						numStr="0"+numInt;
					}else{
						numStr=""+numInt;
					}
				}
				String time=year_list.get(year_position)+"-"+numStr;
				onAddressCListener.onClick(time);
			}
		} else if (v == btnCancel) {

		} else if (v == lyChangeAddressChild) {
			// Tapping the inner panel returns before dismiss, so the window stays open. Cancel
			// falls through to dismiss, and so does confirm even when no listener is set.
			return;
		}
		this.dismiss();
	}
	

	public void setOnAddressCListener(OnAddressCListener onAddressCListener) {
		this.onAddressCListener = onAddressCListener;
	}

	public interface OnAddressCListener {
		public void onClick(String address);
	}
}
