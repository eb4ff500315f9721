package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import org.junit.Test;

/** The daily reminder's alarm time: the next hour:00 after now, today while it is still ahead, else tomorrow. */
public class DaybookNotifierTest {

    private static long at(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void theAlarmIsTheNextReminderHour() {
        LocalDateTime evening = LocalDateTime.of(2026, 12, 16, 18, 59, 59);
        assertEquals(at(LocalDateTime.of(2026, 12, 16, 19, 0)), DaybookNotifier.nextAlarmMillis(evening, 19));
        // At the hour itself the next one is tomorrow's.
        LocalDateTime onTheHour = LocalDateTime.of(2026, 12, 16, 19, 0);
        assertEquals(at(LocalDateTime.of(2026, 12, 17, 19, 0)), DaybookNotifier.nextAlarmMillis(onTheHour, 19));
        LocalDateTime lastDay = LocalDateTime.of(2026, 12, 31, 23, 30);
        assertEquals(at(LocalDateTime.of(2027, 1, 1, 7, 0)), DaybookNotifier.nextAlarmMillis(lastDay, 7));
        assertEquals(at(LocalDateTime.of(2027, 1, 1, 0, 0)), DaybookNotifier.nextAlarmMillis(lastDay, 0));
    }
}
