package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Labels of the reminder hour choices: the hour on the clock, in the device locale's short time
 * form ("7:00 PM", "19:00").
 */
public final class HourLabels {
    private HourLabels() {
    }

    public static String hourLabel(int hour) {
        int h = Math.floorMod(hour, 24);
        return LocalTime.of(h, 0).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }
}
