/*
 * Builds a CustomDatePicker for one kind of date or time selection, shows it at once, and hands
 * the picked value to a caller-supplied DatePickerReturn. Each constructor sets the wheel bounds
 * (a floor and a ceiling in "yyyy-MM-dd HH:mm" form), which wheels are visible and whether wheels
 * wrap, either inline or through a private init helper. It then calls show with a starting value
 * taken from a TextView or a string. Every callback lambda reads the datePickerReturn field only
 * when the user confirms, so setDatePickerReturn must be called on the new instance before a
 * selection is made.
 */
package com.evrodex.genius.street.widget.datepicker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择工具类
 */
public class DateSelecterUtils {
  /**
   * Kept so the private init helpers can build the picker; each constructor stores it before
   * calling any of them.
   */
  private Context context;
  private CustomDatePicker customDatePicker;
  /**
   * Set only by constructors that take a title; the others leave it null, and that null reaches
   * CustomDatePicker through the init helpers and the hasDay-only constructor.
   */
  private String title;

  /**
   * Receives the picked value in the shape set by the constructor that built the picker: date
   * only, the whole date-time, or time only.
   */
  public interface DatePickerReturn {
    void getDatePickerReturn(String date);
  }

  /**
   * Read lazily inside each picker callback, so it may be assigned after construction but must be
   * non-null by the time the user confirms.
   */
  private DatePickerReturn datePickerReturn;

  /**
   * 年月 选择器
   */
  public DateSelecterUtils(Context context, TextView tv) {
    this.context = context;
    // Year-month picker whose ceiling is the current moment; the TextView's current text is only
    // the starting value passed to show.
    initMaxDate2();
    customDatePicker.show(tv.getText().toString());
  }

