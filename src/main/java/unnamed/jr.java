package unnamed;

/**
 * The block of a composable singleton lambda (UtilsKt.THIRD_CONTENT: new xu(key, false, new jr((byte) 2))): called with
 * (composer, changed). GUESS: nothing reads the singleton and its content stands in no file, so the block only keeps
 * its group skippable: it skips when the composer says nothing changed.
 */
public final class jr implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public jr(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.O(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            c.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
