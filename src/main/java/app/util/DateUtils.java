/*
 * Static date helpers built on SimpleDateFormat and Calendar, using the default locale and time
 * zone. The formatting helpers turn non-positive times into "-". On failure the parsing helpers
 * fall back to 0, to the current time or to null, depending on the method. The month-range helpers
 * turn a 1-based month number into start and end milliseconds. getDayList and getHalfHourTimes
 * work together for a picker: the day list spans thirty days and uses the half-hour slot list to
 * drop today once no slot is left.
 */
package app.util;

import app.log.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    static {
        new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        new SimpleDateFormat("MM月dd日", Locale.getDefault());
    }

    public static boolean isBeforeMonth(String source, String dest){
        // Compares at yyyy-MM precision, so two days in the same month count as equal and give
        // false.
        return isBeforeDate(source, dest, "yyyy-MM");
    }

    //dest 早于 source 时返回 true，两者均按 pattern 解析
    public static boolean isBeforeDate(String source, String dest, String pattern){
        // Unparseable input and equal times both give false, so a caller cannot tell bad input
        // from a date that is not earlier.
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            long time1 = format.parse(source).getTime();
            long time2 = format.parse(dest).getTime();
            if(time2 < time1)
                return true;
        } catch (Exception ignore) {
        }
        return false;
    }


    //当前日期以及往后29天的日期，去掉第一个已没有可选半小时时段的日期
    public static List<PickerHelper.DateItem> getDayList(){
        // The loop includes both the start and start plus 29 days, so it yields 30 entries. Each
        // keeps the current time of day, shifted by whole days.
        Calendar calendar = Calendar.getInstance();
        List<PickerHelper.DateItem> dates = new ArrayList<>();
        long start = calendar.getTimeInMillis();
        long end = calendar.getTimeInMillis() + 29 * 24 * 3600 * 1000L;
        for (long i = start; i <= end; i+=24 * 3600 *1000L){
            dates.add(new PickerHelper.DateItem(formatDayWithWeek(i), i));
        }
        int unableIndex = -1;
        // Only today can come back empty. getHalfHourTimes drops past slots only for the day that
        // matches its argument, and today's last slot is 23:30. So after 23:30 the first entry is
        // removed and 29 remain.
        for (int i = 0; i < dates.size(); i++) {
            List<String> halfHourTimes = getHalfHourTimes(dates.get(i).getTime());
            if(halfHourTimes.size() == 1 && StringUtils.isBlankText(halfHourTimes.get(0))){
                unableIndex = i;
                break;
            }
        }
        Logger.debug("createStartDayList unableIndex = " + unableIndex);
        if(unableIndex != -1){
            dates.remove(unableIndex);
        }
        return dates;
    }


    /**
     * Returns 0 when parsing fails, which callers see as the epoch rather than as an error.
     */
    public static long parseTime(SimpleDateFormat format, String time){
        long timeMillis = 0;
        try {
            Date parse = format.parse(time);
            timeMillis = parse.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    public static String formatDateOrDash(long time){
        // Non-positive times format as "-", including the 0 that parseTime returns on failure.
        String yyyyMMdd = time <= 0 ? "-" : formatWithPattern(new Date(time), "yyyy-MM-dd");
        return yyyyMMdd;
    }

    public static String formatDay(Date date){
        return formatWithPattern(date, "yyyy-MM-dd");
    }

    public static List<String> getHalfHourTimes(long startTime){
        // Builds 36 HH:mm strings from 06:00 to 23:30 in 30-minute steps, all placed on today's
        // date. Slots that have already passed today are skipped only when startTime falls on
        // today; for any other day all 36 are kept. For example, at 14:10 today the list begins at
        // 14:30.
        List<String> halfHours = new ArrayList<>();
        String strStart = DateUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd") + " 06:00";
        String strEnd = DateUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd") + " 23:30";
        Logger.debug("formatHalfHour strStart = " + strStart + " strEnd = " + strEnd);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        long startMillis = parseTime(format, strStart);
        long endMillis = parseTime(format, strEnd);
        for (long i = startMillis; i <= endMillis; i +=  30 * 60 * 1000) {
            Date date = new Date(i);
            String absTime = DateUtils.formatWithPattern(date, "HH:mm"); String abs = DateUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd") +" " + absTime;
            Logger.debug("formatHalfHour absTime = " + abs);
            if(isSameDay(new Date(startTime), parseDate(abs, "yyyy-MM-dd HH:mm")) && parseDate(abs, "yyyy-MM-dd HH:mm").getTime() < System.currentTimeMillis()){
                continue;
            }else{
                halfHours.add(absTime);
            }
        }
        // An empty result becomes a single blank entry, which is the marker getDayList looks for
        // to drop a day with no free slot.
        if(halfHours.size() <= 0) halfHours.add("");
        return halfHours;
    }

    public static String formatTimeRange(long startTime, long endTime){
        // A zero time, or an end that is not after the start, gives "-". A same-day range gives
        // yyyy-MM-dd, two spaces, then HH:mm - HH:mm. A range crossing midnight gives both full
        // yyyy-MM-dd HH:mm stamps, separated by two spaces.
        if(startTime == 0 || endTime == 0 || startTime >= endTime) return "-";
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        if(isSameDay(startCalendar.getTime(), endCalendar.getTime())){
            return formatTime(startTime, "yyyy-MM-dd") + "  " + formatTime(startTime, "HH:mm") + " - " +formatTime(endTime, "HH:mm");
        }else{
            return formatTime(startTime, "yyyy-MM-dd HH:mm") + "  " + formatTime(endTime, "yyyy-MM-dd HH:mm");
        }

    }
    public static  String formatDateTime(long time){
        String yyyyMMdd = time <= 0 ? "-" : formatWithPattern(new Date(time), "yyyy-MM-dd HH:mm:ss");
        return yyyyMMdd;
    }

    public static  String formatTime(long time, String pattern){
        return time <= 0 ? "-" : formatWithPattern(new Date(time), pattern);
    }

    public static String formatDayWithWeek(long time){
        // Month-day text is followed by the today label when the date matches today, and otherwise
        // by the weekday label chosen from DAY_OF_WEEK. The switch covers all seven days.
        String day = formatWithPattern(new Date(time), "MM月dd日");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        String week = "";
        if(isSameDay(now.getTime(), calendar.getTime())){
            week = "(今天)";
        }else{
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    week = "(周一)";
                    break;
                case Calendar.TUESDAY:
                    week = "(周二)";
                    break;
                case Calendar.WEDNESDAY:
                    week = "(周三)";
                    break;
                case Calendar.THURSDAY:
                    week = "(周四)";
                    break;
                case Calendar.FRIDAY:
                    week = "(周五)";
                    break;
                case Calendar.SATURDAY:
                    week = "(周六)";
                    break;
                case Calendar.SUNDAY:
                    week = "(周日)";
                    break;
            }
        }
        return day + week;
    }

    public static String formatDayOrNow(long longDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Only -1 means now; 0 and other negative values are used as real timestamps.
        if(longDate!=-1){
            calendar.setTimeInMillis(longDate);
        }
        return sdf.format(calendar.getTime());
    }

    public static Date parseDate(String strDate, String pattern){
        // On parse failure this returns the current time rather than null, unlike parseCalendar,
        // so an invalid string cannot be told apart from now.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 默认当前日期
        return new Date(Calendar.getInstance().getTimeInMillis());
    }

    public static String formatCalendar(Calendar calendar, String pattern){
        // A new SimpleDateFormat is created on each call because instances are not thread-safe, so
        // no instance is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    public static String formatWithPattern(Date date, String pattern){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    //获取月的开始和结束
    public static long[] getMonthRange(int month){
        // month is 1-based (1 is January), -1 keeps the current month, and the year is always the
        // current one. Formatting and then parsing with yyyy-MM-dd truncates a time to midnight.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar=Calendar.getInstance();
        if(month!=-1){
            calendar.set(Calendar.MONTH, month-1);
        }
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH,1);//1为第一天   2为第二天
        Date firstDay= new Date();
        try {
            firstDay = sdf.parse(sdf.format(calendar.getTime()));
        } catch (Exception e) {
            Logger.debug("getMonthFirstAndLastTime first error = " + e.getMessage());
        }
        Logger.debug("getMonthFirstAndLastTime firstDay = " + firstDay.getTime());

        Calendar calendar2 = Calendar.getInstance();
        // Day 1 is set before the month so that a current day such as 31 cannot overflow into the
        // next month when the target month is shorter.
        calendar2.set(Calendar.DAY_OF_MONTH, 1);
        if(month!=-1){
            calendar2.set(Calendar.MONTH, month-1);
        }
        calendar2.add(Calendar.MONTH, 1);
        // Day 0 of the following month resolves to the last day of the target month; for example,
        // month 2 in a non-leap year gives the 28th.
        calendar2.set(Calendar.DAY_OF_MONTH,0);
        Date lastDay = calendar2.getTime();
        try {
            lastDay = sdf.parse(sdf.format(calendar2.getTime()));
        } catch (Exception e) {
            Logger.debug("getMonthFirstAndLastTime last error = " + e.getMessage());
        }

        Calendar rightEnd = Calendar.getInstance();
        rightEnd.setTime(lastDay);
        rightEnd.add(Calendar.DAY_OF_MONTH, 1);
        // Midnight after the last day, minus 1000 ms, gives 23:59:59.000 on the last day. The
        // returned range therefore ends one whole second before the next month starts.
        rightEnd.add(Calendar.MILLISECOND, -1000);
        Date endDay = rightEnd.getTime();
        Logger.debug("getMonthFirstAndLastTime endDay = " + endDay.getTime());
        return new long[]{firstDay.getTime(), endDay.getTime()};
    }

    //获取指定年份和月份的开始和结束时间，-1 表示当前年份或月份
    public static long[] getMonthRangeOfYear(int year, int month){
        // Same computation as getMonthRange with an added year; -1 keeps the current year or
        // month.
        Logger.debug("getMonthFirstAndLastTime year = " + year + " month = " + month);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar=Calendar.getInstance();
        if(year!=-1){
            calendar.set(Calendar.YEAR, year);
        }
        if(month!=-1){
            calendar.set(Calendar.MONTH, month-1);
        }
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH,1);//1为第一天   2为第二天
        Date firstDay= new Date();
        try {
            firstDay = sdf.parse(sdf.format(calendar.getTime()));
        } catch (Exception e) {
            Logger.debug("getMonthFirstAndLastTime first error = " + e.getMessage());
        }
        Logger.debug("getMonthFirstAndLastTime firstDay = " + firstDay.getTime());

        Calendar calendar2 = Calendar.getInstance();
        // Year and month are applied after day 1, for the same overflow reason as in
        // getMonthRange.
        calendar2.set(Calendar.DAY_OF_MONTH, 1);
        if(year!=-1){
            calendar2.set(Calendar.YEAR, year);
        }

        if(month!=-1){
            calendar2.set(Calendar.MONTH, month-1);
        }
        calendar2.add(Calendar.MONTH, 1);
        calendar2.set(Calendar.DAY_OF_MONTH,0);
        Date lastDay = calendar2.getTime();
        try {
            lastDay = sdf.parse(sdf.format(calendar2.getTime()));
        } catch (Exception e) {
            Logger.debug("getMonthFirstAndLastTime last error = " + e.getMessage());
        }

        Calendar rightEnd = Calendar.getInstance();
        rightEnd.setTime(lastDay);
        rightEnd.add(Calendar.DAY_OF_MONTH, 1);
        rightEnd.add(Calendar.MILLISECOND, -1000);
        Date endDay = rightEnd.getTime();
        Logger.debug("getMonthFirstAndLastTime endDay = " + endDay.getTime());
        return new long[]{firstDay.getTime(), endDay.getTime()};
    }

    //判断是否是未来时间
    public static boolean isFuture(Date date){
        // Only times strictly after now count; a time equal to now returns false.
        long thenTime = date.getTime();
        long currentTime = System.currentTimeMillis();
        long diff = thenTime - currentTime;
        if(diff > 0)
            return true;
        return false;
    }

    public static boolean isSameDay(Date date1, Date date2){
        boolean result = false;
        // A null on either side gives false. Year, month and day of month are compared in the
        // default time zone, so time of day is ignored.
        if(date1 == null || date2 == null)
            return result;
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date2);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date1);
        if(c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)){
            result = true;
        }
        return result;
    }


    public static Calendar parseCalendar(String strDate, String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Stays null when parsing fails, so callers must check the result before using it.
        Calendar calendar = null;
        try {
          Date date=  format.parse(strDate);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

}
