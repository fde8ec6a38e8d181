// Small replacement for the picker library (com.github.gzuliyujiang.wheelpicker), not the library
// itself: the date wheel's mode (only the year/month/day mode the app uses).
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
