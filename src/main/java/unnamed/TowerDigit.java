package unnamed;

/** A Towers key press: the digit (0-based height) for the selected square. */
public final class TowerDigit {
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
