package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Arrangements {

    private Arrangements() {
    }

    public static final AlignmentValue ROW_ALIGNMENT = AlignmentValue.Top;
    public static final AlignmentValue TOP = AlignmentValue.Top;
    public static final AlignmentValue TOP_START = AlignmentValue.TopStart;
    public static final AlignmentValue VERTICAL_CENTER = AlignmentValue.CenterVertically;
    public static final AlignmentValue arrangeStart = AlignmentValue.Start;
    public static final AlignmentValue arrangeTop = AlignmentValue.Top;
    public static final AlignmentValue start = AlignmentValue.Start;
    public static final AlignmentValue top = AlignmentValue.Top;
    public static final AlignmentValue verticalArrangement = AlignmentValue.Top;

    public static Modifier4 clickable(Object a0, boolean a1, Object a2, Object a3, Object a4, int a5) {
        return ModifierOps.clickable(a0, a1, (String) a2, a3, a4, a5);
    }

    public static Modifier4 clip(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static Modifier4 clipTo(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static Modifier4 padding(Object a0, Object a1) {
        return ModifierOps.padding(a0, a1);
    }
}
