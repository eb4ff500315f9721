/*
 * Immutable pair binding a two-argument action to a byte mode value.
 */
package unnamed;

public final class ActionHolder {
    public final byte mode;
    public final BiFunction action;

    public ActionHolder(final BiFunction action, final byte mode) {
        this.mode = mode;
        this.action = action;
    }
}
