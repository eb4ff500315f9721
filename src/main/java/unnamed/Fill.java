package unnamed;

import java.util.List;

public final class Fill implements Rule, Modifier4, Modifier4.NoElements {
    // The empty modifier of Fill.2.java goes by this name in its callers.
    public static final Fill INSTANCE = new Fill(java.util.Collections.emptyList());
    /** INSTANCE under the name MinesGame reads it by. */
    public static final Fill empty = INSTANCE;
    public final List code;

    public Fill(List code) {
        // A null list is rejected at construction.
        code.getClass();
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fill)) {
            return false;
        }
        Fill fill = (Fill) obj;
        // Two fills are equal when their lists compare equal through areEqual.
        if (!ListUtils2.areEqual(this.code, fill.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same list that equals compares.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "Fill(code=" + this.code + ")";
    }
}
