package unnamed;

/** A Code Breaker (Tower) key press: delete, emptying the last filled slot of the guess row. */
public final class TowerClear implements TowerInput {
    public static final TowerClear a = new TowerClear();

    private TowerClear() {
    }

    @Override
    public String toString() {
        return "Clear";
    }
}
