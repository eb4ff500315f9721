package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ModifierKeys {

    private ModifierKeys() {
    }



    public static Modifier4 withIndex(Object modifier, int index) {
        return ModifierOps.tag(modifier, index);
    }
}
