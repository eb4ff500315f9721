package unnamed;

/**
 * Holds the ready flag a code-21 ValueConverter sets.
 */
public class FlagHolder {
    public boolean ready;
}
