package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class SpacerComposables {

    private SpacerComposables() {
    }


    public static void spacer(Object a0, Object a1) {
        Spacers.spacer((Composer) a0, a1);
    }
}
