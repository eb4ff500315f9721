/*
 * Static sizing helpers that keep no state: each method passes its modifier and numbers straight
 * to one ModifierOps call. Many names are aliases of the same call, such as fractional width,
 * fixed height, one-value or two-value size, a width bound, weight and aspect. The constants are
 * the FillElement FILL_MAX_SIZE or FILL_MAX_WIDTH instances, the centre alignment, and the no-op
 * modifier as DEFAULT.
 */
package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Size2 {

    /**
     * Private, so the class only holds static members and nothing creates an instance.
     */
    private Size2() {
    }

    public static final AlignmentValue CENTER_ALIGNMENT = AlignmentValue.Center;
    /**
     * DEFAULT_FILL through fillModifier all hold FILL_MAX_SIZE, apart from FILL_WIDTH, fillWidth
     * and fillWidthElement, which hold FILL_MAX_WIDTH; the names differ only in spelling.
     */
    public static final androidx.compose.foundation.layout.FillElement DEFAULT_FILL = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement FILL = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement FILL_MAX = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement FILL_MAX_SIZE = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement FILL_SIZE = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement FILL_WIDTH = androidx.compose.foundation.layout.FillElement.FILL_MAX_WIDTH;
    /**
     * A field and a method may share the name fillMaxSize in Java: the bare name reads this
     * constant, while the call with arguments goes to ModifierOps.fillMaxSize.
     */
    public static final androidx.compose.foundation.layout.FillElement fillMax = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement fillMaxSize = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement fillModifier = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement fillWidth = androidx.compose.foundation.layout.FillElement.FILL_MAX_WIDTH;
    public static final androidx.compose.foundation.layout.FillElement fillWidthElement = androidx.compose.foundation.layout.FillElement.FILL_MAX_WIDTH;

    /**
     * fillFraction, fillWidth, fraction, b and fillMaxWidth have identical bodies, each passing
     * the fraction unchanged to ModifierOps.fillMaxWidth, so they are interchangeable.
     */
    public static Modifier4 fillFraction(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 fillMaxSize(Object a0, float a1) {
        return ModifierOps.fillMaxSize(a0, a1);
    }

    public static Modifier4 fillMaxWidth(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    /**
     * Goes to ModifierOps.weight, not to a fill call, so it is the same as weight(a0, a1).
     */
    public static Modifier4 fillWeight(Object a0, float a1) {
        return ModifierOps.weight(a0, a1);
    }

    public static Modifier4 fillWidth(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    /**
     * fixedHeight, height, sized, withHeight and c all forward the value as given to
     * ModifierOps.height.
     */
    public static Modifier4 fixedHeight(Object a0, float a1) {
        return ModifierOps.height(a0, a1);
    }

    public static Modifier4 fraction(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 height(Object a0, float a1) {
        return ModifierOps.height(a0, a1);
    }

    /**
     * Float.NaN fills the first bound of widthIn and a1 the second; widthAtMost and
     * widthIn(Object, float) make this identical call.
     */
    public static Modifier4 maxWidth(Object a0, float a1) {
        return ModifierOps.widthIn(a0, Float.NaN, a1);
    }

    /** A square of a1 dp (the Tally board's input area, ChartLayerContent). */
    public static Modifier4 paddingAll(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    public static Modifier4 size(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    /**
     * Passes a1 then a2 in the same order to the two-value ModifierOps.size; sizeOf makes the same
     * call.
     */
    public static Modifier4 size(Object a0, float a1, float a2) {
        return ModifierOps.size(a0, a1, a2);
    }

    /**
     * a1 and a2 fill the first two bounds of ModifierOps.sizeIn, and both remaining bounds are
     * passed as Float.NaN.
     */
    public static Modifier4 sizeIn(Object a0, float a1, float a2) {
        return ModifierOps.sizeIn(a0, a1, a2, Float.NaN, Float.NaN);
    }

    public static Modifier4 sizeOf(Object a0, float a1, float a2) {
        return ModifierOps.size(a0, a1, a2);
    }

    /** height(dp): HintComposables' bubble row (38), its "Why?" pill (32, corners 16) and the text's bottom fade (14). */
    public static Modifier4 sized(Object a0, float a1) {
        return ModifierOps.height(a0, a1);
    }

    /**
     * squareSize, withSize and paddingAll all use the one-value ModifierOps.size overload with a1
     * as given.
     */
    public static Modifier4 squareSize(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    public static Modifier4 weight(Object a0, float a1) {
        return ModifierOps.weight(a0, a1);
    }

    public static Modifier4 width(Object a0, float a1) {
        return ModifierOps.width(a0, a1);
    }

    public static Modifier4 widthAtMost(Object a0, float a1) {
        return ModifierOps.widthIn(a0, Float.NaN, a1);
    }

    public static Modifier4 widthIn(Object a0, float a1) {
        return ModifierOps.widthIn(a0, Float.NaN, a1);
    }

    public static Modifier4 withHeight(Object a0, float a1) {
        return ModifierOps.height(a0, a1);
    }

    public static Modifier4 withSize(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    /**
     * b, c and i take the modifier first, like the named helpers, and forward to fillMaxWidth,
     * height and width in that order.
     */
    public static Modifier4 b(Object modifier, float fraction) {
        return ModifierOps.fillMaxWidth(modifier, fraction);
    }

    public static Modifier4 c(Object modifier, float height) {
        return ModifierOps.height(modifier, height);
    }

    public static Modifier4 i(Object modifier, float width) {
        return ModifierOps.width(modifier, width);
    }

    /**
     * The no-op modifier instance, not a fill element like DEFAULT_FILL above.
     */
    public static final NoOpModifier DEFAULT = NoOpModifier.INSTANCE;
    /** By use (a FillModifier): fillMaxSize. */
    public static final androidx.compose.foundation.layout.FillElement DEFAULT_COLOR = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;

    /** heightIn(max = height) (HintComposables' card: at most the reserved height); mask 1: min left at its default. GUESS. */
    public static Modifier4 weighted(float height, int mask, Object modifier) {
        // Float.NaN fills the first bound and height the second; for a height of 120 the call is
        // heightIn(modifier, NaN, 120).
        return ModifierOps.heightIn(modifier, Float.NaN, height);
    }

    /** wrapContent in default form (centred alignment, bounded): the content at its own size, centred in the minimum. */
    public static Modifier4 wrapContent(Object modifier, int defaults) {
        // The alignment passed is always AlignmentValue.Center, the same value CENTER_ALIGNMENT
        // holds.
        return ModifierOps.wrapContent(modifier, AlignmentValue.Center);
    }
}
