package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiSupport {

    private UiSupport() {
    }


    public static void update(Object a0, Object a1, Object a2) {
        NodeSetter.set(a0, (Composer) a1, a2);
    }
}
