package unnamed;

/** A Towers key press: clear the selected square. */
public final class TowerClear {
    public static final TowerClear a = new TowerClear();

    private TowerClear() {
    }

    @Override
    public String toString() {
        return "Clear";
    }
}
