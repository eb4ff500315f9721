package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ClickModifiers {

    private ClickModifiers() {
    }


    public static Modifier4 clickableWithSource(Object a0, Object a1, Object a2, boolean a3, Object a4, Object a5, int a6) {
        return ModifierOps.clickable(a0, a1, a2, a3, (String) a4, a5, a6);
    }

    public static Modifier4 clip(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static Modifier4 clickable(Object a0, boolean a1, Object a2, Object a3, Object a4, int a5) {
        return ModifierOps.clickable(a0, a1, (String) a2, a3, a4, a5);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) under the short name (clickableWithSource). */
    public static Modifier4 clickable(Object a0, Object a1, Object a2, boolean a3, Object a4, Object a5, int a6) {
        return clickableWithSource(a0, a1, a2, a3, a4, a5, a6);
    }
}
