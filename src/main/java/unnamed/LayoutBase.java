package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class LayoutBase {

    private LayoutBase() {
    }

    public static final androidx.compose.foundation.layout.FillElement FILL = androidx.compose.foundation.layout.FillElement.FILL_MAX_SIZE;
}
