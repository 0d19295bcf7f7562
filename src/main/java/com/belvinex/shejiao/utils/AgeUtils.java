/*
 * Computes completed years between a birthday and now, in the default time zone and calendar.
 */
package com.belvinex.shejiao.utils;

import java.util.Calendar;
import java.util.Date;

// Age in whole years from a birthday to today.
public class AgeUtils {
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH), bornMonth = born.get(Calendar.MONTH);
        // Take one year off while this year's birthday is still ahead: a year difference of 24, in
        // the same month, with today's day 10 before birth day 15, gives 23.
        if (nowMonth < bornMonth || (nowMonth == bornMonth && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
