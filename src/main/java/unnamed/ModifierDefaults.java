package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ModifierDefaults {

    private ModifierDefaults() {
    }


    public static Modifier4 offset(Object a0, float a1, float a2) {
        return ModifierOps.offset(a0, a1, a2);
    }

    public static final RectShape RECTANGLE = RectShape.INSTANCE;

    /** The default of an omitted content slot: a composable that emits nothing. */
    public static final ComposableContent EMPTY_CONTENT = new ComposableContent(0x1d3f2a0b, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);
}
