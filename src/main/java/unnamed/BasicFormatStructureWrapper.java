/*
 * Wraps a FormatStructure as a FormatStructureProvider, passing getStyle and getSpec straight to
 * it and basing equality, hash and text on that structure alone.
 */
package unnamed;

public final class BasicFormatStructureWrapper implements FormatStructureProvider {
    public final FormatStructure formatStructure;

    public BasicFormatStructureWrapper(FormatStructure formatStructure) {
        this.formatStructure = formatStructure;
    }

    @Override
    public final Style getStyle() {
        return this.formatStructure.getStyle();
    }

    @Override
    public final Spec getSpec() {
        return this.formatStructure.getSpec();
    }

    /**
     * Two wrappers are equal exactly when their wrapped structures are equal, and any other type,
     * including null, gives false. hashCode uses the same structure, so the two stay consistent,
     * but both call methods on it and so throw NullPointerException if it is null.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BasicFormatStructureWrapper)) {
            return false;
        } else {
            FormatStructure own = formatStructure;
            FormatStructure theirs = ((BasicFormatStructureWrapper) other).formatStructure;
            return own.equals(theirs);
        }
    }

    @Override
    public final int hashCode() {
        return formatStructure.hashCode();
    }

    @Override
    public final String toString() {
        return "BasicFormatStructure(" + formatStructure + ')';
    }
}
