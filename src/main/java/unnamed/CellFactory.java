package unnamed;

/**
 * The node updates of ComposeSlots under the names other files use (CountOps and Updater extend
 * this class for theirs): the three-argument forms set a node property when its value is new, the
 * two-argument forms run a callback on the current node.
 */
public class CellFactory {
    protected CellFactory() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void apply(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void setNode(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void applyHash(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void r(Object setter, Composer composer, Object value) {
        ComposeSlots.update(setter, composer, value);
    }

    public static void update(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void init(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void initialize(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyInit(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyUpdate(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void apply(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyKeyHash(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void createNode(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void setDerived(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void o(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    public static void applyNode(Composer composer, Object callback) {
        ComposeSlots.reconcile(composer, callback);
    }

    /** The slot of a one-bit flag (1 -> 0, 2 -> 1, ... 512 -> 9). */
    public static int flagIndex(int flag) {
        return Integer.numberOfTrailingZeros(flag);
    }
    /**
     * The style with every unspecified value filled in for layout (TextStyle's resolveDefaults):
     * colour black, size 14 sp, weight normal, letter spacing 0 sp, no background, alignment
     * start, text direction from the content, falling back to the layout direction.
     */
    public static Style resolveDefaults(Style style, Object layoutDirection) {
        SpanStyleData s = style.spanStyle != null ? style.spanStyle : SpanStyleData.EMPTY;
        ParagraphStyle p = style.paragraphStyle != null ? style.paragraphStyle : ParagraphStyle.EMPTY;
        SpanStyleData span = new SpanStyleData(s.color != 16L ? s.color : 0xFF000000L << 32,
                TextUnitUtils.isUnspecified(s.fontSize) ? TextUnitUtils.sp(14.0F) : s.fontSize,
                s.fontWeight != null ? s.fontWeight : FontWeight.NORMAL, s.fontStyle, s.fontSynthesis, s.fontFamily,
                s.featureSettings, TextUnitUtils.isUnspecified(s.letterSpacing) ? TextUnitUtils.sp(0.0F) : s.letterSpacing,
                s.baselineShift, s.textGeometricTransform, s.localeList, s.background != 16L ? s.background : 0L,
                s.textDecoration, s.shadow, s.drawStyle);
        // Text direction: 1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl; unset means Content.
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int direction = p.textDirection;
        if (direction == 0 || direction == 3) {
            direction = rtl ? 5 : 4;
        }
        ParagraphStyle paragraph = new ParagraphStyle(p.textAlign != 0 ? p.textAlign : 5, direction, p.lineHeight,
                p.textIndent);
        return new Style(span, paragraph);
    }

    public static Style resolveStyle(Style style, Object layoutDirection) {
        return resolveDefaults(style, layoutDirection);
    }
    /** The modifier materialized for the current composer (composed modifiers resolved). */
    public static Modifier4 rememberScopedModifier(Composer composer, Object modifier) {
        return ModifierOps.rememberScopedModifier(composer, modifier);
    }

    public static Modifier4 paddingAll(Object modifier, float all) {
        return ModifierOps.paddingAll(modifier, all);
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask: bit k set means edge k is 0. */
    public static Modifier4 paddingEdgesDefault(Object modifier, float start, float top, float end, float bottom,
            int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }
}
