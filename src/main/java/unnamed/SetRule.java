package unnamed;

import java.util.List;

/** A Code Breaker hint action: set the row being written to this code. */
public final class SetRule implements Rule {
    public final List code;

    public SetRule(List code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetRule && ((SetRule) other).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "SetRule(code=" + code + ")";
    }
}
