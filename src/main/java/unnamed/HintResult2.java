package unnamed;

/**
 * How one code-breaker target looks under the current hint: highlighted (a hint target), related
 * (a related target, not highlighted) or dimmed (neither, while a hint shows).
 */
public final class HintResult2 {
    public final boolean highlighted;
    public final boolean related;
    public final boolean dimmed;

    public HintResult2(boolean highlighted, boolean related, boolean dimmed) {
        this.highlighted = highlighted;
        this.related = related;
        this.dimmed = dimmed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HintResult2)) {
            return false;
        }
        HintResult2 o = (HintResult2) other;
        return highlighted == o.highlighted && related == o.related && dimmed == o.dimmed;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(highlighted) * 31 + Boolean.hashCode(related)) * 31 + Boolean.hashCode(dimmed);
    }

    @Override
    public String toString() {
        return "HintResult(highlighted=" + highlighted + ", related=" + related + ", dimmed=" + dimmed + ')';
    }
}
