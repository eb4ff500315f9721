/*
 * Holds seven constructor values unchanged and serves them through the SchemaInfo getters and its
 * own accessors. kind, cell and digit are second copies of label, mask and version.
 */
package unnamed;

import java.util.Set;

public final class KeyboardConfig implements SchemaInfo {
    public final Set excludedKeys;
    public final String hint;
    public final String label;
    public final String locale;
    public final int mask;
    public final Set allowedKeys;
    public final int version;
    /** The sudoku hints' names (HintFinder builds them): kind = label, cell = mask, digit = version. */
    public final String kind;
    public final int cell;
    public final int digit;

    /**
     * The last three assignments copy label, mask and version, so each pair always holds the same
     * value.
     */
    public KeyboardConfig(String label, int mask, int version, Set allowedKeys, Set excludedKeys, String hint, String locale) {
        this.label = label;
        this.mask = mask;
        this.version = version;
        this.allowedKeys = allowedKeys;
        this.excludedKeys = excludedKeys;
        this.hint = hint;
        this.locale = locale;
        this.kind = label;
        this.cell = mask;
        this.digit = version;
    }

    /** The squares the hint is about (CageSudoku's name). */
    public final Set allowedKeys() {
        return this.allowedKeys;
    }

    /**
     * keys() returns the excluded set, while items() and allowedKeys() both return the allowed
     * set.
     */
    @Override
    public final Set keys() {
        return this.excludedKeys;
    }

    @Override
    public final Set values() {
        // A one-element set built from mask on each call, e.g. {5} for mask 5.
        return CollectionHelpers.singletonSetOf(this.mask);
    }

    @Override
    public final String title() {
        return this.label;
    }

    @Override
    public final String summary() {
        return this.hint;
    }

    @Override
    public final Set items() {
        return this.allowedKeys;
    }

    @Override
    public final String locale() {
        return this.locale;
    }
}
