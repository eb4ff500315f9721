/*
 * Value type wrapping one int. equals and hashCode depend on index alone, and toString uses
 * Strings.wrap to place it between "Tube(index=" and ")".
 */
package unnamed;

public final class TubeIndex {
    public final int index;

    public TubeIndex(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TubeIndex) && this.index == ((TubeIndex) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.index, "Tube(index=", ")");
    }
}
