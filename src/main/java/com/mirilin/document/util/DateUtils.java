/*
 * Converts between Date objects and date strings with SimpleDateFormat and counts day differences.
 * A new formatter is created on every call.
 */
package com.mirilin.document.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 将日期转化成指定的格式
     * 功能:将java.util.Date类型转化为String类型
     * @param date
     * @param format
     * @return: java.lang.String
     *
     */
    public static String date2Str(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            // Any failure during formatting, such as a null date, returns "". An invalid pattern,
            // however, throws from the constructor above, which is outside the try.
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 字符串转成日期类型
     * 功能:将String转化为java.util.Date
     * @param dateStr
     * @param pattern
     * @return: java.util.Date
     *
     */
    public static Date parseDate(String dateStr, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            return dateFormat.parse(dateStr);
        } catch (ParseException e) {
            // ParseException is turned into an unchecked exception, so callers are not forced to
            // catch it.
            throw new RuntimeException("日期转化错误");
        }
    }
    /**
     * Normalizes a date string to yyyy-MM-dd by parsing it and formatting it back, so a one-digit
     * month or day gains a leading zero. Text after the date part is ignored by parse, so a
     * trailing time is dropped. Empty input or a failed parse gives "".
     */
    public static String dateToString(String sDate){
        String sRet = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            if(!EmptyUtils.isNotEmpty(sDate)){
                return sRet;
            }

            sRet = format.format(format.parse(sDate));

        } catch (ParseException e) {
        }
        return sRet;
    }

    /**
     * 将日期字符串按指定格式重新格式化
     * 功能
     * @param sDate
     * @param pattern
     * @return: java.lang.String
     *
     */
    public static String dateToString(String sDate,String pattern){
        String sRet = "";
        try {
            if(EmptyUtils.isNotEmpty(sDate)){
                if(EmptyUtils.isEmpty(pattern)){
                    pattern = "yyyy-MM-dd";
                }
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                // Parse and format use the same pattern, so this pads fields and drops trailing
                // text rather than converting between formats.
                sRet = format.format(format.parse(sDate));
            }
        }catch (ParseException e){
        }
        return sRet;
    }

    /**
     * 功能:求两个日期之间相差的天数
     * @param startDate
     * @param endDate
     * @return: long
     *
     */
    public static long differentDays(Date startDate, Date endDate){
        long days = 0;
        try {
            // Each time is cut to whole days since the epoch in UTC before subtracting, so the
            // result counts day boundaries crossed. For example, 86399999 ms and 86400000 ms are 1
            // ms apart but give 1. A null argument gives 0.
            long endTime = endDate.getTime()/1000/3600/24;

            long startTime = startDate.getTime()/1000/3600/24;

            days = endTime - startTime;

        }catch (Exception e){
            return days;
        }
        return days;
    }

    /**
     * An empty format falls back to date plus seconds. A null date gives "".
     */
    public static String dataToString(Date date,String sdf){
        try {
            if(EmptyUtils.isEmpty(sdf)){//当传入格式为空的

                sdf="yyyy-MM-dd HH:mm:ss";

            }
            if(date!=null){

                return new SimpleDateFormat(sdf).format(date);

            }
        }catch (Exception e){

            e.printStackTrace();

        }
        return "";
    }

}
