package unnamed;

/**
 * The default per-square modifier of CipherPuzzle.Grid (kind 0, used when the caller gives none):
 * (row, column, digit, composer, changed) -> the empty modifier, so a square gets nothing extra.
 */
public final class DefaultCellModifier implements Action2 {
    public final byte kind;

    public DefaultCellModifier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object column, Object digit, Object composer, Object changed) {
        return Fill.INSTANCE;
    }
}
