package unnamed;

/** The shared YearInfo instance (SlotRuleMapper reads it before building a year highlight). */
public final class YearDefaults {
    public static final YearInfo INSTANCE = new YearInfo();

    private YearDefaults() {
    }
}
