package unnamed;

/**
 * Semantics blocks over a string, by kind: 1 an icon's semantics (Compose's Icon): the string as
 * content description and the Image role (Role 5).
 */
public final class TaggedStringAction implements UnaryFunction {
    public final String text;
    public final byte kind;

    public TaggedStringAction(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 1) {
            throw new IllegalStateException("TaggedStringAction kind " + kind);
        }
        NullableSource semantics = (NullableSource) receiver;
        AccessibilityCompat.setContentDescription(semantics, text);
        SemanticsSetters.setRole(semantics, 5);
        return UnitValue.INSTANCE;
    }
}
