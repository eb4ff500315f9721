package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ModHelpers {

    private ModHelpers() {
    }

    public static final AlignmentValue TOP = AlignmentValue.Top;

    public static Modifier4 clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, enabled, (String) label, role, onClick, defaults);
    }

    public static Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }
}
