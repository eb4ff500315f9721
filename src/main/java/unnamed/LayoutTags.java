package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class LayoutTags {

    private LayoutTags() {
    }


    public static Modifier4 wrapContent(Object a0) {
        return ModifierOps.wrapContent(a0, AlignmentValue.Center);
    }

    public static Modifier4 tagged(Object modifier, int tag) {
        return ModifierOps.tag(modifier, tag);
    }
}
