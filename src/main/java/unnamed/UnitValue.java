package unnamed;

/** The Unit value under the name these callers use. */
public final class UnitValue implements DefaultValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
