package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class x80 {

    private x80() {
    }



    public static void c(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** setOf(element): a one-element set. */
    public static java.util.Set N(int element) {
        return java.util.Collections.singleton(element);
    }

    /** value.sp: a text unit of type Sp. */
    public static long z(int value) {
        return F(value, 4294967296L);
    }

    /** A text unit of the given type (Sp 1L << 32, Em 2L << 32) with the value's float bits below. */
    public static long F(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The current streak of the solve dates (sp0) as of today (see StreakMath). */
    public static Streak O(java.util.Set dates, sp0 today) {
        java.util.List<java.time.LocalDate> days = new java.util.ArrayList<>(dates.size());
        for (Object date : dates) {
            days.add(((sp0) date).d);
        }
        return StreakMath.currentStreak(days, today.d);
    }
}
