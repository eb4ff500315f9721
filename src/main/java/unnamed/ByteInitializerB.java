package unnamed;

/**
 * MiniCrossword.DrawGrid's default cell content (kind 15): a square's extra content when the caller gives none,
 * which adds nothing (the grid renderer draws each square's number and letter itself), as a composable lambda
 * parameter's empty default does. GUESS: the body stands in no file.
 */
public final class ByteInitializerB implements CellFunction {
    public final byte kind;

    public ByteInitializerB(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cell, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
