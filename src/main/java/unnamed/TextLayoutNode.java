/*
 * Holds the arguments of one text call and replays them when invoked. The first argument is taken
 * as the composer, and every stored field goes to MutableIntList.b together with two values from
 * ChangedFlags.update and the stored flags.
 */
package unnamed;

public final class TextLayoutNode extends ByteTagBase implements BinaryFunction {
    public final String text;
    public final UiModifier style;
    public final long startOffset;
    public final long endOffset;
    public final Fonts color;
    public final long shadow;
    public final TypefaceFamily fontFamily;
    public final long background;
    public final byte textAlign;
    public final boolean softWrap;
    public final int maxLines;
    public final byte overflow;
    public final TextStyling onTextLayout;
    public final int modifierFlags;
    public final short fontWeight;
    public final int flags;

    public TextLayoutNode(String text, UiModifier style, long startOffset, long endOffset, Fonts color,
                   long shadow, TypefaceFamily fontFamily, long background, int textAlign, boolean softWrap,
                   int maxLines, int overflow, TextStyling onTextLayout,
                   int modifierFlags, int fontWeight, int flags) {
        super(2);
        this.text = text;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
        this.shadow = shadow;
        this.fontFamily = fontFamily;
        this.background = background;
        // Narrowing keeps only the low 8 bits, so a textAlign of 300 is stored as 44, and overflow
        // narrows the same way.
        this.textAlign = (byte) textAlign;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = (byte) overflow;
        this.onTextLayout = onTextLayout;
        this.modifierFlags = modifierFlags;
        // fontWeight is cut to 16 bits, so 70000 becomes 4464, while values from 0 to 32767 pass
        // unchanged.
        this.fontWeight = (short) fontWeight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        UiComposer composer = (UiComposer) a;
        // The lowest bit of modifierFlags is forced on before ChangedFlags.update, e.g. 6 goes in
        // as 7.
        int changed = ChangedFlags.update(modifierFlags | 1);
        int changed1 = ChangedFlags.update(fontWeight);
        int flags = this.flags;
        MutableIntList.b(text, style, startOffset, endOffset, color, shadow, fontFamily, background,
                textAlign, softWrap, maxLines, overflow,
                onTextLayout, composer, changed, changed1, flags);
        return UnitValue.INSTANCE;
    }
}
