/*
 * Builds the style modifier node for a value, choosing its defaults by the kind byte given at
 * construction.
 */
package unnamed;

public final class StyleDelegate extends StyleBase {
    public final byte kind;

    @Override
    public final StyleNode createModifierNode(Object value) {
        // Kind 0 passes Defaults.NONE and true; every other kind passes null and false.
        switch (this.kind) {
            case 0:
                return new StyleNode(this, value, value == null, Defaults.NONE, true);
            default:
                return new StyleNode(this, value, value == null, null, false);
        }
    }

    public StyleDelegate(ContentSource contentSource, byte kind) {
        super(contentSource);
        this.kind = kind;
    }
}
