/*
 * Static helpers that format, parse and shift java.util.Date values with SimpleDateFormat and
 * Calendar, all in the device's default time zone. Formatting and parsing fall back to the
 * yyyy-MM-dd pattern when none is given, and return null instead of throwing on null, empty or
 * unparsable input. Each call builds its own formatter or calendar, so no instance is shared
 * between calls or threads.
 */
package com.selvarel.packerp.common.util;

import android.annotation.SuppressLint;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@SuppressLint("SimpleDateFormat")
public class UtilDatetime {

    public static Date getCurrentDateTime() {
        return new Date();
    }

    /**
     * 获取当前时间
     *
     * @return String
     */
    public static String getFormatTime() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 格式化给定时间
     *
     * @param date
     * @return String
     */
    public static String getFormatTime(Date date) {
        // A null pattern makes formatDate fall back to yyyy-MM-dd, so this yields the date only,
        // with no time.
        return formatDate(date, null);
    }

    /**
     * 按格式格式化给定时间
     *
     * @param pattern
     * @param date
     * @return String
     */
    public static String getFormatTime(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * @return timestamp
     */
    public static Timestamp getCurrentTime() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * 把Date格式化成String
     *
     * @param date
     * @param pattern
     * @return String
     */
    public static String formatDate(Date date, String pattern) {
        // A null date gives null; an invalid pattern throws inside the try, is swallowed, and also
        // gives null.
        String rtnStr = null;
        if (date != null) {
            if (pattern == null || pattern.trim().length() == 0) {
                pattern = "yyyy-MM-dd";
            }
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                rtnStr = sdf.format(date);
            } catch (Exception e) {
            }
        }
        return rtnStr;
    }

    /**
     * 把String转换成Date
     *
     * @param date
     * @param pattern
     * @return Date
     */
    public static Date parseDate(String date, String pattern) {
        Date newDate = null;
        if (date != null && !date.equals("")) {
            if (pattern == null || pattern.trim().length() == 0) {
                // A blank pattern delegates to the single-argument parseDate, which uses
                // yyyy-MM-dd.
                newDate = parseDate(date);
            } else {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                    newDate = formatter.parse(date);
                } catch (Exception e) {
                    // A parse failure is only printed; the method still returns null.
                    System.out.println(e.getMessage());
                }
            }
        }
        return newDate;
    }

    /**
     * <p>用ref的纳秒修正t的纳秒：保留t的毫秒部分，再加上ref纳秒的前6位</p>
     *
     * @param t
     * @param ref
     * @return Timestamp
     */
    public static Timestamp exact2Nanos(Timestamp t, Timestamp ref) {
        // Changes t in place and returns the same object. Example: t nanos 123456789 and ref nanos
        // 987654321 become 123000000 after truncation, plus 987654 from ref, so t ends with
        // 123987654. Equal nanos leave t untouched.
        if (t.getNanos() != ref.getNanos()) {
            // 去除t的纳秒的后6位，纳秒精度将被设置成6位之内
            t.setNanos(t.getNanos() / 1000 / 1000 * 1000 * 1000);
            // 将ref的纳秒的前6位设置到t的纳秒
            t.setNanos(t.getNanos() + ref.getNanos() / 1000);
        }
        return t;
    }

    public static Date addSandMS(long millis) {
        return addSandMS(new Date(millis));
    }

    public static Date addSandMS(Date date) {
        return addSandMS(date, null);
    }


    /**
     * With a non-null refDate the calendar is reset to refDate, so date is then not used. Missing
     * seconds and milliseconds are filled from the clock read at the start: 10:30:00.000 takes the
     * current seconds and milliseconds, 10:30:15.000 keeps its seconds and takes the current
     * milliseconds, and 10:30:15.250 comes back unchanged.
     */
    public static Date addSandMS(Date date, Date refDate) {
        Calendar current = Calendar.getInstance(); // 获取当前时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        if (refDate != null) {
            cal.setTime(refDate);
        }

        int s = cal.get(Calendar.SECOND);
        int ms = cal.get(Calendar.MILLISECOND);

        if (s == 0 && ms == 0) {
            cal.set(Calendar.SECOND, current.get(Calendar.SECOND));
            cal.set(Calendar.MILLISECOND, current.get(Calendar.MILLISECOND));
        }
        if (ms == 0) {
            cal.set(Calendar.MILLISECOND, current.get(Calendar.MILLISECOND));
        }
        return cal.getTime();
    }

    /**
     * 把String转换成Date
     *
     * @param date
     * @return Date
     */
    public static Date parseDate(String date) {
        Date newDate = null;
        if (date != null && !date.equals("")) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                newDate = formatter.parse(date);
            } catch (ParseException e) {
            }
        }
        return newDate;
    }

    public static Date parseDate2(String date) {
        Date newDate = null;
        if (date != null && !date.equals("")) {
            try {
                // Compact eight-digit form with no separators: year, then month, then day.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                newDate = formatter.parse(date);
            } catch (ParseException e) {
            }
        }
        return newDate;
    }


    public static Date add(Date date, int field, int amount) {
        // A null date means now, including the time of day.
        Date date1 = (date == null) ? new Date() : date;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        cal.add(field, amount);
        return cal.getTime();
    }

    /**
     * @param date   日期
     * @param amount 天数
     * @return 当前日期或者参数日期增加天数函数
     */
    public static Date addDay(Date date, int amount) {
        return add(date, Calendar.DATE, amount);
    }


    /**
     * 获取参数代表的一周的第一天
     *
     * @param date
     * @return Date
     */
    public static Date getFirstDayOfWeek(Date date) {
        Date date1 = (date == null) ? getCurrentDate() : date;
        Calendar c = new GregorianCalendar();
        c.setTime(date1);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7; mapping Sunday to 8 makes it the
        // week's last day. Wednesday (4) moves by 2 - 4 = -2 days to Monday, and Sunday moves by 2
        // - 8 = -6 to the Monday before. The time of day is kept.
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);
        if (day_of_week == 1) {//星期天算作一周的最后一天
            day_of_week = 8;
        }
        c.add(Calendar.DATE, c.getFirstDayOfWeek() - day_of_week);
        return c.getTime();
    }

    /**
     * 计算两个时间差，返回的是毫秒ms
     *
     * @param date
     * @param date1
     * @return 两个时间差
     */
    public static long compareTime(Date date, Date date1) {
        date = (date == null) ? getCurrentDate() : date;
        date1 = (date1 == null) ? getCurrentDate() : date1;

        Calendar cDate = Calendar.getInstance();
        cDate.setTime(date);

        Calendar cDate1 = Calendar.getInstance();
        cDate1.setTime(date1);

        // The result is positive when date1 is later than date; a null on either side counts as
        // today's midnight.
        return (cDate1.getTimeInMillis() - cDate.getTimeInMillis());
    }

    /**
     * 返回当前日期
     *
     * @return Date
     */
    public static Date getCurrentDate() {
        Date date = null;
        SimpleDateFormat matter1 = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to yyyy-MM-dd and parsing back drops the time, leaving today at midnight.
        String strDate = matter1.format(new Date());
        try {
            date = matter1.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
