/*
 * Forwards a stored ThumbLabel call unchanged each time it is invoked with a Composer and an
 * Integer, rebuilding the two flag arguments from the saved full-width masks on every call. The
 * first mask has bit 0 forced on before PuzzleUtils.spreadBits, while the second is spread as it
 * was stored.
 */
package unnamed;

/**
 * Holds every argument for one ThumbLabel call and replays them on each invoke.
 */
public final class RenderCall implements Function2 {
    public final short changed;
    public final short changed1;
    /**
     * Full-width copies that invoke reads; spreadBits runs on them again on every invoke rather
     * than once at construction.
     */
    private final int changedMask;
    private final int changedMask1;
    public final ToggleStyles styles;
    public final String text;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final int index;
    public final BoardHighlight selection;
    public final long color;
    public final ButtonShape shape;
    public final Shader3 border;
    public final long contentColor;
    public final Color2 colors;
    public final Integer badge;
    public final boolean selected;
    public final float alpha;
    public final fn0 onClick;

    public RenderCall(ToggleStyles dateStyles, String str, Modifier3 modifier4, boolean z, int i, BoardHighlight cellSelection, long j, ButtonShape buttonShape, Shader3 dateFormat, long j2, Color2 color, Integer num, boolean z2, float f, fn0 lazyValue, int i2, int i3) {
        this.styles = dateStyles;
        this.text = str;
        this.modifier = modifier4;
        this.enabled = z;
        this.index = i;
        this.selection = cellSelection;
        this.color = j;
        this.shape = buttonShape;
        this.border = dateFormat;
        this.contentColor = j2;
        this.colors = color;
        this.badge = num;
        this.selected = z2;
        this.alpha = f;
        this.onClick = lazyValue;
        // The short fields keep only the low 16 bits; the full masks are kept for replay.
        this.changed = (short) i2;
        this.changed1 = (short) i3;
        this.changedMask = i2;
        this.changedMask1 = i3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set: changedMask 0x10 becomes 0x11 before spreading,
        // while changedMask1 0x10 is spread as 0x10.
        int i = PuzzleUtils.spreadBits(this.changedMask | 1);
        int i2 = PuzzleUtils.spreadBits(this.changedMask1);
        // styles is the receiver; the remaining fields go out in constructor order, followed by
        // the Composer and the two spread masks.
        this.styles.ThumbLabel(this.text, this.modifier, this.enabled, this.index, this.selection, this.color, this.shape, this.border, this.contentColor, this.colors, this.badge, this.selected, this.alpha, this.onClick, composer, i, i2);
        return Unit.INSTANCE;
    }
}
