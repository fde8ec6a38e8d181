// Small replacement for the picker library's date formatter (wheelpicker), not the library
// itself: years as they are, months and days with two digits.
package formatter;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class DefaultDateFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) {
        return String.valueOf(year);
    }

    @Override
    public String formatMonth(int month) {
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    @Override
    public String formatDay(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }
}
