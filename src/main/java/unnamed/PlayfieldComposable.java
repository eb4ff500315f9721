/*
 * Stores the arguments of a StateFactory2.render call and replays it with whatever Composer invoke
 * receives. The Integer argument is unboxed but not used.
 */
package unnamed;

public final class PlayfieldComposable implements Function2 {
    public final int $count;
    public final ButtonShape $clipPath;
    public final long $color;
    public final long $contentColor;
    public final boolean $enabled;
    public final Callback $iconSize;
    public final int $iconSizeDp;
    public final Function0 $onClick;
    public final Modifier4 $shape$delegate;
    public final float $size$delegate;
    public final BoardHighlight $tint;
    public final int $width;
    public final short $shape;

    public PlayfieldComposable(int i, BoardHighlight boardHighlight, long j, ButtonShape buttonShape, long j2, boolean z, Function0 function0, Modifier4 modifier4, float f, Callback callback, int i2, int i3) {
        this.$count = i;
        this.$tint = boardHighlight;
        this.$color = j;
        this.$clipPath = buttonShape;
        this.$contentColor = j2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$shape$delegate = modifier4;
        this.$size$delegate = f;
        this.$iconSize = callback;
        this.$width = i2;
        // The last constructor int is narrowed to a short, so values outside -32768 to 32767 wrap.
        this.$shape = (short) i3;
        this.$iconSizeDp = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored $width has bit 0 set and goes through PuzzleUtils.spreadBits before it is
        // passed as render's flags. $shape is passed as the final argument unchanged.
        int iSpreadBits = PuzzleUtils.spreadBits(this.$width | 1);
        StateFactory2.render(this.$count, this.$tint, this.$color, this.$clipPath, this.$contentColor, this.$enabled, this.$onClick, this.$shape$delegate, this.$size$delegate, this.$iconSize, composer, iSpreadBits, this.$shape);
        return Unit.INSTANCE;
    }
}
