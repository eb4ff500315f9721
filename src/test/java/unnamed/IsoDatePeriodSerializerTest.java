package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The date period serializer: written and read as ISO 8601 text; a period with a time part is refused. */
public class IsoDatePeriodSerializerTest {

    @Test
    public void readsAndWritesDatePeriodsAndRefusesATimePart() {
        JsonFormat json = new JsonFormat(false, true);
        IsoDuration period = json.decodeFromString(IsoDatePeriodSerializer.INSTANCE, "\"-P1Y2M3W\"");
        assertTrue(period instanceof IsoDatePeriod);
        assertEquals(-14L, period.totalMonths());
        assertEquals(-21, period.days());
        assertEquals("\"-P1Y2M21D\"", json.encodeToString(IsoDatePeriodSerializer.INSTANCE, period));
        try {
            json.decodeFromString(IsoDatePeriodSerializer.INSTANCE, "\"P1DT2H\"");
            fail("a period with hours is not date-based");
        } catch (rp2 expected) {
            assertEquals("P1DT2H is not a date-based period", expected.getMessage());
        }
    }

    /** DatePeriodSerializer (the plain DatePeriod's) writes the toString form and reads through the ISO one. */
    @Test
    public void datePeriodSerializerWritesToStringAndReadsIso() {
        JsonFormat json = new JsonFormat(false, true);
        Object period = json.decodeFromString(DatePeriodSerializer.INSTANCE, "\"P1Y2M3D\"");
        assertEquals("\"P1Y2M3D\"", json.encodeToString(DatePeriodSerializer.INSTANCE, period));
        assertEquals("PrimitiveDescriptor(kotlinx.datetime.DatePeriod)", DatePeriodSerializer.descriptor.toString());
    }
}
