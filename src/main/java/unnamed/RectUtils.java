package unnamed;

public abstract class RectUtils {
    public static final WrappedValueFactory insetSpec;

    static {
        LevelFactory2 levelFactory = new LevelFactory2((byte) 15);
        insetSpec = new WrappedValueFactory(levelFactory, (byte) 1);
    }

    public static final Modifier4 inset(Modifier4 modifier, int amount) {
        modifier.getClass();
        return chainModifier(modifier, new HighlightMapper(amount, (byte) 0));
    }

    public static final Modifier4 insetXY(Modifier4 modifier, int x, int y) {
        modifier.getClass();
        return chainModifier(modifier, new CellRectFunction(x, y, (byte) 0));
    }

    // modifier padded by the window's safe drawing insets, as InsetMods.withInsets
    public static final Modifier4 withInsets(Modifier4 modifier) {
        return Modifier4.combine(modifier, new Insets.SafePadding());
    }

    public static final Modifier4 fillWithBounds(Modifier4 modifier) {
        modifier.getClass();
        return Modifier4.combine(modifier, new ChainedModifier(null, (byte) 14));
    }

    public static final Modifier4 chainModifier(Modifier4 modifier, Function2 fn) {
        modifier.getClass();
        fn.getClass();
        return Modifier4.combine(modifier, new ChainedModifier(fn, (byte) 1));
    }

    /**
     * A rectangle is computed only when the start resource reports I() and the end highlight is
     * non-empty. The highlight passed on combines the end cell's a and b sets with the state's
     * own.
     */
    public static final void updateBounds(BoundsState state, Object key, pt1 startCell, pt1 endCell, pt1 boundsFn) {
        Resource value = (Resource) startCell.getValue();
        BoardHighlight value1 = (BoardHighlight) endCell.getValue();
        BoardHighlight value2 = (BoardHighlight) state.c.getValue();
        Rect2 rect = null;
        Rect2 rect1;
        if (value != null && value.I() && !value1.isEmpty()) {
            Function2 value3 = (Function2) boundsFn.getValue();
            long l = value.R();
            rect1 = (Rect2) value3.f(new PackedSize(l), new BoardHighlight(LinkedSetUtil.f0(value1.a, (Iterable) value2.a), LinkedSetUtil.f0(value1.b, (Iterable) value2.b), value1.c));
        } else {
            rect1 = null;
        }
        if (rect1 != null) {
            value.getClass();
            rect = SharedUtils.rectFromLongs(value.j(rect1.getTopLeft()), value.j(rect1.getBottomRight()));
        }
        key.getClass();
        BoundsMap map = state.a;
        // With no rectangle, the key is removed. Otherwise the map is written only when the stored
        // rectangle differs.
        if (rect == null) {
            map.remove(key);
            return;
        }
        if (!ListUtils2.j(map.get(key), rect)) {
            map.put(key, rect);
        }
    }

