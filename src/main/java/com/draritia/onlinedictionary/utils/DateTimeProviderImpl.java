/*
 * Supplies the current time to code that takes a DateTimeProvider, as a fresh default-locale
 * Calendar or as a Date, read on each call.
 */
package com.draritia.onlinedictionary.utils;

import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import java.util.Calendar;
import java.util.Date;

public class DateTimeProviderImpl implements DateTimeProvider {

    @Override
    public Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    @Override
    public Date getCurrentDate() {
        return new Date();
    }
}
