/*
 * Singleton marker: every UnitMarker equals every other, and all hash to -3.
 */
package unnamed;

public final class UnitMarker {
    public static final UnitMarker INSTANCE = new UnitMarker();

    public final boolean equals(Object obj) {
        return obj instanceof UnitMarker;
    }

    public final int hashCode() {
        return -3;
    }
}
