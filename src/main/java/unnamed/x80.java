package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class x80 {

    private x80() {
    }



    public static void c(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
