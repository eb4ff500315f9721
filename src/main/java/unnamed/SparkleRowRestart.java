/*
 * Captures every argument of one SparkleRow call, plus its changed flags, in final fields so that
 * the composable can be called again later. invoke replays that call with the composer it is
 * handed and returns Unit.
 */
package unnamed;

/**
 * Restart block of ComposeHelpers.SparkleRow: runs it again with the same arguments.
 */
public final class SparkleRowRestart implements kotlin.jvm.functions.Function2 {
    public final GameType gameType;
    public final int paletteIndex;
    public final boolean selected;
    public final boolean sparkle;
    public final boolean enabled;
    public final boolean horizontal;
    public final Supplier onClick;
    public final SizeElement sizeElement;
    public final int changed;

    public SparkleRowRestart(GameType gameType, int paletteIndex, boolean selected, boolean sparkle, boolean enabled,
            boolean horizontal, Supplier onClick, SizeElement sizeElement, int changed) {
        this.gameType = gameType;
        this.paletteIndex = paletteIndex;
        this.selected = selected;
        this.sparkle = sparkle;
        this.enabled = enabled;
        this.horizontal = horizontal;
        this.onClick = onClick;
        this.sizeElement = sizeElement;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is never read. Bit 0 is ORed into the saved flags before
        // updateChangedFlags adjusts them for the new call.
        ComposeHelpers.SparkleRow(gameType, paletteIndex, selected, sparkle, enabled, horizontal, onClick, sizeElement,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
