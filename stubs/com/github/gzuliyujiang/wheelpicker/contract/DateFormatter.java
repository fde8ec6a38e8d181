// Small replacement for the picker library (com.github.gzuliyujiang.wheelpicker), not the library
// itself: the texts of the date wheel's items.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
