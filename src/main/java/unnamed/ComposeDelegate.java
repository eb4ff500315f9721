/*
 * Replays a stored AlertDialogs.alertDialog call when used as a two-argument function with a
 * Composer and a Number. The stored fields go across in declared order, with content1 and content2
 * as the fifth and sixth arguments, after the two int words have each passed through
 * ResultChecks.interleaveBits. Each invoke repeats the same call with the same captured values, so
 * one instance can be replayed any number of times.
 */
package unnamed;

/**
 * Holds every argument for one AlertDialogs.alertDialog call (onDismissRequest, confirm button, modifier, dismiss
 * button, title, text, shape, the four colours, properties) so it can be replayed later with a Composer.
 */
public final class ComposeDelegate extends ByteTagBase implements BiFunction {
    public final ContentSource owner;
    public final ComposableLambda modifier;
    public final Modifier density;
    public final BiFunction content;
    public final BiFunction content1;
    public final BiFunction content2;
    public final LayoutSpec layout;
    public final long width;
    public final long height;
    public final long padding;
    public final long margin;
    public final AlignmentSpec alignment;
    public final int flags;
    public final int changedBits;

    public ComposeDelegate(final ContentSource owner, final ComposableLambda modifier, final Modifier density, final BiFunction content, final BiFunction content1, final BiFunction content2, final LayoutSpec layout, final long width, final long height, final long padding, final long margin, final AlignmentSpec alignment, final int flags, final int changedBits) {
        super(2);
        this.owner = owner;
        this.modifier = modifier;
        this.density = density;
        this.content = content;
        this.content1 = content1;
        this.content2 = content2;
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.alignment = alignment;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The low bit is forced on before the transform, so flags 0 and 1 both become
        // interleaveBits(1); changedBits is transformed without that change.
        final int interleaveBits = ResultChecks.interleaveBits(this.flags | 0x1);
        final int interleaveBits2 = ResultChecks.interleaveBits(this.changedBits);
        final ContentSource owner = this.owner;
        final ComposableLambda modifier = this.modifier;
        final Modifier density = this.density;
        final BiFunction content = this.content;
        final BiFunction content2 = this.content1;
        final BiFunction content3 = this.content2;
        final LayoutSpec layout = this.layout;
        final long width = this.width;
        final long height = this.height;
        final long padding = this.padding;
        final long margin = this.margin;
        final AlignmentSpec alignment = this.alignment;
        AlertDialogs.alertDialog(owner, modifier, density, content, content2, content3, layout, width, height, padding, margin, alignment, composer, interleaveBits, interleaveBits2);
        // Returns Unit once the forwarded call finishes.
        return Unit.INSTANCE;
    }
}
