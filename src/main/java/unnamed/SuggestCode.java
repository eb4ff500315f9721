package unnamed;

import java.util.List;

/** A Code Breaker hint action: fill the row with this code (colour per slot). */
public final class SuggestCode {
    public final List code;

    public SuggestCode(List code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SuggestCode && ((SuggestCode) other).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "SuggestCode(code=" + code + ")";
    }
}
