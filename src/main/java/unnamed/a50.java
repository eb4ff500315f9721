package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class a50 {

    private a50() {
    }



    public static void o(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
