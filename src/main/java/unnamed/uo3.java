package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class uo3 {

    private uo3() {
    }



    public static final AlignmentValue a = AlignmentValue.Start;
    public static final AlignmentValue c = AlignmentValue.Top;
    public static final AlignmentValue e = AlignmentValue.Top;

    public static Modifier4 s(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    public static Modifier4 r(Object modifier, boolean enabled, Object label, Object role, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, enabled, (String) label, role, onClick, defaults);
    }
}
