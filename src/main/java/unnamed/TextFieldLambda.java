/*
 * Closure that captures the settings of one tile and, when invoked with a composer, forwards them
 * all to LexiconGame.drawTile before returning the unit value.
 */
package unnamed;

public final class TextFieldLambda implements TwoArgFunction {

    public final LexiconGame factory;
    public final Character charHint;
    public final Integer countHint;
    public final AxisFlags shape;
    public final AlphaSource style;
    public final long color, background;
    public final float size;
    public final boolean enabled;

    public TextFieldLambda(LexiconGame factory, Character charHint, Integer countHint, boolean enabled, float size,
                           AxisFlags shape, long color, AlphaSource style, long background, int ignored) {
        this.factory = factory;
        this.charHint = charHint;
        this.countHint = countHint;
        this.enabled = enabled;
        this.size = size;
        this.shape = shape;
        this.color = color;
        this.style = style;
        this.background = background;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext COMPOSER = (ComposeContext) composerArg;
        // The changed flags are derived from a fixed constant rather than from changedArg, so they
        // do not vary with the caller's flags.
        int CHANGED = ChangeFlags.updateChangedFlags(100663297);

        final long ERROR = this.color;
        final Integer COUNT_HINT = this.countHint;
        LexiconGame factory = this.factory;

        final float SIZE = this.size;
        final long BACKGROUND = this.background;

        final Character CHARACTER_HINT = this.charHint;

        final boolean ENABLED = this.enabled;

        final AxisFlags CELL_SHAPE = this.shape;
        final AlphaSource TILE_STYLE = this.style;

        // Arguments follow drawTile's order, which differs from the field order: the color field
        // goes in sixth position, between the shape and the style.
        factory.drawTile(CHARACTER_HINT, COUNT_HINT, ENABLED, SIZE, CELL_SHAPE, ERROR, TILE_STYLE, BACKGROUND, COMPOSER, CHANGED);
        return UnitValue.INSTANCE;
    }
}
