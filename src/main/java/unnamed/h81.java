package unnamed;

/** The composed-modifier element (Modifier.composed) under UtilsKt's name: the same as uv. */
public final class h81 extends uv {
    public h81(vn0 factory) {
        super(factory);
    }
}
