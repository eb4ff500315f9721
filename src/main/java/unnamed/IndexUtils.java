package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class IndexUtils {

    private IndexUtils() {
    }

    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final AlignmentValue CENTER_VERTICAL = AlignmentValue.CenterVertically;
    public static final AlignmentValue COLUMN_ARRANGEMENT = AlignmentValue.Top;
    public static final AlignmentValue DEFAULT_ARRANGEMENT = AlignmentValue.Start;
    public static final AlignmentValue ROW_ARRANGEMENT = AlignmentValue.Start;
    public static final AlignmentValue TOP = AlignmentValue.Top;
    public static final AlignmentValue VERTICAL_ARRANGEMENT = AlignmentValue.Top;
    public static final AlignmentValue columnArrangement = AlignmentValue.Top;
    public static final AlignmentValue rowArrangement = AlignmentValue.Start;
    public static final AlignmentValue start = AlignmentValue.Start;
    public static final AlignmentValue top = AlignmentValue.Top;

    public static Modifier4 clickable(Object a0, boolean a1, Object a2, Object a3, Object a4, int a5) {
        return ModifierOps.clickable(a0, a1, (String) a2, a3, a4, a5);
    }

    public static Modifier4 clip(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static Modifier4 s(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }
}
