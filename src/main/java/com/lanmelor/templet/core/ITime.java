package com.lanmelor.templet.core;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Date and time shown by a time item. month is 0-based; a format of "" shows no date or time part.
 */
public class ITime implements Serializable {
    public Long id;
    public int year, month, day, hour, minute, second;
    public String dateFormat = "yyyy-MM-dd", timeFormat = "HH:mm";

    public ITime() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
    }

    public int getHour() { return hour; }

    public void setId(Long id) { this.id = id; }
}