  public DateSelecterUtils(Context context, TextView tv, boolean hasDay) {
    this.context = context;
    // The current time is the floor, so only dates from now up to the fixed ceiling can be chosen.
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    // split(" ")[0] keeps the text before the space, so a result shaped "yyyy-MM-dd HH:mm" yields
    // "yyyy-MM-dd".
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), now, "2100-01-01 00:00"); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(tv.getText().toString());
  }

  public DateSelecterUtils(Context context, TextView tv, boolean isHis, String title) {
    this.context = context;
    this.title = title;
    // isHis picks the history range (floor up to now, via initMaxDate) over the full fixed range;
    // both helpers turn looping on, unlike the inline setups.
    if (isHis) initMaxDate();
    else initDate();
    customDatePicker.show(tv.getText().toString());
  }

  public DateSelecterUtils(Context context, String tv, boolean isHis, String title) {
    this.context = context;
    this.title = title;
    if (isHis) initMaxDate();
    else initDate();
    customDatePicker.show(tv);
  }

  public DateSelecterUtils(Context context, TextView tv, boolean isHis, boolean hasDay, String title) {
    this.context = context;
    this.title = title;
    if (isHis) initMaxDate();
    else initDate(hasDay);
    customDatePicker.show(tv.getText().toString());
  }

  /**
   * 带时间值 选择器
   */
  public DateSelecterUtils(Context context, TextView tv, boolean isHis, boolean hasDay) {
    this.context = context;
    // Same isHis split, but the other branch is built inline with a later floor and no looping;
    // hasDay only affects that branch, since initMaxDate never calls showDay.
    if (isHis) {
      initMaxDate();
    } else {
      String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
      customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "2015-01-01 00:00", "2100-01-01 00:00"); // 日期格式为yyyy-MM-dd HH:mm
      customDatePicker.showSpecificTime(false); // 不显示时和分
      customDatePicker.showDay(hasDay); //是否显示 日
      customDatePicker.setIsLoop(false); // 不允许循环滚动
    }
    customDatePicker.show(tv.getText().toString());
  }

  public DateSelecterUtils(Context context, String tv, boolean isHis, boolean hasDay) {
    this.context = context;
    if (isHis) {
      initMaxDate();
    } else {
      String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
      customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "2015-01-01 00:00", "2100-01-01 00:00"); // 日期格式为yyyy-MM-dd HH:mm
      customDatePicker.showSpecificTime(false); // 不显示时和分
      customDatePicker.showDay(hasDay); //是否显示 日
      customDatePicker.setIsLoop(false); // 不允许循环滚动
    }
    customDatePicker.show(tv);
  }

  /**
   * Year-month picker whose ceiling is the caller's max; cur is passed to show as the starting
   * value.
   */
  public DateSelecterUtils(Context context, String cur, String max) {
    this.context = context;
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "2015-01-01 00:00", max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(false); //不显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }
  /**
   * Hiding both month and day leaves the year wheel; the callback still trims the result to its
   * date part.
   */
  public DateSelecterUtils(Context context, String cur, String max, int type) {
    this.context = context;
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "2015-01-01 00:00", max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(false); //不显示 日
    customDatePicker.showMonth(false); //不显示 月
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * 带时间值  选择器
   */
  public DateSelecterUtils(Context context, String cur, String max, boolean hasDay) {
    this.context = context;
    customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "1900-01-01 00:00", "2100-01-01 00:00"); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * 带时间值  选择器
   */
  public DateSelecterUtils(Context context, String cur, String max, boolean hasDay, String startDate) {
    this.context = context;
    // A non-empty startDate comes in date-only form and is padded to a full floor value, so
    // "yyyy-MM-dd" becomes "yyyy-MM-dd 00:00"; a null or empty startDate falls back to the fixed
    // earliest floor.
    customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), TextUtils.isEmpty(startDate) ? "1900-01-01 00:00" : startDate + " 00:00", "2100-01-01 00:00"); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * 带时间值  选择器
   */
  public DateSelecterUtils(Context context, String title, String cur, String max, boolean hasYear, boolean hasMonth, boolean hasDay) {
    this.context = context;
    // Hours and minutes are shown here, so the callback receives the full date-time string without
    // trimming.
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time), "1900-01-01 00:00", max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(true); // 显示时和分
    customDatePicker.showYear(hasYear); //是否显示 年
    customDatePicker.showMonth(hasMonth); //是否显示 月
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * Like the previous constructor, but the floor comes from startTime, which is passed on
   * unchanged and so is not padded like startDate above.
   */
  public DateSelecterUtils(Context context, String title, String startTime, String cur, String max, boolean hasYear, boolean hasMonth, boolean hasDay) {
    this.context = context;
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time), startTime, max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(true); // 显示时和分
    customDatePicker.showYear(hasYear); //是否显示 年
    customDatePicker.showMonth(hasMonth); //是否显示 月
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * 带时间值  选择器
   */
  public DateSelecterUtils(Context context, String title, String cur, String max, boolean hasDay, boolean isShowTitle) {
    this.context = context;
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "1900-01-01 00:00", max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * 带时间值 选择器
   */
  public DateSelecterUtils(Context context, String cur, String min, String max, boolean hasDay) {
    this.context = context;
    // min and max go straight to the picker as its bounds, so they take the same full pattern as
    // the fixed bounds elsewhere.
    customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), min, max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * 带时间值 选择器
   */
  public DateSelecterUtils(Context context, String title, String cur, String min, String max, boolean hasDay) {
    this.context = context;
    // Same as the previous constructor, with a caller-supplied title instead of an empty one.
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), min, max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.show(cur);
  }

  /**
   * 时分选择器
   */
  public DateSelecterUtils(Context context, String cur, String max, boolean hasDay, boolean hasSpecificTime) {
    this.context = context;
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    // Index 1 keeps only the text after the space, turning "yyyy-MM-dd HH:mm" into "HH:mm"; this
    // relies on the reported value holding a space-separated time part.
    customDatePicker = new CustomDatePicker(context, "", time -> datePickerReturn.getDatePickerReturn(time.split(" ")[1]), "2015-01-01 00:00", max); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(hasSpecificTime); // 是否显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
    customDatePicker.hideYeayMonth();
    customDatePicker.show(cur);
  }

  /**
   * default init date select with max time
   */
  private void initMaxDate() {
    // The ceiling is taken when the picker is built, so a picker left open past that minute still
    // stops at its creation time.
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]),
            "1900-01-01 00:00", now); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    // Looping is on here, unlike the inline constructors, so the wheels wrap around their ranges.
    customDatePicker.setIsLoop(true);
  }

  /**
   * year-month init date, up to now
   */
  private void initMaxDate2() {
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    // Like initMaxDate but with a later floor, an empty title, no day wheel and no looping; only
    // the two-argument constructor uses it.
    customDatePicker = new CustomDatePicker(context, "",
            time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "2015-01-01 00:00", now); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(false); //不显示 日
    customDatePicker.setIsLoop(false); // 不允许循环滚动
  }

  private void initDate() {
    // Full fixed range with looping; showDay is not called, so the day wheel keeps the picker's
    // own default.
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "1900-01-01 00:00", "2100-01-01 00:00"); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.setIsLoop(true);
  }

  private void initDate(boolean hasDay) {
    // Like initDate(), but hasDay shows or hides the day wheel. Hours and minutes stay hidden, so
    // the callback gets only the date part.
    customDatePicker = new CustomDatePicker(context, title, time -> datePickerReturn.getDatePickerReturn(time.split(" ")[0]), "1900-01-01 00:00", "2100-01-01 00:00"); // 日期格式为yyyy-MM-dd HH:mm
    customDatePicker.showSpecificTime(false); // 不显示时和分
    customDatePicker.showDay(hasDay); //是否显示 日
    customDatePicker.setIsLoop(true);
  }

  /**
   * Call this right after construction: show has already displayed the picker by then, and each
   * callback reads this field when the user confirms.
   */
  public void setDatePickerReturn(DatePickerReturn datePickerReturn) {
    this.datePickerReturn = datePickerReturn;
  }
}
