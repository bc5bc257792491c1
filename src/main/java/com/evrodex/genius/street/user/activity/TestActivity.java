/*
 * Builds a three-level picker of year, month and week that runs from START_YEAR up to the current
 * week. Weeks run Monday to Sunday, and the days before a month's first Monday count as the last
 * week of the previous month. onCreate must call initNowTime, then initPickerData, then
 * initPickerView: the lists need the current year, month and week, and the picker needs the lists.
 * Confirming a choice writes text shaped like "2021年3月 第2周" into tvTime, and the getSel* parsers
 * read that shape back.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evrodex.genius.street.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TestActivity extends AppCompatActivity {
    private static final int START_YEAR = 2020;
    private TextView tvTime;
    private String selData;
    private OptionsPickerView<String> pickerView;
    private int nowYear;
    private int nowMonth;
    /**
     * This 1-based week index stays at least 1 after initNowTime, because a week of 0 is replaced
     * by the previous month's week count.
     */
    private int nowWeek;

    // 数据列表：并非传统意义上的 Year-Month 联动，而是 Year - Month - Week
    private List<String> yearList = new ArrayList<>();
    /**
     * The three lists are parallel. A picker position (i, j, k) means year START_YEAR + i, month j
     * + 1 and week k + 1.
     */
    private List<List<String>> monthList = new ArrayList<>();
    private List<List<List<String>>> weekList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_test);
        tvTime = findViewById(R.id.tv_time);
        Button btnSelect = findViewById(R.id.btn_select);

        initNowTime();
        initPickerData();
        initPickerView();

        btnSelect.setOnClickListener(v -> {
            pickerView.show();
        });
    }

    private void initNowTime() {
        // 使用 Calendar 获取当前时间，设置周一为每周开始
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY); // 周一是每周的第一天

        nowYear = calendar.get(Calendar.YEAR);
        nowMonth = calendar.get(Calendar.MONTH) + 1; // Calendar.JANUARY = 0，所以要+1
        nowWeek = calculateCurrentWeek(calendar);
        // Example: if a month starts on Wednesday and today is the 3rd, the week is 0. Setting the
        // 1st and then subtracting one day lands on the previous month's last day, and add rolls
        // the year back when the month is January.
        if (nowWeek == 0) {
            // 本月第一个周一之前的日子属于上月的最后一周
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            nowYear = calendar.get(Calendar.YEAR);
            nowMonth = calendar.get(Calendar.MONTH) + 1;
            nowWeek = getMonthTotalWeeks(nowYear, nowMonth);
        }
    }

    private void initPickerData() {
        // Clearing first keeps a second call from adding duplicate years.
        yearList.clear();
        monthList.clear();
        weekList.clear();

        // Example: if today falls in week 2 of March 2020, the lists become ["2020年"],
        // [["1月","2月","3月"]], and March has 2 week entries.
        for (int y = START_YEAR; y <= nowYear; y++) {
            yearList.add(y + "年");

            List<String> months = new ArrayList<>();
            List<List<String>> weeksOfMonths = new ArrayList<>();

            int maxMonth = (y == nowYear) ? nowMonth : 12; // 当年只到当前月份

            for (int m = 1; m <= maxMonth; m++) {
                months.add(m + "月");

                List<String> weeks = new ArrayList<>();
                int totalWeeks = getMonthTotalWeeks(y, m);

                // 如果是当前年月，则只到当前周
                if (y == nowYear && m == nowMonth) {
                    totalWeeks = nowWeek;
                }

                for (int w = 1; w <= totalWeeks; w++) {
                    weeks.add("第" + w + "周");
                }
                weeksOfMonths.add(weeks);
            }

            monthList.add(months);
            weekList.add(weeksOfMonths);
        }
    }

    private void initPickerView() {
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            // Both option indexes are ints, so options1 + START_YEAR is added as numbers before
            // any string joins in. For example, options1 = 1 gives "2021年".
            selData = options1 + START_YEAR + "年" +
                    (options2 + 1) + "月 " +
                    weekList.get(options1).get(options2).get(options3);
            tvTime.setText(selData);

        }).setLayoutRes(R.layout.dialog_sel_week, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ImageView imgClose = v.findViewById(R.id.imgClose);
                TextView tvSubmit = v.findViewById(R.id.tvSubmit);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel positions to the select callback
                        // above, and then the picker closes.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(true)

                .isDialog(false)
                .setContentTextSize(18).setTextXOffset(6, 6, 6)
                .setLineSpacingMultiplier(3)
                .setCyclic(false, false, false).setTextColorCenter(0xFF333333).setTextColorOut(0xFF333333)
                .build();

        pickerView.setPicker(yearList, monthList, weekList);

        // On the first build selData has not been set yet, so the current week is preselected. The
        // try branch would restore a previously chosen week.
        if (!TextUtils.isEmpty(selData)) {
            try {
                int selYear = getSelYear(selData);
                int selMonth = getSelMonth(selData);
                int selWeek = getSelWeek(selData);
                pickerView.setSelectOptions(selYear - START_YEAR, selMonth - 1, selWeek - 1);
            } catch (Exception e) {
                // If parsing fails for any reason, the selection falls back to the current week.
                pickerView.setSelectOptions(nowYear - START_YEAR, nowMonth - 1, nowWeek - 1);
            }
        } else {
            pickerView.setSelectOptions(nowYear - START_YEAR, nowMonth - 1, nowWeek - 1);
        }
    }

    // 解析 "YYYY年M月 第N周" 格式的字符串
    public int getSelYear(String date) {
        return Integer.parseInt(date.split("年")[0]);
    }

    public int getSelMonth(String date) {
        // Example: "2021年3月 第2周" splits on 年 into "3月 第2周", and splitting that on 月 gives "3".
        return Integer.parseInt(date.split("年")[1].split("月")[0]);
    }

    public int getSelWeek(String date) {
        // This reads the single character before the final 周, which suffices because no month has
        // more than 5 weeks: at most 31 remaining days give (31 + 6) / 7 = 5.
        return Integer.parseInt(date.substring(date.length() - 2, date.length() - 1));
    }


    /**
     * 获取指定月份的总周数（每周从周一到周日）
     */
    private int getMonthTotalWeeks(int year,int month) {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK values do not depend on the first day of the week, so the offset to Monday
        // below is computed by hand.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        // 设置到当月第一天
        calendar.set(year, month - 1, 1);
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // 1=周日, 2=周一, ..., 7=周六

        // 当月的天数
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 第一个周一之前的天数
        int daysInFirstWeek = 0;

        if (firstDayOfWeek == Calendar.MONDAY) {
            // 如果当月第一天是周一，不需要减
            daysInFirstWeek = 0;
        } else if (firstDayOfWeek == Calendar.SUNDAY) {
            // 周日距下个周一 1 天
            daysInFirstWeek = 1;
        } else {
            // 其他情况，计算到周一的差值
            daysInFirstWeek = 9 - firstDayOfWeek; // 周二为6天，周三为5天...
        }

        // 扣除后剩余的天数
        int remainingDays = daysInMonth - daysInFirstWeek;

        // Example: a 31-day month starting on Wednesday gives offset 5, remaining 26, and (26 + 6)
        // / 7 = 4 weeks. A remainder of zero or less yields 0 weeks.
        if (remainingDays <= 0) {
            return 0;
        }

        // 向上取整计算总周数：(剩余天数 + 6) / 7
        int totalWeeks = (remainingDays + 6) / 7;

        return totalWeeks;
    }

    /**
     * 计算某一天在当月所属的周数
     */
    private int calculateCurrentWeek(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // 定位到当月第一天
        Calendar monthCal = Calendar.getInstance();
        // The offset rule is the same as in getMonthTotalWeeks, so the week found here always lies
        // within that month's week list.
        monthCal.setFirstDayOfWeek(Calendar.MONDAY);
        monthCal.set(year, month - 1, 1);

        int firstDayOfWeek = monthCal.get(Calendar.DAY_OF_WEEK);
        int daysInFirstWeek = 0;

        if (firstDayOfWeek == Calendar.MONDAY) {
            daysInFirstWeek = 0;
        } else if (firstDayOfWeek == Calendar.SUNDAY) {
            daysInFirstWeek = 1;
        } else {
            daysInFirstWeek = 9 - firstDayOfWeek;
        }

        // 今天未超过扣除的天数时返回 0
        if (day <= daysInFirstWeek) {
            // Days up to the offset count as week 0. Example: for a month starting on Wednesday
            // (offset 5), days 1 to 5 give 0, and day 10 gives (5 + 6) / 7 = 1.
            return 0;
        }

        // 计算今天是第几周
        int daysAfterFirstWeek = day - daysInFirstWeek;
        // Example: for a month starting on Monday, day 31 gives (31 + 6) / 7 = 5, which is the
        // month's last week.
        int weeksAfter = (daysAfterFirstWeek + 6) / 7;

        return weeksAfter;
    }
}
