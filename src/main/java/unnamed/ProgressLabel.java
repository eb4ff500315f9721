/*
 * Shows a count as "a of b" text, with the board info read from the composition local and its
 * onSurface colour; when the changed flags allow it, the block skips its body and keeps its
 * earlier output.
 */
package unnamed;

/** LevelHeaderContent's count block (GUESS: no file shows its body): "a of b" solved, in the text colour. */
public final class ProgressLabel implements kotlin.jvm.functions.Function2 {
    public final ProgressCount count;

    public ProgressLabel(ProgressCount count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of changed decide whether the text is emitted again; otherwise
        // skipToGroupEnd leaves the group's earlier content in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            TextComposables.text(this.count.a + " of " + this.count.b, EmptyModifier.INSTANCE, board.onSurface, null, 0L, FontWeight.NORMAL,
                    0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0x3BFB8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
