package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers; throwMissingFields is the generated serializers' check for required elements. TimestampedData
 * extends it.
 */
public class SharedUtilsKt {
    protected SharedUtilsKt() {
    }

    /**
     * One parser structure (ListPair2: operations left, branches right) that runs the given ones in order
     * (kotlinx-datetime's concat of ConcatenatedFormatStructure): each structure's branches all continue into the
     * rest. GUESS: plain concatenation; neighbouring number fields are not merged into one span.
     */
    public static ListPair2 normalizeGroups(List structures) {
        ListPair2 result = new ListPair2(new ArrayList(), new ArrayList());
        for (int i = structures.size() - 1; i >= 0; i--) {
            result = appendStructure((ListPair2) structures.get(i), result);
        }
        return result;
    }

    private static ListPair2 appendStructure(ListPair2 first, ListPair2 rest) {
        if (first.right.isEmpty()) {
            ArrayList operations = new ArrayList(first.left);
            operations.addAll(rest.left);
            return new ListPair2(operations, rest.right);
        }
        ArrayList branches = new ArrayList(first.right.size());
        for (Object branch : first.right) {
            branches.add(appendStructure((ListPair2) branch, rest));
        }
        return new ListPair2(first.left, branches);
    }

    /** The descriptor of a value written as text under serialName (kotlinx PrimitiveSerialDescriptor(name, STRING)). */
    public static PrimitiveDescriptor registerSerialName(String serialName) {
        return new PrimitiveDescriptor(serialName, ua2.STRING);
    }

