package com.evrodex.genius.street.utils;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers. Dates from the server come as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
 * "yyyy-MM-dd" or "yyyy-MM"; part-time start times come as Unix seconds.
 */
public class DateUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyy"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses any of the server's date forms, the longest matching one first. Null when none fits.
     */
    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        for (String pattern : PATTERNS) {
            if (s.length() != pattern.length()) {
                continue;
            }
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(s);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private static int sign(long value) {
        return Long.signum(value);
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** "yyyy-MM-dd HH:mm" one hour later. */
    public static String addOneHour(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return format(new Date(date.getTime() + 60 * 60 * 1000L), "yyyy-MM-dd HH:mm");
    }

    /** Full years since the birthday, as text; "" when the birthday is empty or unreadable. */
    public static String countAgeWithBirthday(String birthday) {
        Date date = parse(birthday);
        if (date == null) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return String.valueOf(Math.max(age, 0));
    }

    /** The date as "yyyy-MM-dd HH:mm:ss" (time stamp of a saved search keyword). */
    public static String currentTimeDeatil(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** "yyyy-MM" of today. */
    public static String currentYearAndMonth() {
        return format(new Date(), "yyyy-MM");
    }

    /**
     * "yyyy-MM-dd" of the current day. A job whose refresh_at falls on this day shows "已刷新".
     */
    public static String currentYesterday() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** Days from start to end (negative when end is earlier); both "yyyy" or "yyyy-MM-dd". */
    public static long dateDiff2(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return 0;
        }
        return (e.getTime() - s.getTime()) / (24 * 60 * 60 * 1000L);
    }

    /**
     * Time of a reply: "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" this year, otherwise
     * "yyyy-MM-dd HH:mm". Unreadable text is returned as given.
     */
    public static String dateToString2(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = startOfDay(Calendar.getInstance());
        long dayStart = today.getTimeInMillis();
        if (date.getTime() >= dayStart) {
            return format(date, "HH:mm");
        } else if (date.getTime() >= dayStart - 24 * 60 * 60 * 1000L) {
            return "昨天 " + format(date, "HH:mm");
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format(date, "MM-dd HH:mm");
        }
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * How long ago a job was published or refreshed: "刚刚", "N分钟前", "N小时前" (same day),
     * "昨天", "MM-dd" this year, otherwise "yyyy-MM-dd". Unreadable text is returned as given.
     */
    public static String dateToString3(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        Calendar today = startOfDay(Calendar.getInstance());
        long dayStart = today.getTimeInMillis();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (date.getTime() >= dayStart) {
            return diff / (60 * 60 * 1000L) + "小时前";
        } else if (date.getTime() >= dayStart - 24 * 60 * 60 * 1000L) {
            return "昨天";
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format(date, "MM-dd");
        }
        return format(date, "yyyy-MM-dd");
    }

    /** Now as "yyyy-MM-dd HH:mm". */
    public static String getCurrentTime() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentYearMonthDay() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** Current month, 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Current year. */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The "yyyy-MM-dd" date moved by distanceDay days (negative goes back). */
    public static String getOldDate(String date, int distanceDay) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DATE, distanceDay);
        return format(c.getTime(), "yyyy-MM-dd");
    }

    /**
     * Hours between two "HH:mm" times, e.g. "09:00" and "17:30" give "8.5". An end before the start
     * counts into the next day.
     */
    public static String getTimeExpend(String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
            long minutes = (sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime()) / (60 * 1000L);
            if (minutes < 0) {
                minutes += 24 * 60;
            }
            return new BigDecimal(minutes).divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros().toPlainString();
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Rebuilds a list read from JSON as a list of the given bean type and hands it to the target's
     * setter: each element that is not yet of that type (Gson leaves maps where the declared type
     * was lost) is converted through Gson, then target.setterName(list) is called.
     */
    public static <T> void performTransformWithEvaluation(Object target, String setterName, List<?> source, Class<T> type) {
        if (source == null) {
            return;
        }
        Gson gson = new Gson();
        List<T> converted = new ArrayList<>();
        for (Object item : source) {
            converted.add(type.isInstance(item) ? type.cast(item) : gson.fromJson(gson.toJsonTree(item), type));
        }
        try {
            Method setter = target.getClass().getMethod(setterName, List.class);
            setter.invoke(target, converted);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(setterName, e);
        }
    }

    /**
     * Now against a date ("yyyy-MM" or "yyyy-MM-dd", e.g. the end of school): positive when the
     * date has passed, 0 on it, negative when it is still ahead.
     */
    public static int timeCompare(String date) {
        Date d = parse(date);
        if (d == null) {
            return -1;
        }
        Calendar end = Calendar.getInstance();
        end.setTime(d);
        String s = date.trim();
        if (s.length() == 7) {
            end.add(Calendar.MONTH, 1);
        } else if (s.length() == 10) {
            end.add(Calendar.DATE, 1);
        }
        long now = System.currentTimeMillis();
        if (now >= d.getTime() && now < end.getTimeInMillis()) {
            return 0;
        }
        return sign(now - d.getTime());
    }

    /**
     * Whether days full days have passed since the entry date "yyyy-MM-dd": negative while they
     * have not, otherwise 0 or positive.
     */
    public static int timeCompare4(String entryDate, int days) {
        Date d = parse(entryDate);
        if (d == null) {
            return -1;
        }
        Calendar due = Calendar.getInstance();
        due.setTime(d);
        due.add(Calendar.DATE, days);
        return sign(startOfDay(Calendar.getInstance()).getTimeInMillis() - startOfDay(due).getTimeInMillis());
    }

    /** Now against "yyyy-MM-dd HH:mm": positive when that time has passed. */
    public static int timeCompare5(String time) {
        Date d = parse(time);
        if (d == null) {
            return 1;
        }
        return sign(System.currentTimeMillis() - d.getTime());
    }

    /** "yyyy-MM-dd HH:mm" against now: negative when that time has passed. */
    public static int timeCompare6(String time) {
        Date d = parse(time);
        if (d == null) {
            return -1;
        }
        return sign(d.getTime() - System.currentTimeMillis());
    }

    /**
     * A start time in Unix seconds against the end of today: 0 or positive when the work starts
     * on a later day, negative when it starts today or has started.
     */
    public static int timeCompare8(long startSeconds) {
        Calendar tomorrow = startOfDay(Calendar.getInstance());
        tomorrow.add(Calendar.DATE, 1);
        return sign(startSeconds * 1000L - tomorrow.getTimeInMillis());
    }

    /** A start time in Unix seconds against now: negative once it has passed. */
    public static int timeCompare10(long startSeconds) {
        return sign(startSeconds * 1000L - System.currentTimeMillis());
    }

    /** Milliseconds since the epoch in the given pattern. */
    public static String timeStamp2Date(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }
}
