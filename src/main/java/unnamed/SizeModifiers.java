package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class SizeModifiers {

    private SizeModifiers() {
    }

    public static final androidx.compose.foundation.layout.FillElement FILL = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement FILL_MAX_SIZE = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement fillMaxSize = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement fillMaxSizeModifier = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
    public static final androidx.compose.foundation.layout.FillElement fillMaxWidth = androidx.compose.foundation.layout.FillElement.FILL_MAX_WIDTH;

    public static Modifier4 fillMaxSize(Object a0, float a1) {
        return ModifierOps.fillMaxSize(a0, a1);
    }

    public static Modifier4 fillMaxWidth(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 height(Object a0, float a1) {
        return ModifierOps.height(a0, a1);
    }

    public static Modifier4 size(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    public static Modifier4 size(Object a0, float a1, float a2) {
        return ModifierOps.size(a0, a1, a2);
    }

    public static Modifier4 squareSize(Object a0, float a1) {
        return ModifierOps.size(a0, a1);
    }

    /** wrapContentSize in default form (centred, bounded): the content at its own size, centred in the minimum. */
    public static Modifier4 wrapContent(Object modifier, int defaults) {
        return ModifierOps.wrapContent(modifier, AlignmentValue.Center);
    }

    public static Modifier4 width(Object a0, float a1) {
        return ModifierOps.width(a0, a1);
    }
}