    /**
     * Throws for the elements whose bit is set in golden but not in seen (bit i = element i).
     */
    public static void throwMissingFields(int seen, int golden, Object descriptor) {
        ArrayList missing = new ArrayList();
        int missingBits = golden & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & 1) != 0) {
                missing.add(JsonFormat.nameOf(descriptor, i));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor instanceof SchemaDescriptor ? ((SchemaDescriptor) descriptor).getSerialName()
                : descriptor instanceof mp2 ? ((mp2) descriptor).b() : String.valueOf(descriptor);
        if (missing.size() == 1) {
            throw new MissingFieldException((String) missing.get(0), serialName);
        }
        throw new MissingFieldException("Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing", null, missing, serialName);
    }

    /**
     * The latest value of the flow as a state (collectAsState), starting from initial, collected
     * while the caller stays composed.
     */
    public static MutableValue rememberFlowState(Object flow, Object initial, Composer composer) {
        return StateCollectors.collectAsState(flow, initial, composer);
    }

    /**
     * Density 1 and font scale 1: the density a layout node or layer has before one is set.
     */
    public static UnitSize unitSize() {
        return new UnitSize(1.0f, 1.0f);
    }

    /**
     * An IntSize (width in the high 32 bits, height in the low) as a Size of the same width and
     * height packed as float bits.
     */
    public static long swapFloatHalves(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * value rounded half up to one decimal (Compose's toStringAsFixed(1)), e.g. 1.25 -> "1.3".
     */
    public static String formatFloatOneDecimal(float value) {
        float shifted = value * 10.0f;
        int whole = (int) Math.floor(shifted);
        float fraction = shifted - whole;
        int rounded = fraction >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10.0f);
    }

    /**
     * A new empty map of the pointers a hub tracks.
     */
    public static CacheKeyState createScatterMap() {
        return new CacheKeyState();
    }

    /**
     * Adds value under key in a map that keeps one value or a set of values per key (ObserverHub.pointers: the
     * pointers observing a state): the first value is stored alone, a second distinct one turns the entry into a set.
     */
    public static void putOrMerge(CacheKeyState map, Object key, Object value) {
        Object current = map.get(key);
        if (current == null && !map.containsKey(key)) {
            map.put(key, value);
        } else if (current instanceof ValueSet) {
            ((ValueSet) current).add(value);
        } else if (current != value) {
            ValueSet values = new ValueSet();
            values.add(current);
            values.add(value);
            map.put(key, values);
        }
    }

    /** Removes value from every entry of a putOrMerge map, dropping the keys left with no value. */
    public static void removeValue(CacheKeyState map, Object value) {
        Object[] keys = map.keys;
        Object[] values = map.values;
        ArrayList emptied = new ArrayList();
        for (int i = 0; i < keys.length; i++) {
            Object key = keys[i];
            Object current = values[i];
            if (key == null) {
                continue;
            }
            if (current instanceof ValueSet) {
                ValueSet set = (ValueSet) current;
                set.remove(value);
                if (set.isEmpty()) {
                    emptied.add(key);
                }
            } else if (current == value) {
                emptied.add(key);
            }
        }
        for (Object key : emptied) {
            map.remove(key);
        }
    }

    /** Removes value from key's entry of a putOrMerge map, dropping the key when no value is left. */
    public static void removeIfMatches(CacheKeyState map, Object key, Object value) {
        Object current = map.get(key);
        if (current instanceof ValueSet) {
            ValueSet set = (ValueSet) current;
            set.remove(value);
            if (set.isEmpty()) {
                map.remove(key);
            }
        } else if (current == value) {
            map.remove(key);
        }
    }

    /** The several values of one key in a putOrMerge map (a type of its own, so a stored set value is never merged). */
    private static final class ValueSet extends java.util.LinkedHashSet<Object> {
    }

    /** A board highlight as one cell sees it (GridPainter's flags). */
    public static CellFlags cellStateFor(BoardHighlight highlight, int cell, boolean enabled) {
        return highlight == null ? new CellFlags(null, null, cell, false)
                : new CellFlags(highlight.strong, highlight.soft, cell, enabled);
    }

    /** A board highlight as one item key sees it (ChipDrawer's word boxes). */
    public static HighlightState highlightFor(BoardHighlight highlight, int key, boolean enabled) {
        return new HighlightState(highlight, key, enabled);
    }

    /** highlightFor under the crossword grid's name (its cells and keyboard keys). */
    public static HighlightState highlightState(BoardHighlight highlight, int key, boolean enabled) {
        return highlightFor(highlight, key, enabled);
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static TextStyleSpec textStyleFor(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    public static TextStyleSpec cellTextStyle(Object role, float cellSize, Composer composer) {
        return TextStyle.forCellIn(role, cellSize, composer);
    }

    /**
     * A board cell's hint highlight as its HighlightState gives it (CrosswordGrid's cells and keys), drawn over the
     * cell: a cell to look at is outlined in color (2 dp, rounded by cornerRadius dp) at the pulse's alpha, a related
     * cell at half that, and while a hint shows the other cells are faded (their content at 0.4 alpha). defaults
     * (Kotlin's mask): 0x10 cornerRadius 6 dp. The looks are ASSUMED (no body stands in any file).
     */
    public static Modifier4 highlight(Object modifier, HighlightState state, long color, Object pulse, float cornerRadius, int defaults) {
        final float radiusDp = (defaults & 0x10) != 0 ? 6.0f : cornerRadius;
        return ModifierOps.drawWithContent(modifier, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            DrawScope draw = (DrawScope) scope;
            if (state == null || !(state.active || state.hinted || state.dimmed)) {
                draw.drawContent();
                return kotlin.Unit.INSTANCE;
            }
            long size = draw.getSize();
            if (state.dimmed) {
                int save = draw.nativeCanvas.saveLayerAlpha(0f, 0f, DrawScope.xOf(size), DrawScope.yOf(size), 102);
                draw.drawContent();
                draw.nativeCanvas.restoreToCount(save);
                return kotlin.Unit.INSTANCE;
            }
            draw.drawContent();
            float alpha = 1.0f;
            if (pulse instanceof ReadableState) {
                Object value = ((ReadableState) pulse).getValue();
                if (value instanceof Number) {
                    alpha = Math.max(0.0f, Math.min(1.0f, ((Number) value).floatValue()));
                }
            }
            if (!state.active) {
                alpha *= 0.5f;
            }
            float width = 2.0f * draw.density;
            float radius = radiusDp * draw.density;
            draw.drawRoundRect(color, DrawScope.pack(width / 2.0f, width / 2.0f),
                    DrawScope.pack(DrawScope.xOf(size) - width, DrawScope.yOf(size) - width), DrawScope.pack(radius, radius),
                    new DrawStyle(width, 4.0f, 0, 0, 0), alpha);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The square's highlight state beyond its frame (ToggleStyles.StatusBadge wraps highlight(..) in it): an active or
     * related square is raised above its neighbours (zIndex 1, as SudokuGridContent raises its hinted cells) so its
     * outline is not covered; others pass unchanged. ASSUMED (no body stands in any file).
     */
    public static Modifier4 withStateModifier(Object modifier, HighlightState state) {
        Modifier4 wrapped = Modifier4.wrap(modifier);
        return state != null && (state.active || state.hinted) ? wrapped.then(new RaisedModifier()) : wrapped;
    }
    /**
     * A row of segments, one per item (spacing dp apart, centred): each shows its item through content (item,
     * composer, changed) and, tapped, hands the item to onSelect; the selected item's segment is filled with
     * selectedColor. Invoker's selector-1 restart calls it with the same arguments. GUESS: the roles of keyOf,
     * selectedStyle and callback (carried, not used); no other file shows the selector.
     */
    public static void SegmentSelector(Object modifier, java.util.List items, Object selected, Object onSelect, float spacing,
            Object keyOf, long selectedColor, StrokeStyle selectedStyle, CellFunction content, Callback callback,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1408420731);
        Object policy = RowColumnMeasurePolicy.row(new SpacedArrangement(spacing, true, null), AlignmentValue.CenterVertically);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> row = (scope, rowComposer, flags) -> {
            Composer c = (Composer) rowComposer;
            c.startReplaceGroup(-1408420700);
            for (Object item : items) {
                boolean isSelected = java.util.Objects.equals(item, selected);
                Object base = isSelected ? ModifierOps.background(NoOpModifier.INSTANCE, selectedColor, ListFactory.rectangleShape)
                        : NoOpModifier.INSTANCE;
                kotlin.jvm.functions.Function0<Object> tap = () -> {
                    Composer.call(onSelect, item);
                    return kotlin.Unit.INSTANCE;
                };
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> cell = (boxScope, cellComposer, cellFlags) -> {
                    Composer.call(content, item, cellComposer, Integer.valueOf(0));
                    return kotlin.Unit.INSTANCE;
                };
                Draw.box(ModifierOps.clickable(base, true, tap), AlignmentValue.Center, cell, c, 0, 0);
            }
            c.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, policy, modifier == null ? NoOpModifier.INSTANCE : modifier, row, null, 0);
        composer.endReplaceGroup();
    }

    /**
     * The Play tab's label (LevelTabContent, mode tab 0): the two play modes the tab switches between, "Daily" over
     * "Random", in color and weight, iconSize tall each. GUESS: no file shows the body.
     */
    public static void DailyRandomBars(float iconSize, long color, FontWeight weight, Composer composer, int changed) {
        composer.startReplaceGroup(-1408420500);
        tabColumn(composer, "Daily", "Random", Math.max(iconSize, 21.0f), color, weight);
        composer.endReplaceGroup();
    }

    /**
     * A mode tab's label (LevelTabContent, tabs 1 and 2): label over its value (the level reached, the courses
     * graduated), in color and weight. GUESS: no file shows the body.
     */
    public static void LabeledValue(String label, String value, long color, FontWeight weight, Composer composer, int changed) {
        composer.startReplaceGroup(-1408420400);
        tabColumn(composer, label, value, 21.0f, color, weight);
        composer.endReplaceGroup();
    }

    private static void tabColumn(Composer composer, String first, String second, float lineHeight, long color, FontWeight weight) {
        Object policy = ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeOps.centerHorizontally, composer, 48);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> lines = (scope, columnComposer, flags) -> {
            Composer c = (Composer) columnComposer;
            // 0x3BFB8: every optional argument defaulted but the font weight (0x40 clear).
            TextComposables.text(first, SizeMath.height(EmptyModifier.INSTANCE, lineHeight), color, null, 0L, weight, 0L, null, null, 0L,
                    0, false, 1, 0, null, c, 0, 0, 0x3BFB8);
            TextComposables.text(second, SizeMath.height(EmptyModifier.INSTANCE, lineHeight), color, null, 0L, FontWeight.NORMAL, 0L,
                    null, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0x3BFB8);
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, policy, NoOpModifier.INSTANCE, lines, null, 0);
    }

    /**
     * A Sets card's look under the hint: its strong cards are hinted, its soft ones marked, the others dim while a
     * hint shows. GUESS (from ChipGrid's call and SetsGame.cardView's looks); enabled false leaves the card normal.
     */
    public static CardLook labelFor(BoardHighlight highlight, int index, boolean enabled) {
        if (!enabled) {
            return CardLook.NORMAL;
        }
        if (highlight.strong.contains(index)) {
            return CardLook.HINTED;
        }
        if (highlight.soft.contains(index)) {
            return CardLook.MARKED;
        }
        return highlight.strong.isEmpty() ? CardLook.NORMAL : CardLook.DIM;
    }

    /**
     * LevelHeaderContent's row (GUESS: no file shows its body). In the Levels mode (mode) the level's title block and
     * its "a of b" block at the row's two ends; in a play mode (Daily, Random) the difficulty and play mode pickers
     * (MiscUtils.choiceGroup, the setters onDifficulty and onMode); in Training neither. The title and count texts are
     * the blocks' own; lastPlay and hint are not shown.
     */
    public static void DaySwapPicker(Difficulty difficulty, SuspendFunction1 onDifficulty, GameMode mode, GameMode lastPlay,
            SuspendFunction1 onMode, String title, String count, Color3 titleContent, Color3 countContent, boolean hint,
            Composer composer, int changed) {
        if (mode == GameMode.LEVELS) {
            composer.startReplaceGroup(-1408420500);
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> ends = (scope, rowComposer, flags) -> {
                titleContent.render(rowComposer, 0);
                countContent.render(rowComposer, 0);
                return kotlin.Unit.INSTANCE;
            };
            Draw.layout(composer, RowLayout.rowMeasurePolicy(AlignmentValue.SpaceBetween, ComposeOps.centerVertically, composer, 0),
                    SizeMath.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), ends, null, 0);
            composer.endReplaceGroup();
        } else if (mode.isValid()) {
            composer.startReplaceGroup(-1408420501);
            MiscUtils.choiceGroup(difficulty, value -> onDifficulty.invoke(value), mode, value -> onMode.invoke(value), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1408420502);
            composer.endReplaceGroup();
        }
    }
}
