package unnamed;

/** A Code Breaker (Tower) key press: a colour (0-based; key 1 is colour 0) for the guess row. */
public final class TowerDigit implements TowerInput {
    public final int a;

    public TowerDigit(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TowerDigit && (((TowerDigit) other).a == a);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return "TowerDigit(" + a + ")";
    }
}
