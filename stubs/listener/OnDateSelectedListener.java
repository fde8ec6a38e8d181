// Small replacement for the picker library's date listener (wheelpicker), not the library itself:
// told the date each time a wheel of the date wheel is turned (month 1..12).
package listener;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
