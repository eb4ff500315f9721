/*
 * Holds the arguments for one ItemRenderer.render call and replays them when Compose invokes it
 * with a Composer and an Integer. The stored change flags are ORed with 1 and passed through
 * ResultChecks.interleaveBits before the call, and Unit is returned.
 */
package unnamed;

public final class ComposeCallWrapper implements ComposableFunction2 {

    public final ItemRenderer renderer;
    public final float elevation;
    public final boolean checked;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Stored as a short, so only the low 16 bits of the int passed to the constructor are kept.
     */
    public final short changedFlags;

    public ComposeCallWrapper(ItemRenderer renderer, float elevation, boolean checked, boolean enabled, Modifier modifier, int changedFlags) {
        this.renderer = renderer;
        this.elevation = elevation;
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = (short) changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int updatedFlags = ResultChecks.interleaveBits(this.changedFlags | 1);
        this.renderer.render(this.elevation, this.checked, this.enabled, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
