package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class dt2 {

    private dt2() {
    }



    /** fillMaxSize(). */
    public static final oi0 c = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;

    public static Modifier4 b(Object modifier, float fraction) {
        return ModifierOps.fillMaxWidth(modifier, fraction);
    }

    public static Modifier4 c(Object modifier, float height) {
        return ModifierOps.height(modifier, height);
    }

    public static Modifier4 f(Object modifier, float size) {
        return ModifierOps.size(modifier, size);
    }

    public static Modifier4 i(Object modifier, float width) {
        return ModifierOps.width(modifier, width);
    }

    public static Modifier4 e(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }
}
