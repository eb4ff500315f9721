package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class SizeKt {

    private SizeKt() {
    }

    public static final androidx.compose.foundation.layout.FillElement fillMaxSize = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;

    public static Modifier4 size(Object modifier, float width, float height) {
        return ModifierOps.size(modifier, width, height);
    }
}
