/*
 * Names the primitive serial kinds as shared constants; STRING is the same instance as k, and two
 * kinds compare equal whenever their names match.
 */
package unnamed;

/**
 * A primitive serial kind under its short name (k = STRING); kinds are equal by name.
 */
public final class ua2 extends StateFactory2 {
    public static final ua2 k = new ua2("STRING");
    public static final ua2 BOOLEAN = new ua2("BOOLEAN");
    public static final ua2 BYTE = new ua2("BYTE");
    public static final ua2 CHAR = new ua2("CHAR");
    public static final ua2 SHORT = new ua2("SHORT");
    public static final ua2 INT = new ua2("INT");
    public static final ua2 LONG = new ua2("LONG");
    public static final ua2 FLOAT = new ua2("FLOAT");
    public static final ua2 DOUBLE = new ua2("DOUBLE");
    public static final ua2 STRING = k;
    public final String name;

    public ua2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Compares against the other object's toString, so any StateFactory2 whose string equals
        // this name counts as equal, not only another ua2.
        return this == other || (other instanceof StateFactory2 && this.name.equals(other.toString()));
    }

    @Override
    public int hashCode() {
        // Hashing the name keeps hashCode consistent with that name-based equality.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
