/*
 * Interface supplying the current moment as either a Calendar or a Date.
 */
package com.draritia.onlinedictionary.domain.utils;

import java.util.Calendar;
import java.util.Date;

public interface DateTimeProvider {

    Calendar getCurrentCalendar();

    Date getCurrentDate();
}