    /**
     * Returns the bounding box of both. For example, (0,0,2,2) and (1,1,3,4) give (0,0,3,4).
     */
    public static final Rect2 unionRect(Rect2 a, Rect2 b) {
        a.getClass();
        b.getClass();
        return new Rect2(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /** The rectangle rounded to whole pixels (Rect.roundToIntRect). */
    public static final IntBounds toIntRect(Rect2 rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** insetXY under the name CrosswordGrid uses: the highlighted cells' bounds of a columns x rows grid. */
    public static final Modifier4 gridSize(Object modifier, int columns, int rows) {
        return insetXY(Modifier4.wrap(modifier), columns, rows);
    }

    /** wrapContentSize(Center): the content at its own size, centred. */
    public static final Modifier4 wrapContent(Modifier4 modifier) {
        return ModifierOps.wrapContent(modifier, AlignmentValue.Center);
    }

    /** The layout id tag (Clip.withKey). */
    public static final Modifier4 withKey(Modifier4 modifier, int key) {
        return Clip.withKey(modifier, key);
    }

    /** unionRect under the name the hint mappers call. */
    public static final Rect2 union(Rect2 a, Rect2 b) {
        return unionRect(a, b);
    }

    // One-element cell sets under the names the puzzles use.
    public static final java.util.Set singleton(Integer cell) {
        return java.util.Collections.singleton(cell);
    }

    public static final java.util.Set singleton(int cell) {
        return java.util.Collections.singleton(cell);
    }

    public static final java.util.Set setOf(Integer cell) {
        return java.util.Collections.singleton(cell);
    }

    public static final java.util.Set setOf(int cell) {
        return java.util.Collections.singleton(cell);
    }

    public static final java.util.Set cellSet(int cell) {
        return java.util.Collections.singleton(cell);
    }

    public static final java.util.Set singleSet(Integer cell) {
        return java.util.Collections.singleton(cell);
    }

    public static final java.util.Set singleSet(int cell) {
        return java.util.Collections.singleton(cell);
    }

    public static final java.util.Set of(Integer cell) {
        return java.util.Collections.singleton(cell);
    }

    /** A packed text unit: the unit type (high bits, 1L << 32 = sp) with the value's float bits. */
    public static final long textUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static final long packUnit(float value, long type) {
        return textUnit(value, type);
    }

    public static final long packTextUnit(float value, long type) {
        return textUnit(value, type);
    }

    public static final void spacer(Composer composer, Modifier4 modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The safe-drawing window insets (system bars, keyboard, cutout) as padding. */
    public static final PaddingValues safeInsets(Composer composer) {
        return WindowInsetsSource.safeDrawing(composer);
    }

    /**
     * How far an ellipsized line drawn from a negative left must move right to show its start:
     * the left overflow plus the room the visible part leaves (halved when centred). 0 for a line
     * without an ellipsis or starting at or right of 0.
     */
    public static final float leadingOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && lineLeft < 0.0f) {
            int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
            float horizontal = layout.getPrimaryHorizontal(ellipsisIndex);
            float length = horizontal - lineLeft + paint.measureText("\u2026");
            int divisor = layout.getParagraphAlignment(line) == android.text.Layout.Alignment.ALIGN_CENTER ? 2 : 1;
            return Math.abs(lineLeft) + (layout.getWidth() - length) / divisor;
        }
        return 0.0f;
    }

    /**
     * The same for a line running past the right edge: the (negative) shift that brings its
     * visible part and the ellipsis back inside the width. 0 when the line fits.
     */
    public static final float trailingOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            float lineRight = layout.getLineRight(line);
            if (lineRight > layout.getWidth()) {
                int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
                float horizontal = layout.getPrimaryHorizontal(ellipsisIndex);
                float length = lineRight - horizontal + paint.measureText("\u2026");
                int divisor = layout.getParagraphAlignment(line) == android.text.Layout.Alignment.ALIGN_CENTER ? 2 : 1;
                return layout.getWidth() - lineRight - (layout.getWidth() - length) / divisor;
            }
        }
        return 0.0f;
    }

    private static VectorIcon undo;

    // the undo icon (AutoMirrored.Filled.Undo), built on first use and kept
    public static final VectorIcon undoIcon() {
        if (undo == null) {
            undo = GameIcons.build("AutoMirrored.Filled.Undo", true, "M12.5,8c-2.65,0 -5.05,0.99 -6.9,2.6L2,7v9h9l-3.62,-3.62"
                    + "c1.39,-1.16 3.16,-1.88 5.12,-1.88 3.54,0 6.55,2.31 7.6,5.5l2.37,-0.78C21.08,11.03 17.15,8 12.5,8z");
        }
        return undo;
    }

    /** The modifier of a grid of columns x rows cells (the Mambo board, MamboBoardContent). */
    public static UiModifier cellGrid(Modifier4 modifier, int columns, int rows) {
        return GridModifiers.withGridSize(modifier, columns, rows);
    }
}
