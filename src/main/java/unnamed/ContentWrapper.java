/*
 * Deferred composable call that holds every argument for the owner's clue-group rendering and,
 * when invoked with a composer, forwards them in one call.
 */
package unnamed;

public final class ContentWrapper implements Function2 {
    public final WhosWhoPuzzle owner;
    public final WhosWhoState items;
    public final boolean[] flags;
    public final BoardHighlight modifier;
    public final long seed;
    public final LazyValue2 colors;
    public final boolean enabled;
    public final boolean selected;
    public final UiModifier shape;
    public final Callback background;

    public ContentWrapper(WhosWhoPuzzle owner, WhosWhoState items, boolean[] flags, BoardHighlight modifier, long seed, LazyValue2 colors, boolean enabled, boolean selected, UiModifier shape, Callback background, int changed) {
        this.owner = owner;
        this.items = items;
        this.flags = flags;
        this.modifier = modifier;
        this.seed = seed;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.background = background;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        UiComposer composer = (UiComposer) obj1;
        ((Integer) obj2).getClass();
        // The change mask passed on is a fixed value from spreadBits on a constant, so the second
        // invoke argument only has to be an Integer and does not affect it.
        int combinedChanged = PuzzleUtils.spreadBits(805306369);
        owner.renderClueGroup(items, flags, modifier, seed, colors, enabled, selected, shape, background, composer, combinedChanged);
        return Unit.INSTANCE;
    }
}
