/*
 * Pairs an int kind with any option object as a value: equality and hash use both, and the option
 * is compared with Objects.equals, so a null option is allowed.
 */
package unnamed;

import java.util.Objects;

/** An int kind with its option value, saved as the pair (kind, option). */
public final class IntTriple {
    public final int kind;
    public final Object option;

    public IntTriple(int kind, Object option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntTriple && ((IntTriple) other).kind == kind && Objects.equals(((IntTriple) other).option, option);
    }

    @Override
    public int hashCode() {
        // This agrees with equals, because Objects.hashCode gives 0 for a null option.
        return kind * 31 + Objects.hashCode(option);
    }

    @Override
    public String toString() {
        return "IntTriple(kind=" + kind + ", option=" + option + ")";
    }
}
