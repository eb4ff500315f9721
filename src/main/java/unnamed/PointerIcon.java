/*
 * Holds a pointer icon type code; two icons are equal only when both are PointerIcon with the same
 * code, and that code is also the hash.
 */
package unnamed;

public final class PointerIcon implements IconValue {
    public final short type;

    public PointerIcon(int type) {
        // Narrowing keeps the low 16 bits, so 65537 is stored as 1.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class<?> otherCls = (other != null) ? other.getClass() : null;
        if (!PointerIcon.class.equals(otherCls)) return false;

        PointerIcon that = (PointerIcon) other;
        return this.type == that.type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        int value = this.type;
        return Strings.surround(value, "AndroidPointerIcon(type=", ")");
    }
}
