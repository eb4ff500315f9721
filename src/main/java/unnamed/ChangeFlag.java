package unnamed;

/**
 * A boolean cell shared between a function and the lambdas it makes (Kotlin's BooleanRef). The
 * files name the cell value or changed; each file keeps to one name.
 */
public final class ChangeFlag {
    public boolean value;
    public boolean changed;

    @Override
    public String toString() {
        return String.valueOf(this.value || this.changed);
    }
}
