package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class AlignmentValues {

    private AlignmentValues() {
    }

    public static final AlignmentValue bottom = AlignmentValue.Bottom;
    public static final AlignmentValue bottomEnd = AlignmentValue.BottomEnd;
    public static final AlignmentValue bottomStart = AlignmentValue.BottomStart;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue centerEnd = AlignmentValue.CenterEnd;
    public static final AlignmentValue centerStart = AlignmentValue.CenterStart;
    public static final AlignmentValue defaultAlignment = AlignmentValue.TopStart;
    public static final AlignmentValue topEnd = AlignmentValue.TopEnd;
    public static final AlignmentValue topStart = AlignmentValue.TopStart;
}
