package com.joebywan.daybook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Day rollover: the date on Home moves on when the clock passes midnight (checked every 30 s). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class DayRolloverTest {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault());

    /** A zone whose local clock reads utc + minutes. */
    private static TimeZone zone(int minutes) {
        return TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60));
    }

    @Test
    public void theDateOnHomeMovesWhenTheClockPassesMidnight() throws Exception {
        // The app reads today as LocalDate.now(): the system clock in the default zone. The test
        // sets the zone so that the local clock reads 23:50 now, then moves it on ten minutes.
        TimeZone saved = TimeZone.getDefault();
        try {
            LocalTime utc = LocalTime.ofInstant(Instant.now(), ZoneOffset.UTC);
            int offset = Math.floorMod(23 * 60 + 50 - (utc.getHour() * 60 + utc.getMinute()), 24 * 60);
            if (offset > 12 * 60) {
                offset -= 24 * 60;
            }
            TimeZone.setDefault(zone(offset));
            LocalDate day = LocalDate.now();
            Launcher app = new Launcher();
            app.start();
            List<String> home = app.act("tap:Start");
            assertTrue(home.toString(), home.contains(day.format(SHOWN)));

            TimeZone.setDefault(zone(offset + 10));
            String next = day.plusDays(1).format(SHOWN);
            // Not yet looked at: the check runs 30 s after the last one.
            home = app.act("wait:20000");
            assertTrue(home.toString(), home.contains(day.format(SHOWN)));
            home = app.act("wait:10000");
            assertTrue(home.toString(), home.contains(next));
            assertFalse(home.toString(), home.contains(day.format(SHOWN)));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
