package unnamed;

/** Code Breaker's delete key: empties the last filled slot of the guess row. */
public final class FirstEmpty implements ColourType {
    public static final FirstEmpty INSTANCE = new FirstEmpty();

    private FirstEmpty() {
    }

    @Override
    public String toString() {
        return "FirstEmpty";
    }
}
