package unnamed;

/**
 * Semantics blocks over a label, by kind: 16 an icon's semantics (IconPainter, as Compose's Icon):
 * the label as content description and the Image role (Role 5).
 */
public final class CharSource implements SuspendFunction1 {
    public final String label;
    public final byte kind;

    public CharSource(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object receiver) {
        if (this.kind != 16) {
            throw new IllegalStateException("CharSource kind " + kind);
        }
        NullableSource semantics = (NullableSource) receiver;
        AccessibilityCompat.setContentDescription(semantics, label);
        SemanticsSetters.setRole(semantics, 5);
        return UnitValue.INSTANCE;
    }
}
