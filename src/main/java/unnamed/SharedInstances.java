package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class SharedInstances {

    private SharedInstances() {
    }

    public static final AlignmentValue BOX_ALIGNMENT = AlignmentValue.Center;

    public static final AlignmentValue CELL_ALIGNMENT = AlignmentValue.Center;
}
