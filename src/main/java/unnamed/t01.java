package unnamed;

/**
 * The obfuscated name of the back handler (UiHelpers2.wrapToggle's inner call): a(enabled, onBack, composer, changed)
 * is ComposeUtils2.BackHandler. Assumed from the call's shape (enabled in bits 1-3, the callback in bits 4-6) and from
 * ActionInvoker2, whose kind 1 (written there as ComposeUtils2.bindBackHandler, a name no file has) runs it with
 * the same arguments.
 */
public final class t01 {
    private t01() {
    }

    public static void a(boolean enabled, fn0 onBack, Composer composer, int changed) {
        Func0 callback = onBack instanceof Func0 ? (Func0) onBack : new Func0() {
            @Override
            public Object invoke() {
                return onBack.a();
            }
        };
        ComposeUtils2.BackHandler(enabled, callback, composer, changed);
    }

    /**
     * The text context menu's divider between groups of entries (StateDispatcher kind 8): the first commit's divider
     * (ComposeLambda4 kind 13), drawn in the menu's colours (ux), which ContextMenus hands it.
     */
    public static final ComposableBlock g = ComposableLambdas.instance(-1047632410, false, new ComposeLambda4((byte) 13));

    /** The retry button's label of the arrow board's "Out of lives" panel: the first commit's "Try again" (ComposeLambda4 kind 27). */
    public static final ComposableBlock i = ComposableLambdas.instance(1450282262, false, new ComposeLambda4((byte) 27));

    /**
     * The zoom reset button's content (ArrowLevel.showHint): the first commit's "Show the whole board" label with its
     * icon (ComposeLambda4 kind 26) in a row, as a text button's content (a row scope first: Buttons.iconButton sizes it
     * to the label).
     */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> h = (scope, c, ch) -> {
        Draw.layout((Composer) c, RowColumnMeasurePolicy.row(AlignmentValue.Start, AlignmentValue.CenterVertically), null,
                new ComposeLambda4((byte) 26), RowScopeInstance.INSTANCE, 0);
        return kotlin.Unit.INSTANCE;
    };

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content): Buttons.textButton. */
    public static void e(fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): Buttons.iconButton. */
    public static void h(fn0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    /** The check icon (Filled.Check) of the solved badge. */
    public static fw0 w() {
        VectorIcon icon = ComposeUtils2.checkIcon();
        return icon instanceof fw0 ? (fw0) icon : new fw0(icon.name, icon.defaultWidth, icon.defaultHeight, icon.viewportWidth,
                icon.viewportHeight, icon.root, icon.tintColor, icon.tintBlendMode, icon.autoMirror);
    }

    /** The value of local in the given locals, or its default where it is not provided. */
    public static Object G(s32 locals, tc2 local) {
        if (locals instanceof PersistentMap) {
            return ProviderBase.read((PersistentMap) locals, local);
        }
        Object holder = locals.get(local);
        if (holder instanceof ValueProvider) {
            return ((ValueProvider) holder).provide(null);
        }
        if (holder == null && local instanceof ProviderBase) {
            return ((ProviderBase) local).defaultValue();
        }
        return holder;
    }

    /** Modifier.drawBehind(block): block draws behind the content (TransitionFactory's SegmentDrawer). */
    public static Modifier4 m(Object modifier, Object block) {
        return ModifierOps.drawBehind(modifier, block);
    }
}
