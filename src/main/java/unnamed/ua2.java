package unnamed;

/**
 * A primitive serial kind under its short name (k = STRING); kinds are equal by name.
 */
public final class ua2 extends StateFactory2 {
    public static final ua2 k = new ua2("STRING");
    public final String name;

    public ua2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ua2 && ((ua2) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
