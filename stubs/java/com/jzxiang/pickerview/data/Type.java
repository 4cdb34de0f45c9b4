// Stand-in for the TimePickerDialog library's Type, written for this project: which fields the
// dialog shows (ALL = year, month, day, hour and minute).
package com.jzxiang.pickerview.data;

public enum Type {
    /**
     * The library's Type also has narrower values such as YEAR_MONTH_DAY.
     */
    ALL
}
