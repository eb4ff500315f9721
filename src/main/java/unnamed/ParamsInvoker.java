/*
 * Holds the arguments for one card view of the game. When invoked with a composer and an Integer,
 * it calls game.cardView with them, the composer and change flags from updateChangedFlags(1), then
 * returns the unit value.
 */
package unnamed;

public final class ParamsInvoker implements BiCallback {
    public final SetsGame game;
    public final Card card;
    public final float scale;
    public final boolean selected;
    public final boolean highlighted;
    public final boolean dimmed;
    public final boolean enabled;
    public final CardLook shape;
    public final long color;
    public final FloatValue alphaSource;
    public final Callback0 contentSource;

    public ParamsInvoker(SetsGame game, Card card, float scale, boolean selected, boolean highlighted, boolean dimmed, boolean enabled, CardLook shape, long color, FloatValue alphaSource, Callback0 contentSource, int flags) {
        this.game = game;
        this.card = card;
        this.scale = scale;
        this.selected = selected;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.alphaSource = alphaSource;
        this.contentSource = contentSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeHost composer = (ComposeHost) p1;
        ((Integer) p2).getClass();
        // The change flags come from the constant 1, not from p2.
        int changed = ResultChecks.updateChangedFlags(1);
        this.game.cardView(this.card, this.scale, this.selected, this.highlighted, this.dimmed, this.enabled, this.shape, this.color, this.alphaSource, this.contentSource, composer, changed);
        return UnitValue.INSTANCE;
    }
}
