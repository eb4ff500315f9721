package unnamed;

/** A stability marker the decompiled code reads before making a state (no shown code uses its value). */
public final class StateCounters {
    public static final int count = 0;

    private StateCounters() {
    }
}
