package unnamed;

import java.util.List;

/**
 * The conflicts of a codeword key (UtilsKt.findConflicts): a the numbers whose letter is used for two numbers,
 * b the indices of lines no known word can fill.
 */
public final class CodewordConflicts {
    public final List a;
    public final List b;

    public CodewordConflicts(List duplicated, List unsolvable) {
        this.a = duplicated;
        this.b = unsolvable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodewordConflicts && a.equals(((CodewordConflicts) other).a) && b.equals(((CodewordConflicts) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return "Conflicts(duplicated=" + a + ", unsolvable=" + b + ')';
    }
}
