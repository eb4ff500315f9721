package unnamed;

/** One entry of an EnumSchema, by its serial name. */
public final class EnumEntry {
    public final String name;

    public EnumEntry(String name) {
        this.name = name;
    }
}
