/*
 * Holds the app's static Compose helpers: constants built once in the static initializer,
 * composables that pass a Composer and changed-flag bit masks through remembered slots, and plain
 * helpers for colors, matrices, grids and navigation. DaybookRoot restores theme and style before
 * handing its content to DaybookTheme.apply, and DaybookApp wires repositories, preferences,
 * sound, haptics and route state into one content block under provided locals. FilledButton,
 * OutlinedButton and TextButton fill their defaults and then call Button. mutateList and
 * attemptUpdate share LOCK to apply a list edit optimistically and retry on a conflict. The
 * drawing helpers number a cell as row times columns plus column and pack points and sizes as two
 * floats in one long.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.joebywan.daybook.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ComposeUtils2 {
    /**
     * Filled by checkIcon on its first call; every later call returns this same instance instead
     * of building the path again.
     */
    public static VectorIcon cachedCheckIcon;
    /**
     * Attribute id arrays for the root, group, path and clip-path elements of a vector drawable. A
     * styled-attribute lookup returns each value at the position its id has in the array, so the
     * order of each array is also the index order for whoever reads it.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * A clip path carries only a name and its path data, so no paint attributes are listed for it.
     */
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    public static final ValueHolder VALUE_HOLDER = new ValueHolder(null);
    /**
     * Each content block is built once in the static initializer below and shared by every use,
     * together with its fixed integer key.
     */
    public static final ComposableBlock DEFAULT_CONTENT;
    public static final ComposableBlock PRIMARY_CONTENT;
    public static final ComposableBlock SECONDARY_CONTENT;
    public static final ComposableBlock TERTIARY_CONTENT;
    public static final ComposableBlock EXTRA_CONTENT;
    public static final StateSaver STATE_SAVER;
    /**
     * Distinct marker objects, each labelled by its own name and all built with the same parser
     * variant byte.
     */
    public static final LiteralParser COMPLETING_ALREADY;
    public static final LiteralParser COMPLETING_WAITING_CHILDREN;
    public static final LiteralParser COMPLETING_RETRY;
    public static final LiteralParser TOO_LATE_TO_CANCEL;
    public static final LiteralParser SEALED;
    public static final Compose EMPTY_NEW;
    public static final Compose EMPTY_ACTIVE;
    public static final ValueLambdas DEFAULT_VALUE_LAMBDA;
    /**
     * One shared zero-length array, so code that needs an empty stack trace does not allocate a
     * new one each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Separate arrays, so a write into one never changes another, even where two of them hold the
     * same bytes.
     */
    public static final byte[] VERSION_015;
    public static final byte[] VERSION_010;
    public static final byte[] VERSION_009;
    public static final byte[] VERSION_005;
    public static final byte[] VERSION_001;
    public static final byte[] METADATA_VERSION_001;
    public static final byte[] METADATA_VERSION_002;
    /**
     * Guards both the read of a state list's current record in mutateList and the compare-and-set
     * in attemptUpdate, so the modification count a caller reads and the count attemptUpdate
     * checks cannot interleave with another update.
     */
    public static final Object LOCK;
    /**
     * TextButton's disabled content color is this role's color at this alpha, 0.38.
     */
    public static final ColorRole DISABLED_CONTENT_ROLE;
    public static final float DISABLED_CONTENT_ALPHA;
    /**
     * Each converter pairs a to-vector and a from-vector lambda chosen by a variant byte. In the
     * static initializer they take variants 1 and 18 for floats, then consecutive pairs 2/3, 4/5
     * up to 16/17. Button's elevation animation uses DP_CONVERTER.
     */
    public static final ValueConverter FLOAT_CONVERTER;
    public static final ValueConverter INT_CONVERTER;
    public static final ValueConverter DP_CONVERTER;
    public static final ValueConverter DP_OFFSET_CONVERTER;
    public static final ValueConverter SIZE_CONVERTER;
    public static final ValueConverter OFFSET_CONVERTER;
    public static final ValueConverter INT_OFFSET_CONVERTER;
    public static final ValueConverter INT_SIZE_CONVERTER;
    public static final ValueConverter RECT_CONVERTER;
    // The same nine converters as BoundsHolder pairs (the animatable states' converter type), in ConverterLambdas'
    // order: Float, Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize, Rect (WeightTable's visibility thresholds).
    public static final BoundsHolder firstPair = AnimatableState.FLOAT_VECTOR_CONVERTER;
    public static final BoundsHolder secondPair = converterPair(2, 3);
    public static final BoundsHolder thirdPair = converterPair(4, 5);
    public static final BoundsHolder fourthPair = converterPair(6, 7);
    public static final BoundsHolder fifthPair = converterPair(8, 9);
    public static final BoundsHolder sixthPair = ListUtils2.defaultBounds;
    public static final BoundsHolder seventhPair = converterPair(12, 13);
    public static final BoundsHolder eighthPair = converterPair(14, 15);
    public static final BoundsHolder ninthPair = converterPair(16, 17);

    /**
     * Builds a pair from two ConverterLambdas variants with the same trailing byte 4 as the
     * ValueConverter fields; for example converterPair(2, 3) uses the variants of INT_CONVERTER.
     */
    private static BoundsHolder converterPair(int to, int from) {
        return new BoundsHolder(new ConverterLambdas((byte) to), new ConverterLambdas((byte) from), (byte) 4);
    }

    static {
        // The static initializer fills the final fields declared above, each block and converter
        // being created exactly once when the class loads.
        RootContent rootContent = new RootContent();
        DEFAULT_CONTENT = new ComposableBlock(-1571120048, false, rootContent);
        ToggleSwitch primaryBlock = new ToggleSwitch((byte) 13);
        PRIMARY_CONTENT = new ComposableBlock(-1455401925, false, primaryBlock);
        ToggleSwitch secondaryBlock = new ToggleSwitch((byte) 26);
        SECONDARY_CONTENT = new ComposableBlock(1572961063, false, secondaryBlock);
        ToggleSwitch tertiaryBlock = new ToggleSwitch((byte) 27);
        TERTIARY_CONTENT = new ComposableBlock(-8423167, false, tertiaryBlock);
        DispatchLambdas extraBlock = new DispatchLambdas((byte) 11);
        EXTRA_CONTENT = new ComposableBlock(-1042496473, false, extraBlock);
        // STATE_SAVER pairs a save lambda with a restore lambda. DaybookApp passes it to
        // rememberSaveableWith for both the current and the previous route, so both route states
        // are stored in the same format.
        ContextLambdas saveBlock = new ContextLambdas((byte) 23);
        BlockLambdas restoreBlock = new BlockLambdas((byte) 16);
        STATE_SAVER = new StateSaver(saveBlock, restoreBlock);
        COMPLETING_ALREADY = new LiteralParser("COMPLETING_ALREADY", (byte) 3);
        COMPLETING_WAITING_CHILDREN = new LiteralParser("COMPLETING_WAITING_CHILDREN", (byte) 3);
        COMPLETING_RETRY = new LiteralParser("COMPLETING_RETRY", (byte) 3);
        TOO_LATE_TO_CANCEL = new LiteralParser("TOO_LATE_TO_CANCEL", (byte) 3);
        SEALED = new LiteralParser("SEALED", (byte) 3);
        EMPTY_NEW = new Compose(false);
        EMPTY_ACTIVE = new Compose(true);
        DEFAULT_VALUE_LAMBDA = new ValueLambdas((byte) 15);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        VERSION_015 = new byte[]{48, 49, 53, 0};
        VERSION_010 = new byte[]{48, 49, 48, 0};
        VERSION_009 = new byte[]{48, 48, 57, 0};
        VERSION_005 = new byte[]{48, 48, 53, 0};
        VERSION_001 = new byte[]{48, 48, 49, 0};
        METADATA_VERSION_001 = new byte[]{48, 48, 49, 0};
        METADATA_VERSION_002 = new byte[]{48, 48, 50, 0};
        LOCK = new Object();
        DISABLED_CONTENT_ROLE = ColorRole.OnSurfaceVariant;
        DISABLED_CONTENT_ALPHA = 0.38F;
        ConverterLambdas floatTo = new ConverterLambdas((byte) 1);
        ConverterLambdas floatFrom = new ConverterLambdas((byte) 18);
        FLOAT_CONVERTER = new ValueConverter(floatTo, floatFrom, (byte) 4);
        ConverterLambdas intTo = new ConverterLambdas((byte) 2);
        ConverterLambdas intFrom = new ConverterLambdas((byte) 3);
        INT_CONVERTER = new ValueConverter(intTo, intFrom, (byte) 4);
        ConverterLambdas dpTo = new ConverterLambdas((byte) 4);
        ConverterLambdas dpFrom = new ConverterLambdas((byte) 5);
        DP_CONVERTER = new ValueConverter(dpTo, dpFrom, (byte) 4);
        ConverterLambdas dpOffsetTo = new ConverterLambdas((byte) 6);
        ConverterLambdas dpOffsetFrom = new ConverterLambdas((byte) 7);
        DP_OFFSET_CONVERTER = new ValueConverter(dpOffsetTo, dpOffsetFrom, (byte) 4);
        ConverterLambdas sizeTo = new ConverterLambdas((byte) 8);
        ConverterLambdas sizeFrom = new ConverterLambdas((byte) 9);
        SIZE_CONVERTER = new ValueConverter(sizeTo, sizeFrom, (byte) 4);
        ConverterLambdas offsetTo = new ConverterLambdas((byte) 10);
        ConverterLambdas offsetFrom = new ConverterLambdas((byte) 11);
        OFFSET_CONVERTER = new ValueConverter(offsetTo, offsetFrom, (byte) 4);
        ConverterLambdas intOffsetTo = new ConverterLambdas((byte) 12);
        ConverterLambdas intOffsetFrom = new ConverterLambdas((byte) 13);
        INT_OFFSET_CONVERTER = new ValueConverter(intOffsetTo, intOffsetFrom, (byte) 4);
        ConverterLambdas intSizeTo = new ConverterLambdas((byte) 14);
        ConverterLambdas intSizeFrom = new ConverterLambdas((byte) 15);
        INT_SIZE_CONVERTER = new ValueConverter(intSizeTo, intSizeFrom, (byte) 4);
        ConverterLambdas rectTo = new ConverterLambdas((byte) 16);
        ConverterLambdas rectFrom = new ConverterLambdas((byte) 17);
        RECT_CONVERTER = new ValueConverter(rectTo, rectFrom, (byte) 4);
    }

    // The position packs x in the high 32 bits and y in the low 32 bits.
    public static final int cellIndexAt(float cellSize, int columns, int rows, long position) {
        // The y coordinate divided by cellSize picks the row, clamped to 0..rows-1, and that row
        // times columns gives the offset. For example y 130 with cellSize 50 truncates to row 2,
        // so with 4 columns the offset is 8.
        int rowOffset = CommonHelpers.coerceIn((int) (Float.intBitsToFloat((int) (0xffffffffL & position)) / cellSize), 0, rows - 1) * columns;
        // The x coordinate picks the column, clamped to 0..columns-1, so points left of or past
        // the board snap to an edge column. Continuing the example, x 60 gives column 1 and the
        // result is 9.
        return CommonHelpers.coerceIn((int) (Float.intBitsToFloat((int) (position >> 32)) / cellSize), 0, columns - 1) + rowOffset;
    }

    /**
     * Returns the modifier unchanged when neither flag is set. selected takes precedence over
     * highlighted: it draws a SelectionBackground behind the content, while highlighted alone adds
     * a 1.5-wide border in color at half alpha in the given shape.
     */
    public static final Modifier selectionHighlight(Modifier modifier, boolean selected, boolean highlighted, long color, Func0 onDraw,
            float radius, CornerShape shape) {
        if (selected) {
            return drawBehind(modifier, new SelectionBackground(radius, color, onDraw, shape));
        }
        return highlighted ? UiDefaults.border(modifier, 1.5F, ColorValue.withAlpha(0.5F, color), shape) : modifier;
    }

    /**
     * Bit 2 of defaultsMask replaces the given repeat mode with Restart; the animation is always
     * used as passed.
     */
    public static RepeatSpec repeatable(DurationSpec animation, RepeatMode repeatMode, int defaultsMask) {
        RepeatMode mode = (defaultsMask & 2) != 0 ? RepeatMode.Restart : repeatMode;
        return new RepeatSpec(animation, mode);
    }

    /** drawBehind (LevelHeaderContent's hero ground; GUESS: no file shows which draw modifier this is). */
    public static final Modifier4 m(Modifier4 modifier, SuspendFunction1 block) {
        return ModifierOps.drawBehind(modifier, block);
    }

    /**
     * Appends a BlockElement at the end of the chain, so it comes after every element already in
     * modifier.
     */
    public static final Modifier attachBlock(Modifier modifier, ElementBlock block) {
        return modifier.then(new BlockElement(block));
    }

    /**
     * Applies block to a builder over the list's current contents and commits the result
     * optimistically: the modification count read at the start must still match when committing,
     * or the loop reads again and reruns block. block can therefore run more than once and should
     * only change the builder. The result is block's return value cast to Boolean.
     */
    public static final boolean mutateList(StateList list, Func1 block) {
        while (true) {
            int modification;
            PersistentList oldList;
            // The record and its modification count are read together under LOCK, the same lock
            // attemptUpdate holds while it changes both, so the pair is consistent.
            synchronized (LOCK) {
                StateListRecord first = list.firstRecord;
                StateListRecord current = (StateListRecord) Snapshots.current(first);
                modification = current.modification;
                oldList = current.list;
            }
            // The edit runs outside any lock on a builder over the old persistent list; the old
            // list stays as it was, so a retry starts from fresh data.
            ListBuilder builder = oldList.builder();
            Object result = block.invoke(builder);
            PersistentList newList = builder.build();
            // An edit that leaves the list equal skips the write altogether and returns block's
            // result at once, so no write is recorded.
            if (!RuntimeHelpers.areEqual(newList, oldList)) {
                StateListRecord first = list.firstRecord;
                Snapshot snapshot;
                boolean updated;
                // A writable record for the current snapshot is obtained under the snapshot lock
                // and the compare-and-set is tried on it; true marks the change as structural, so
                // structuralChange is bumped as well.
                synchronized (Snapshots.lock) {
                    snapshot = Snapshots.currentSnapshot();
                    updated = attemptUpdate((StateListRecord) Snapshots.writable(first, list, snapshot), modification, newList, true);
                }
                // The write is reported even when the update lost the race; the loop then starts
                // over and reads a newer modification count.
                Snapshots.notifyWrite(snapshot, list);
                if (!updated) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    /**
     * Appends a SpecElement after the existing chain.
     */
    public static final Modifier attachSpec(Modifier modifier, SpecValue spec) {
        return modifier.then(new SpecElement(spec));
    }

    /**
     * Falls back to the key's default LocalValue when the map holds no entry for it; in either
     * case the LocalValue reads itself against the whole map.
     */
    public static final Object readLocal(LocalMap map, LocalKey key) {
        Object holder = map.get(key);
        return ((LocalValue) (holder == null ? key.defaultValue() : holder)).read(map);
    }

    /**
     * A CompletedFailure becomes a failure result built from its cause; any other state is
     * returned unchanged.
     */
    public static final Object recoverResult(Object state) {
        return state instanceof CompletedFailure ? CommonHelpers.createFailure(((CompletedFailure) state).cause) : state;
    }

    // Shows the locally pending value until the stored one catches up, and returns it with its setter.
    public static final ValuePair rememberPreference(DataFlow flow, Object initial, Func2 save, Composer composer) {
        // stored follows the flow and holds initial until the flow first emits.
        StateValue stored = StateCollectors.collectAsState(flow, initial, composer);
        // Three remembered slots are read in a fixed order, pending value, coroutine scope, then
        // setter; the composer matches slots by position, so the order must be the same on every
        // composition.
        Object pendingHolder = composer.rememberedValue();
        EmptyMarker empty = ComposerMarkers.EMPTY;
        if (pendingHolder == empty) {
            // pending starts as null, which here means no local change is waiting.
            pendingHolder = MutableStates.mutableStateOf(null);
            composer.updateRememberedValue(pendingHolder);
        }
        StateValue pending = (MutableValue) pendingHolder;
        Object scopeHolder = composer.rememberedValue();
        if (scopeHolder == empty) {
            scopeHolder = RuntimeHelpers.createScope(composer);
            composer.updateRememberedValue(scopeHolder);
        }
        Scope scope = (Scope) scopeHolder;
        Object setterHolder = composer.rememberedValue();
        if (setterHolder == empty) {
            // The setter is created once from the scope, the pending state and save; this slot is
            // only filled while empty, so a later save function does not replace it.
            setterHolder = new ScopedSetter(scope, pending, save, (byte) 3);
            composer.updateRememberedValue(setterHolder);
        }
        Func1 setter = (Func1) setterHolder;
        Object pendingValue = pending.getValue();
        // A non-null pending value wins over the stored one: after setting true while the flow
        // still emits false, value reads true.
        Object value = pendingValue == null ? stored.getValue() : pendingValue;
        return new ValuePair(value, setter);
    }

    /**
     * Gives the accessibility node its collection info from one of two sources. An explicit
     * GridInfo entry wins and is used as given. Otherwise, for a selectable group, the direct
     * children that carry a SELECTED entry are counted and described as one row or one column, as
     * isHorizontal decides. A node with neither gets no collection info.
     */
    public static final void applyCollectionInfo(NodeInfoCompat nodeInfo, SemanticNode node) {
        AccessibilityNodeInfo info = nodeInfo.info;
        SemanticConfig config = node.config();
        SemanticKey infoKey = SemanticKeys.COLLECTION_INFO;
        Object infoValue = config.entries.get(infoKey);
        Object none = null;
        // The cast accepts null, so a missing entry falls through to the selectable-group branch.
        GridInfo gridInfo = (GridInfo) (infoValue == null ? null : infoValue);
        if (gridInfo != null) {
            // The grid's row and column counts are used directly, marked as not hierarchical with
            // selection mode 0.
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(gridInfo.rowCount, gridInfo.columnCount, false, 0));
            return;
        }
        ArrayList selectable = new ArrayList<>();
        SemanticConfig groupConfig = node.config();
        SemanticKey groupKey = SemanticKeys.SELECTABLE_GROUP;
        Object groupValue = groupConfig.entries.get(groupKey);
        if ((groupValue != null ? groupValue : none) != null) {
            // A child counts when its config has a SELECTED entry, whatever that entry's value is.
            List children = SemanticNode.children(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                SemanticNode child = (SemanticNode) children.get(i);
                SemanticConfig childConfig = child.config();
                SemanticKey selectedKey = SemanticKeys.SELECTED;
                if (childConfig.entries.contains(selectedKey)) {
                    selectable.add(child);
                }
            }
        }
        if (!selectable.isEmpty()) {
            // Three selected children side by side give 1 row and 3 columns; stacked they give 3
            // rows and 1 column. A single child counts as horizontal, since isHorizontal returns
            // true for fewer than two nodes.
            boolean horizontal = isHorizontal(selectable);
            int columns = 1;
            int rows;
            if (horizontal) {
                columns = selectable.size();
                rows = 1;
            } else {
                rows = selectable.size();
            }
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, false, 0));
        }
    }

    // Converts a 3x3 android Matrix into a column-major 4x4 matrix.
    public static final void toMatrix4x4(float[] values, Matrix matrix) {
        // values must hold at least 16 floats: getValues writes the 3x3 matrix into the first 9 in
        // row order, then all 16 are overwritten in place.
        matrix.getValues(values);
        float scaleX = values[0];
        float skewX = values[1];
        float translateX = values[2];
        float skewY = values[3];
        float scaleY = values[4];
        float translateY = values[5];
        float perspective0 = values[6];
        float perspective1 = values[7];
        float perspective2 = values[8];
        // Indexes follow column * 4 + row. Scale and skew fill the first two columns, the z axis
        // stays identity with index 10 set to 1, translation moves to 12 and 13, and the
        // perspective row moves to 3, 7 and 15. The nine locals are read first because the writes
        // reuse the same array.
        values[0] = scaleX;
        values[1] = skewY;
        values[2] = 0.0F;
        values[3] = perspective0;
        values[4] = skewX;
        values[5] = scaleY;
        values[6] = 0.0F;
        values[7] = perspective1;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = translateX;
        values[13] = translateY;
        values[14] = 0.0F;
        values[15] = perspective2;
    }

    public static IndexState createDefaultState() {
        return new IndexState(0);
    }

    /**
     * Bit 1 of defaultsMask selects damping ratio 1, bit 2 stiffness 1500 and bit 4 a null
     * visibility threshold. For example mask 3 gives damping 1 and stiffness 1500 whatever was
     * passed, and keeps the given threshold.
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        float damping = (defaultsMask & 1) != 0 ? 1.0F : dampingRatio;
        float currentStiffness = (defaultsMask & 2) != 0 ? 1500.0F : stiffness;
        Object threshold = (defaultsMask & 4) != 0 ? null : visibilityThreshold;
        return new SpringSpec(damping, currentStiffness, threshold);
    }

    // The low 6 bits of a packed color hold its color space id.
    public static final long toSupportedColor(long color) {
        long colorSpaceBits = 0x3fL & color;
        int colorSpaceId = (int) colorSpaceBits;
        // Color space ids 0 to 15 are returned unchanged.
        if (colorSpaceId <= 15) {
            return color;
        }
        // The UNSUPPORTED space always goes through the fallback conversion.
        if (colorSpaceId == ColorSpaces.UNSUPPORTED.id) {
            return UiDefaults.convertFallback(color);
        }
        // The two NEEDS_API_34 spaces fall back below SDK 34, and the NEEDS_API_36 space falls
        // back below SDK 36.
        if (colorSpaceId != ColorSpaces.NEEDS_API_34_FIRST.id && colorSpaceId != ColorSpaces.NEEDS_API_34_SECOND.id
                || Build.VERSION.SDK_INT >= 34) {
            if (colorSpaceId == ColorSpaces.NEEDS_API_36.id && Build.VERSION.SDK_INT < 36) {
                return UiDefaults.convertFallback(color);
            }
            // Otherwise the id in the low 6 bits drops by one and the other 58 bits are kept; id
            // 20 becomes 19. The subtraction stays inside the low bits because the id is at least
            // 16 here.
            return color & ~0x3fL | colorSpaceBits - 1L;
        }
        return UiDefaults.convertFallback(color);
    }

    public static final long toDisplayableColor(long color) {
        // Colors in the NEEDS_API_36 space or either REMAPPED space are first converted to the
        // TARGET space; every color ends in toSupportedColor.
        int colorSpaceId = (int) (0x3fL & color);
        if (colorSpaceId != ColorSpaces.NEEDS_API_36.id && colorSpaceId != ColorSpaces.REMAPPED_FIRST.id
                && colorSpaceId != ColorSpaces.REMAPPED_SECOND.id) {
            return toSupportedColor(color);
        }
        return toSupportedColor(ColorValue.convert(color, ColorSpaces.TARGET));
    }

    /**
     * Bit 1 of defaultsMask gives 300 ms and bit 4 the default easing; the delay is 0 when bit 2
     * is set and 700 ms when it is clear. For example mask 7 gives 300 ms, no delay and the
     * default easing.
     */
    public static TweenSpec tween(int durationMillis, int defaultsMask, Easing easing) {
        int duration = (defaultsMask & 1) != 0 ? 300 : durationMillis;
        int delay = (defaultsMask & 2) != 0 ? 0 : 700;
        Easing currentEasing = (defaultsMask & 4) != 0 ? Easings.DEFAULT : easing;
        return new TweenSpec(duration, delay, currentEasing);
    }

    /**
     * Returns the wrapped state when state is an IncompleteBox and state itself otherwise, null
     * included.
     */
    public static final Object unboxIncomplete(Object state) {
        IncompleteBox box;
        if (state instanceof IncompleteBox) {
            box = (IncompleteBox) state;
        } else {
            box = null;
        }
        return box != null ? box.state : state;
    }

    /**
     * Builds the new locals from an empty map, not from parentScope. A provided value enters only
     * when it is fresh or its key is absent from parentScope, and its entry is the key's update of
     * the new value with the LocalValue previous held for that key. Keys not in values are never
     * added, and a later value with the same key overwrites an earlier one.
     */
    public static final LocalMap buildLocalMap(ProvidedValue[] values, LocalMap parentScope, LocalMap previous) {
        LocalMap empty = LocalMap.EMPTY;
        TypedMap builder = new TypedMap((PersistentMap) empty);
        builder.keySetView = (PersistentMap) empty;
        for (ProvidedValue value : values) {
            ProviderBase key = value.type;
            if (value.fresh || !parentScope.containsKey(key)) {
                builder.put(key, key.update(value, (LocalValue) previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Searches the caller frames of continuation for an UndispatchedTask, stopping at a
     * DispatchBoundary or at the end of the chain; a found task gets context and oldState saved on
     * it and is returned. The result is null when continuation is not a StackFrame, when the
     * context lacks the UNDISPATCHED element, or when no task is found. The frame passed in is
     * never itself returned, since the search starts at its caller.
     */
    public static final UndispatchedTask updateUndispatched(ContinuationRef continuation, CoroutineCtx context, Object oldState) {
        boolean isFrame = continuation instanceof StackFrame;
        UndispatchedTask task = null;
        if (isFrame && context.get(ContextMarkers.UNDISPATCHED) != null) {
            StackFrame frame = (StackFrame) continuation;
            while (!(frame instanceof DispatchBoundary)) {
                frame = frame.callerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedTask) {
                    task = (UndispatchedTask) frame;
                    break;
                }
            }
            if (task != null) {
                task.saveContext(context, oldState);
            }
            return task;
        }
        return task;
    }

    /**
     * Accepts 0 <= index < size; index 3 with size 3 fails, and every index fails for size 0.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Failures.throwIndexOutOfBounds(Strings.formatInts(index, size, "index (", ") is out of bound of [0, ", ")"));
    }

    /**
     * Finds a back-navigation owner and keeps a remembered callback registered with it, while
     * enabled decides whether it acts. Lookup order: the navigation local, then a view tree tag
     * found by walking up parents, then the back-pressed local, its own view tree tag, and finally
     * the Context chain. Without any owner it calls StateErrors.throwIllegalState with a message
     * asking for one of the two. Every remembered object is rebuilt only when its inputs change.
     */
    public static final void BackHandler(boolean enabled, Func0 onBack, Composer composer, int changedFlags) {
        composer.startRestartGroup(-361453782);
        // enabled's slot (bits 1-3) is compared only when the caller left it unset, giving 4 for
        // changed and 2 for unchanged; onBack always gets 32 or 16. (dirty & 0x13) == 18 means
        // both are marked unchanged and bit 0 is clear, and only then may the body be skipped.
        int dirty = ((changedFlags & 6) == 0 ? (composer.changedBoolean(enabled) ? 4 : 2) | changedFlags : changedFlags)
                | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each branch below opens a replace group with its own key, so the slots of the branch
            // that ran stay apart from those of the other.
            Object owner = (NavigationDispatcherOwner) composer.consume(NavigationOwnerLocal.LOCAL);
            BackDispatcher noDispatcher = null;
            if (owner == null) {
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                // Walks from the composition's View up the parents until a view's tag holds a
                // NavigationDispatcherOwner; reaching a parent that is not a View ends the walk
                // with null.
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        NavigationDispatcherOwner found;
                        if (tag instanceof NavigationDispatcherOwner) {
                            found = (NavigationDispatcherOwner) tag;
                        } else {
                            found = null;
                        }
                        if (found == null) {
                            ViewParent parent = ViewTrees.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        owner = found;
                    } else {
                        owner = null;
                    }
                    composer.endGroup(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.endGroup(false);
            }
            // The back-pressed fallback runs only when no navigation owner was found: its local
            // first, then the same tag walk with the back-pressed tag id, then the Context chain.
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (BackPressedOwner) composer.consume(BackOwnerLocal.LOCAL);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackPressedOwner found;
                        if (tag instanceof BackPressedOwner) {
                            found = (BackPressedOwner) tag;
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            owner = found;
                            break;
                        }
                        ViewParent parent = ViewTrees.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.endGroup(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                    // Only ContextWrappers are considered: base contexts are unwrapped until one
                    // implements BackPressedOwner, and reaching a context that is not a wrapper
                    // yields null.
                    while (true) {
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackPressedOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackPressedOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.endGroup(false);
            if (owner == null) {
                StateErrors.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The input handler is rebuilt when the owner changes. It gets the owner's navigation
            // dispatcher, its back dispatcher, or both when the owner implements both interfaces,
            // and null for whichever it lacks.
            boolean ownerChanged = composer.changed(owner);
            Object handlerHolder = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (ownerChanged || handlerHolder == empty) {
                NavigationDispatcherOwner navigationOwner;
                BackPressedOwner backOwner;
                handlerHolder = new BackInputHandler(
                        (navigationOwner = owner instanceof NavigationDispatcherOwner ? (NavigationDispatcherOwner) owner : null) != null
                                ? navigationOwner.getDispatcher() : null,
                        (backOwner = owner instanceof BackPressedOwner ? (BackPressedOwner) owner : null) != null
                                ? backOwner.getBackDispatcher() : noDispatcher);
                composer.updateRememberedValue(handlerHolder);
            }
            BackInputHandler inputHandler = (BackInputHandler) handlerHolder;
            // The callback is keyed on the handler and on compoundKeyHash, the hash of this call's
            // position in the composition, so BackHandlers at different positions get different
            // callbacks.
            long keyHash = composer.compoundKeyHash;
            boolean callbackChanged = composer.changed(inputHandler) | composer.changedLong(keyHash);
            Object callbackHolder = composer.rememberedValue();
            if (callbackChanged || callbackHolder == empty) {
                BackCallback created = new BackCallback(new BackEventBridge(keyHash, owner));
                callbackHolder = created;
                created.handler = new BackLambdas((byte) 12);
                composer.updateRememberedValue(callbackHolder);
            }
            BackCallback callback = (BackCallback) callbackHolder;
            composer.startReplaceGroup(-585307852);
            // (dirty & 0x70) == 32 means onBack changed, which rebuilds the updater holding
            // callback and onBack; it runs as a side effect after each successful composition.
            boolean updaterChanged = composer.changedInstance(callback) | (dirty & 0x70) == 32;
            Object updaterHolder = composer.rememberedValue();
            if (updaterChanged || updaterHolder == empty) {
                updaterHolder = new CallbackUpdater(callback, onBack, (byte) 6);
                composer.updateRememberedValue(updaterHolder);
            }
            RuntimeHelpers.sideEffect((Func0) updaterHolder, composer);
            Boolean enabledKey = enabled;
            boolean callbackInstanceChanged = composer.changedInstance(callback);
            // enabledBits == 4 means enabled changed; the enabled updater is rebuilt then and
            // observed with enabled and the callback as keys.
            int enabledBits = dirty & 0xe;
            boolean enabledChanged = callbackInstanceChanged | enabledBits == 4;
            Object enabledHolder = composer.rememberedValue();
            if (enabledChanged || enabledHolder == empty) {
                enabledHolder = new EnabledUpdater(callback, enabled, (byte) 1);
                composer.updateRememberedValue(enabledHolder);
            }
            StateCollectors.observeKeys(enabledKey, callback, null, (Func1) enabledHolder, composer, enabledBits);
            // The registration effect is keyed on both the handler and the callback and is rebuilt
            // whenever either instance changes.
            boolean registrationChanged = composer.changedInstance(inputHandler) | composer.changedInstance(callback);
            Object registrationHolder = composer.rememberedValue();
            if (registrationChanged || registrationHolder == empty) {
                registrationHolder = new PairEffect(inputHandler, callback, (byte) 5);
                composer.updateRememberedValue(registrationHolder);
            }
            RuntimeHelpers.disposableEffectPair(inputHandler, callback, (Func1) registrationHolder, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A restart scope, when present, stores a BackHandlerRestart holding the same arguments
        // and flags, so recomposition can run this function alone again.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackHandlerRestart(enabled, onBack, changedFlags, (byte) 1);
        }
    }

    /**
     * Draws a button surface whose container and content colors follow enabled, with an elevation
     * animated from the latest interaction. Each parameter has a three-bit slot in dirty (onClick
     * bits 1-3, modifier 4-6, enabled 7-9, and on up to content at 28-30), and each bit of
     * defaultFlags asks for that parameter's default. The body is skipped only when every slot
     * reports unchanged and bit 0 is clear. The restart block captures the values as resolved
     * here.
     */
    public static final void Button(Func0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Func3 content, Composer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // A set default bit sets both bits of its slot without comparing the argument; the default
        // value itself is chosen later, between startDefaults and endDefaults.
        int modifierDefault = defaultFlags & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changedFlags & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaultFlags & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        Shape currentShape;
        // Shape, colors and elevation follow the same rule: with their default bit set they are
        // recorded as unchanged (1024, 8192, 65536) without a comparison.
        if ((changedFlags & 0xc00) == 0) {
            int shapeBits;
            if ((defaultFlags & 8) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                currentShape = shape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        ButtonColors currentColors;
        if ((changedFlags & 0x6000) == 0) {
            int colorsBits;
            if ((defaultFlags & 0x10) == 0) {
                currentColors = colors;
                if (composer.changed(colors)) {
                    colorsBits = 16384;
                } else {
                    colorsBits = 8192;
                }
            } else {
                currentColors = colors;
                colorsBits = 8192;
            }
            dirty |= colorsBits;
        } else {
            currentColors = colors;
        }
        ButtonElevation currentElevation;
        if ((0x30000 & changedFlags) == 0) {
            int elevationBits;
            if ((defaultFlags & 0x20) == 0) {
                currentElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationBits = 131072;
                } else {
                    elevationBits = 65536;
                }
            } else {
                currentElevation = elevation;
                elevationBits = 65536;
            }
            dirty |= elevationBits;
        } else {
            currentElevation = elevation;
        }
        int borderDefault = defaultFlags & 0x40;
        BorderStroke currentBorder;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            currentBorder = border;
        } else {
            currentBorder = border;
            if ((changedFlags & 0x180000) == 0) {
                dirty |= composer.changed(border) ? 1048576 : 524288;
            }
        }
        int paddingDefault = defaultFlags & 0x80;
        int paddingBits = 12582912;
        if (paddingDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                paddingBits = composer.changed(contentPadding) ? 8388608 : 4194304;
                dirty |= paddingBits;
            }
        } else {
            dirty |= paddingBits;
        }
        if ((defaultFlags & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean forced = true;
        PaddingValues currentPadding;
        // 0x12492493 selects bit 0 and the low bit of each of the ten slots, and 306783378 is the
        // same pattern without bit 0. For example, a changed onClick puts 4 rather than 2 in its
        // slot, so the masked value differs and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the passed values are kept as they are; the
            // slots of shape, colors and elevation are still cleared from dirty when their default
            // bits are set.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                currentPadding = contentPadding;
            } else {
                // Otherwise each defaulted parameter gets its default: the empty modifier, enabled
                // true, the shape resolved from the default shape token, colors from the current
                // color scheme, a ButtonElevation at DEFAULT_ELEVATION, no border and the standard
                // content padding.
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaultFlags & 8) != 0) {
                    PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                    currentShape = ShapeResolver.resolve(UiDefaults.DEFAULT_SHAPE_TOKEN, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                    currentColors = ButtonDefaults.defaultColors((ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME));
                    dirty &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                    float defaultElevation = CoreDefaults.DEFAULT_ELEVATION;
                    currentElevation = new ButtonElevation(defaultElevation);
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    currentBorder = null;
                }
                currentPadding = paddingDefault != 0 ? ButtonDefaults.CONTENT_PADDING : contentPadding;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            // The button keeps its own InteractionSource in a remembered slot, created once on the
            // first composition.
            Object sourceHolder = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (sourceHolder == empty) {
                sourceHolder = new InteractionSource();
                composer.updateRememberedValue(sourceHolder);
            }
            InteractionSource interactionSource = (InteractionSource) sourceHolder;
            composer.endGroup(false);
            // Container and content colors switch to the disabled pair when enabled is false.
            long containerColor = enabled ? currentColors.containerColor : currentColors.disabledContainerColor;
            long contentColor;
            if (enabled) {
                contentColor = currentColors.contentColor;
            } else {
                contentColor = currentColors.disabledContentColor;
            }
            AnimState elevationState;
            // A null elevation means no animation and an elevationPx of 0; the two branches use
            // different replace-group keys so their slots stay apart.
            if (currentElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endGroup(false);
                elevationState = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // elevationFlags moves enabled's slot (bits 7-9) down to bits 1-3 and elevation's
                // slot (bits 16-18) down to bits 7-9 for the checks below.
                int elevationFlags = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object interactionsHolder = composer.rememberedValue();
                if (interactionsHolder == empty) {
                    interactionsHolder = new StateList();
                    composer.updateRememberedValue(interactionsHolder);
                }
                StateList interactions = (StateList) interactionsHolder;
                boolean sourceChanged = composer.changed(interactionSource);
                Object collectHolder = composer.rememberedValue();
                if (sourceChanged || collectHolder == empty) {
                    // An effect keyed on the interaction source is launched with the source and
                    // the remembered interactions list; the last entry of that list decides the
                    // target below.
                    collectHolder = new SuspendLambdas(interactionSource, interactions, null, (byte) 4);
                    composer.updateRememberedValue(collectHolder);
                }
                RuntimeHelpers.launchEffect((Func2) collectHolder, composer, interactionSource);
                Interaction lastInteraction = (Interaction) CollectionHelpers.lastOrNull(interactions);
                float target;
                // The target is the full elevation only when enabled and the last interaction is a
                // hover; a press, no interaction or a disabled button give 0. Hovering an enabled
                // button with elevation 2 targets 2, and pressing it brings the target back to 0.
                if (enabled && !(lastInteraction instanceof PressInteraction) && lastInteraction instanceof HoverInteraction) {
                    target = currentElevation.elevation;
                } else {
                    target = 0.0F;
                }
                Object animatableHolder = composer.rememberedValue();
                if (animatableHolder == empty) {
                    // The animatable is created once at the first target with DP_CONVERTER; later
                    // targets reach it only through the effect below.
                    animatableHolder = new AnimatableValue(new DpValue(target), DP_CONVERTER, null, 12);
                    composer.updateRememberedValue(animatableHolder);
                }
                AnimatableValue animatable = (AnimatableValue) animatableHolder;
                DpValue targetDp = new DpValue(target);
                // The animation effect is rebuilt when the animatable, the target, enabled, the
                // elevation or the last interaction changes; for enabled and elevation the slot
                // bits are used when the caller reported them, and a composer comparison
                // otherwise.
                boolean animationChanged = composer.changedInstance(animatable) | composer.changedFloat(target)
                        | ((elevationFlags & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationFlags & 6) == 4)
                        | (((elevationFlags & 0x380 ^ 0x180) <= 256 || !composer.changed(currentElevation))
                        && (elevationFlags & 0x180) != 256 ? false : forced)
                        | composer.changedInstance(lastInteraction);
                Object animateHolder = composer.rememberedValue();
                if (animationChanged || animateHolder == empty) {
                    animateHolder = new ElevationAnimator(animatable, target, enabled, currentElevation, lastInteraction, null);
                    composer.updateRememberedValue(animateHolder);
                }
                RuntimeHelpers.launchEffect((Func2) animateHolder, composer, targetDp);
                elevationState = animatable.state;
                composer.endGroup(false);
            }
            // elevationPx reads the animated value, so every animation frame updates the shadow;
            // without elevation it stays 0.
            float elevationPx = elevationState != null ? ((DpValue) elevationState.valueState.getValue()).value : 0.0F;
            Object semanticsHolder = composer.rememberedValue();
            if (semanticsHolder == empty) {
                semanticsHolder = new BlockLambdas((byte) 3);
                composer.updateRememberedValue(semanticsHolder);
            }
            // The semantics block is remembered once and applied on top of the caller's modifier.
            Modifier semanticsModifier = SemanticsModifier.semantics(currentModifier, false, (Func1) semanticsHolder);
            ComposableBlock buttonContent = RuntimeHelpers.rememberLambda(-535639973,
                    new ButtonContent(contentColor, currentPadding, content), composer);
            CompositionLocal unusedElevationLocal = ElevationLocal.LOCAL;
            if (interactionSource == null) {
                composer.startReplaceGroup(-1701037204);
                Object fallbackHolder = composer.rememberedValue();
                if (fallbackHolder == empty) {
                    fallbackHolder = new InteractionSource();
                    composer.updateRememberedValue(fallbackHolder);
                }
                interactionSource = (InteractionSource) fallbackHolder;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2023337163);
                composer.endGroup(false);
            }
            // Two locals reach the surface: the content color, and an absolute elevation equal to
            // the elevation already in ElevationLocal plus 0.
            ProvidedValue[] provided = new ProvidedValue[2];
            CompositionLocal elevationLocal = ElevationLocal.LOCAL;
            float absoluteElevation = ((DpValue) composer.consume(elevationLocal)).value + 0.0F;
            provided[0] = ContentColorLocal.LOCAL.provides(new ColorValue(contentColor));
            provided[1] = elevationLocal.provides(new DpValue(absoluteElevation));
            // The surface receives shape, container color, border, interaction source, enabled,
            // onClick and the animated elevation; its content is the remembered ButtonContent
            // built from the content color, the padding and content.
            LocalsProvider.provide(provided, RuntimeHelpers.rememberLambda(849208527,
                    new SurfaceLayout(semanticsModifier, currentShape, containerColor, absoluteElevation, currentBorder,
                            interactionSource, enabled, onClick, elevationPx, buttonContent), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            currentPadding = contentPadding;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block takes the resolved values rather than the raw arguments, together
            // with the original flags.
            scope.block = new ButtonRestart(onClick, currentModifier, enabled, currentShape, currentColors, currentElevation,
                    currentBorder, currentPadding, content, changedFlags, defaultFlags);
        }
    }

    /**
     * Restores theme and style from saveable state and launches a LoadTask with the settings
     * repository and both states; nothing is drawn while the theme is null. The content always
     * starts at HomeRoute in DAILY mode, whatever route and mode are passed, and a null style is
     * shown as ARCADE.
     */
    public static final void DaybookRoot(Route route, PuzzleMode mode, Composer composer, int changedFlags) {
        composer.startRestartGroup(1179400706);
        // ORing in 0x36 marks both parameter slots as unchanged, so the skip check below depends
        // on bit 0 alone.
        int dirty = changedFlags | 0x36;
        Route startRoute;
        PuzzleMode startMode;
        RecomposeScope scope;
        RootRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Settings come from their own data store, separate from the one DaybookApp opens; the
            // repository is rebuilt only when the store object changes.
            DataStore launchStore = AppEffects.rememberDataStore("daybook_launch", composer);
            boolean storeChanged = composer.changed(launchStore);
            Object settingsHolder = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (storeChanged || settingsHolder == empty) {
                settingsHolder = new SettingsRepository(launchStore);
                composer.updateRememberedValue(settingsHolder);
            }
            SettingsRepository settings = (SettingsRepository) settingsHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = RuntimeHelpers.createScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            Scope coroutineScope = (Scope) scopeHolder;
            Object[] themeInputs = new Object[0];
            Object themeInit = composer.rememberedValue();
            if (themeInit == empty) {
                themeInit = new SaveableDefaults((byte) 13);
                composer.updateRememberedValue(themeInit);
            }
            // Theme and style are saveable states whose initial values come from SaveableDefaults
            // variants 13 and 14.
            MutableValue themeState = (MutableValue) SaveableHelpers.rememberSaveable(themeInputs, (Func0) themeInit, composer, 48);
            Object[] styleInputs = new Object[0];
            Object styleInit = composer.rememberedValue();
            if (styleInit == empty) {
                styleInit = new SaveableDefaults((byte) 14);
                composer.updateRememberedValue(styleInit);
            }
            MutableValue styleState = (MutableValue) SaveableHelpers.rememberSaveable(styleInputs, (Func0) styleInit, composer, 48);
            boolean loadChanged = composer.changed(themeState) | composer.changed(styleState) | composer.changedInstance(settings);
            Object loadHolder = composer.rememberedValue();
            // The load task is rebuilt when either state or the repository changes and is launched
            // with Unit as its key.
            if (loadChanged || loadHolder == empty) {
                loadHolder = new LoadTask(settings, themeState, styleState, null);
                composer.updateRememberedValue(loadHolder);
            }
            RuntimeHelpers.launchEffect((Func2) loadHolder, composer, UnitValue.INSTANCE);
            ThemeChoice theme = (ThemeChoice) themeState.getValue();
            startRoute = HomeRoute.INSTANCE;
            startMode = PuzzleMode.DAILY;
            // While the theme is null the function returns right after storing its restart block,
            // so the screen stays empty until a theme is set.
            if (theme == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RootRestart(startRoute, startMode, changedFlags, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            StyleChoice style = (StyleChoice) styleState.getValue();
            // The content lambda receives the start route and mode, the repository, the theme and
            // its state, the scope and the style state.
            DaybookTheme.apply(theme, style == null ? StyleChoice.ARCADE : style,
                    RuntimeHelpers.rememberLambda(273828821,
                            new ScreenLambdas(startRoute, startMode, settings, theme, themeState, coroutineScope, styleState, (byte) 1),
                            composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
            startRoute = route;
            startMode = mode;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new RootRestart(startRoute, startMode, changedFlags, (byte) 1);
        scope.block = restart;
    }

    /**
     * Builds the app's state from the settings repository and a progress data store and hands it
     * to one content block under three provided locals: reduced motion, haptics and sound. Each
     * preference goes through rememberPreference, so a change shows at once while the store
     * catches up. Derived values such as puzzle order, daily picks, today's completions and
     * technique groups are remembered and recomputed only when their inputs change.
     */
    public static final void DaybookApp(Route startRoute, PuzzleMode mode, SettingsRepository settings, ThemeChoice theme,
            Func1 onThemeChange, StyleChoice style, Func1 onStyleChange, Composer composer, int changedFlags) {
        composer.startRestartGroup(-900775952);
        // Unlike Button, every slot is compared on each call whatever the caller reported; enums
        // are compared by ordinal and a null style as -1.
        int dirty = changedFlags | (composer.changed(startRoute) ? 4 : 2) | (composer.changedInt(mode.ordinal()) ? 32 : 16)
                | (composer.changed(settings) ? 256 : 128)
                | (composer.changedInt(theme.ordinal()) ? 2048 : 1024) | (composer.changedInstance(onThemeChange) ? 16384 : 8192)
                | (composer.changedInt(style == null ? -1 : style.ordinal()) ? 131072 : 65536)
                | (composer.changedInstance(onStyleChange) ? 1048576 : 524288);
        // 0x92493 selects bit 0 and the low bit of each of the seven slots, and 599186 is the same
        // pattern without bit 0.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            DataStore store = AppEffects.rememberDataStore("daybook", composer);
            boolean storeChanged = composer.changed(store);
            Object repositoryHolder = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (storeChanged || repositoryHolder == empty) {
                repositoryHolder = new ProgressRepository(store);
                composer.updateRememberedValue(repositoryHolder);
            }
            ProgressRepository repository = (ProgressRepository) repositoryHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = RuntimeHelpers.createScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            Scope coroutineScope = (Scope) scopeHolder;
            ResultFlow resultsFlow = repository.results;
            Iterable emptyList = EmptyList.INSTANCE;
            // Results start as an empty list and the saved game as null until their flows emit.
            MutableValue resultsState = StateCollectors.collectAsState(resultsFlow, emptyList, composer);
            MutableValue savedGameState = StateCollectors.collectAsState(repository.savedGame, null, composer);
            boolean repositoryChanged = composer.changed(repository);
            Object combinedHolder = composer.rememberedValue();
            // The combined flow of results and progress is rebuilt only when the repository
            // changes, so collectAsState keeps the same flow object across compositions.
            if (repositoryChanged || combinedHolder == empty) {
                ResultFlow results = repository.results;
                ProgressFlow progress = repository.progress;
                CombineStep step = new CombineStep(3, null);
                CombinedFlow combined = new CombinedFlow(results, progress, step, (byte) 0);
                composer.updateRememberedValue(combined);
                combinedHolder = combined;
            }
            MutableValue combinedState = StateCollectors.collectAsState((DataFlow) combinedHolder, null, composer);
            Object[] routeInputs = new Object[0];
            // (dirty & 0xe) == 4 means startRoute changed, which rebuilds the initializer handed
            // to rememberSaveableWith.
            int routeChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object routeInit = composer.rememberedValue();
            if (routeChanged != 0 || routeInit == empty) {
                routeInit = new RouteInitializer(startRoute, (byte) 8);
                composer.updateRememberedValue(routeInit);
            }
            Func0 routeFactory = (Func0) routeInit;
            StateSaver saver = ComposeUtils2.STATE_SAVER;
            MutableValue routeState = SaveableHelpers.rememberSaveableWith(routeInputs, saver, routeFactory, composer, 0);
            Object dayHolder = composer.rememberedValue();
            if (dayHolder == empty) {
                // Today's date is read once, when the slot is first filled; DayTicker below
                // receives dayState, and every day-based value here reads that state.
                LocalDate today = LocalDate.now();
                dayHolder = MutableStates.mutableStateOf(new CalendarDate(today));
                composer.updateRememberedValue(dayHolder);
            }
            MutableValue dayState = (MutableValue) dayHolder;
            Object overlayHolder = composer.rememberedValue();
            if (overlayHolder == empty) {
                overlayHolder = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(overlayHolder);
            }
            MutableValue overlayState = (MutableValue) overlayHolder;
            PreferenceFlow difficultyFlow = settings.difficulty;
            // settingsBits == 256 means the settings repository changed; each setter reference
            // below is rebuilt then so it points at the new repository.
            int settingsBits = dirty & 0x380;
            int difficultyChanged = settingsBits != 256 ? 0 : 1;
            Object difficultySetterHolder = composer.rememberedValue();
            if (difficultyChanged != 0 || difficultySetterHolder == empty) {
                difficultySetterHolder = new SetterReference(2, settings, SettingsRepository.class, "setDifficulty",
                        "setDifficulty(Lcom/example/daybook/core/Difficulty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, (byte) 1);
                composer.updateRememberedValue(difficultySetterHolder);
            }
            Func2 difficultySetter = (Func2) (FunctionReference) difficultySetterHolder;
            // Defaults used until the store emits: difficulty STANDARD, timer and test puzzles
            // off, sound and vibration on, motion DEVICE, and an empty puzzle order.
            ValuePair difficultyPair = rememberPreference(difficultyFlow, Difficulty.STANDARD, difficultySetter, composer);
            Difficulty difficulty = (Difficulty) difficultyPair.first;
            Func1 setDifficulty = (Func1) difficultyPair.second;
            PreferenceFlow showTimerFlow = settings.showTimer;
            Boolean off = Boolean.FALSE;
            int timerChanged = settingsBits != 256 ? 0 : 1;
            Object timerSetterHolder = composer.rememberedValue();
            if (timerChanged != 0 || timerSetterHolder == empty) {
                SetterReference reference = new SetterReference(2, settings, SettingsRepository.class, "setShowTimer",
                        "setShowTimer(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2);
                composer.updateRememberedValue(reference);
                timerSetterHolder = reference;
            }
            ValuePair timerPair = rememberPreference(showTimerFlow, off, (Func2) (FunctionReference) timerSetterHolder, composer);
            boolean showTimer = (Boolean) timerPair.first;
            Func1 setShowTimer = (Func1) timerPair.second;
            // The migration and sync tasks are rebuilt when the settings or the repository change,
            // and both are launched with Unit as their key.
            boolean migrationChanged = settingsBits == 256 | composer.changedInstance(repository);
            Object migrationHolder = composer.rememberedValue();
            if (migrationChanged || migrationHolder == empty) {
                migrationHolder = new SuspendLambdas(settings, repository, null, (byte) 17);
                composer.updateRememberedValue(migrationHolder);
            }
            Func2 migration = (Func2) migrationHolder;
            UnitValue unit = UnitValue.INSTANCE;
            RuntimeHelpers.launchEffect(migration, composer, unit);
            Object syncHolder = composer.rememberedValue();
            if (syncHolder == empty) {
                syncHolder = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(syncHolder);
            }
            MutableValue syncState = (MutableValue) syncHolder;
            boolean syncChanged = settingsBits == 256 | composer.changedInstance(repository);
            Object syncTaskHolder = composer.rememberedValue();
            if (syncChanged || syncTaskHolder == empty) {
                syncTaskHolder = new SyncTask(settings, repository, syncState, null);
                composer.updateRememberedValue(syncTaskHolder);
            }
            RuntimeHelpers.launchEffect((Func2) syncTaskHolder, composer, unit);
            PreferenceFlow playSoundFlow = settings.playSound;
            Boolean on = Boolean.TRUE;
            int soundSetterChanged = settingsBits != 256 ? 0 : 1;
            Object soundSetterHolder = composer.rememberedValue();
            if (soundSetterChanged != 0 || soundSetterHolder == empty) {
                SetterReference reference = new SetterReference(2, settings, SettingsRepository.class, "setPlaySound",
                        "setPlaySound(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3);
                composer.updateRememberedValue(reference);
                soundSetterHolder = reference;
            }
            ValuePair soundPair = rememberPreference(playSoundFlow, on, (Func2) (FunctionReference) soundSetterHolder, composer);
            boolean playSound = (Boolean) soundPair.first;
            Func1 setPlaySound = (Func1) soundPair.second;
            PreferenceFlow testPuzzlesFlow = settings.showTestPuzzles;
            int testSetterChanged = settingsBits != 256 ? 0 : 1;
            Object testSetterHolder = composer.rememberedValue();
            if (testSetterChanged != 0 || testSetterHolder == empty) {
                SetterReference reference = new SetterReference(2, settings, SettingsRepository.class, "setShowTestPuzzles",
                        "setShowTestPuzzles(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 4);
                composer.updateRememberedValue(reference);
                testSetterHolder = reference;
            }
            ValuePair testPair = rememberPreference(testPuzzlesFlow, off, (Func2) (FunctionReference) testSetterHolder, composer);
            boolean showTestPuzzles = (Boolean) testPair.first;
            Func1 setShowTestPuzzles = (Func1) testPair.second;
            CompositionLocal contextLocal = AndroidLocals.LOCAL_CONTEXT;
            Context appContext = ((Context) composer.consume(contextLocal)).getApplicationContext();
            // The cue function is rebuilt when playSound or the application context changes.
            boolean soundChanged = composer.changedBoolean(playSound) | composer.changed(appContext);
            Object soundHolder = composer.rememberedValue();
            if (soundChanged || soundHolder == empty) {
                // With sound off the cue does nothing. With it on, the sound loader is launched at
                // most once, since AppEffects.soundReady is set before launching, and cues use the
                // audio service, which is null when it is not an AudioManager.
                if (!playSound) {
                    soundHolder = new NoOpLambdas((byte) 15);
                } else {
                    if (!AppEffects.soundReady) {
                        AppEffects.soundReady = true;
                        CoreDefaults.launch(AppEffects.scope, null, new SoundLoader(appContext, null, (byte) 0), 3);
                    }
                    Object service = appContext.getSystemService("audio");
                    AudioManager audioManager = service instanceof AudioManager ? (AudioManager) service : null;
                    soundHolder = new ServiceLambdas(audioManager, (byte) 8);
                }
                composer.updateRememberedValue(soundHolder);
            }
            Func1 playCue = (Func1) soundHolder;
            boolean cueChanged = composer.changed(playCue);
            Object throttledHolder = composer.rememberedValue();
            if (cueChanged || throttledHolder == empty) {
                TimeSources unusedSource = TimeSources.MONOTONIC;
                // The throttle wrapper is rebuilt with a fresh time mark whenever the cue changes;
                // lastPlayed starts at -200.
                long now = MonoClock.markNow();
                TimeMark mark = new TimeMark(now);
                LongRef lastPlayed = new LongRef();
                lastPlayed.value = -200L;
                ThrottleLambdas throttled = new ThrottleLambdas(playCue, mark, lastPlayed, (byte) 4);
                composer.updateRememberedValue(throttled);
                throttledHolder = throttled;
            }
            Func1 sound = (Func1) throttledHolder;
            boolean primaryChanged = composer.changed(sound);
            Object primaryHolder = composer.rememberedValue();
            if (primaryChanged || primaryHolder == empty) {
                // Two cue triggers share the throttled sound and differ only in variant, 0 and 1;
                // they reach the content block as primaryCue and secondaryCue.
                primaryHolder = new SoundTriggers(sound, (byte) 0);
                composer.updateRememberedValue(primaryHolder);
            }
            Func0 primaryCue = (Func0) primaryHolder;
            boolean secondaryChanged = composer.changed(sound);
            Object secondaryHolder = composer.rememberedValue();
            if (secondaryChanged || secondaryHolder == empty) {
                secondaryHolder = new SoundTriggers(sound, (byte) 1);
                composer.updateRememberedValue(secondaryHolder);
            }
            Func0 secondaryCue = (Func0) secondaryHolder;
            PreferenceFlow vibrateFlow = settings.vibrate;
            int vibrateSetterChanged = settingsBits != 256 ? 0 : 1;
            Object vibrateSetterHolder = composer.rememberedValue();
            if (vibrateSetterChanged != 0 || vibrateSetterHolder == empty) {
                SetterReference reference = new SetterReference(2, settings, SettingsRepository.class, "setVibrate",
                        "setVibrate(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 5);
                composer.updateRememberedValue(reference);
                vibrateSetterHolder = reference;
            }
            ValuePair vibratePair = rememberPreference(vibrateFlow, on, (Func2) (FunctionReference) vibrateSetterHolder, composer);
            boolean vibrate = (Boolean) vibratePair.first;
            Func1 setVibrate = (Func1) vibratePair.second;
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            boolean hapticsChanged = composer.changedBoolean(vibrate) | composer.changed(view);
            Object hapticsHolder = composer.rememberedValue();
            if (hapticsChanged || hapticsHolder == empty) {
                // With vibration off Haptics.NONE is used; otherwise four view-based effects are
                // built, two of them told whether SDK 30 or newer is running.
                if (!vibrate) {
                    hapticsHolder = Haptics.NONE;
                } else {
                    boolean modernApi;
                    if (Build.VERSION.SDK_INT >= 30) {
                        modernApi = true;
                    } else {
                        modernApi = false;
                    }
                    ViewHaptic firstEffect = new ViewHaptic(view, (byte) 0);
                    ViewFeedback secondEffect = new ViewFeedback(view, modernApi, (byte) 1);
                    ViewFeedback thirdEffect = new ViewFeedback(view, modernApi, (byte) 2);
                    ViewHaptic fourthEffect = new ViewHaptic(view, (byte) 1);
                    hapticsHolder = new Haptics(firstEffect, secondEffect, thirdEffect, fourthEffect);
                }
                composer.updateRememberedValue(hapticsHolder);
            }
            Haptics haptics = (Haptics) hapticsHolder;
            PreferenceFlow motionFlow = settings.reducedMotion;
            int motionSetterChanged = settingsBits != 256 ? 0 : 1;
            Object motionSetterHolder = composer.rememberedValue();
            if (motionSetterChanged != 0 || motionSetterHolder == empty) {
                SetterReference reference = new SetterReference(2, settings, SettingsRepository.class, "setReducedMotion",
                        "setReducedMotion(Lcom/example/daybook/ui/MotionChoice;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, (byte) 6);
                composer.updateRememberedValue(reference);
                motionSetterHolder = reference;
            }
            Func2 motionSetter = (Func2) (FunctionReference) motionSetterHolder;
            ValuePair motionPair = rememberPreference(motionFlow, MotionChoice.DEVICE, motionSetter, composer);
            MotionChoice motionChoice = (MotionChoice) motionPair.first;
            Func1 setMotionChoice = (Func1) motionPair.second;
            Context motionContext = ((Context) composer.consume(contextLocal)).getApplicationContext();
            Object animationsOffHolder = composer.rememberedValue();
            if (animationsOffHolder == empty) {
                // Reduced motion starts from the system animator duration scale: exactly 0 means
                // animations are off, and a missing setting counts as 1. The state is then passed,
                // with the context, to a disposable effect keyed on that context.
                animationsOffHolder = MutableStates.mutableStateOf(Settings.Global.getFloat(motionContext.getContentResolver(),
                        "animator_duration_scale", 1.0F) == 0.0F);
                composer.updateRememberedValue(animationsOffHolder);
            }
            StateValue animationsOff = (MutableValue) animationsOffHolder;
            boolean contextChanged = composer.changedInstance(motionContext);
            Object observerHolder = composer.rememberedValue();
            if (contextChanged || observerHolder == empty) {
                observerHolder = new PairEffect(motionContext, animationsOff, (byte) 2);
                composer.updateRememberedValue(observerHolder);
            }
            RuntimeHelpers.disposableEffect(motionContext, (Func1) observerHolder, composer);
            boolean reduceMotion = (Boolean) animationsOff.getValue();
            // The motion choice overrides the system value by ordinal: 0 keeps it, 1 forces
            // reduced motion, 2 forces full motion, and any other ordinal ends in
            // Failures.throwNoWhenBranch.
            int choice = motionChoice.ordinal();
            if (choice != 0) {
                if (choice != 1) {
                    if (choice != 2) {
                        Failures.throwNoWhenBranch();
                        return;
                    }
                    reduceMotion = false;
                } else {
                    reduceMotion = true;
                }
            }
            Object[] modeInputs = new Object[0];
            int modeBits = dirty & 0x70;
            // modeBits == 32 means mode changed; both the mode and the browse mode initializers,
            // ModeInitializer variants 0 and 1, are rebuilt then.
            int modeChanged = modeBits == 32 ? 1 : 0;
            Object modeInit = composer.rememberedValue();
            if (modeChanged != 0 || modeInit == empty) {
                modeInit = new ModeInitializer(mode, (byte) 0);
                composer.updateRememberedValue(modeInit);
            }
            MutableValue modeState = (MutableValue) SaveableHelpers.rememberSaveable(modeInputs, (Func0) modeInit, composer, 0);
            Object[] browseInputs = new Object[0];
            int browseChanged = modeBits == 32 ? 1 : 0;
            Object browseInit = composer.rememberedValue();
            if (browseChanged != 0 || browseInit == empty) {
                browseInit = new ModeInitializer(mode, (byte) 1);
                composer.updateRememberedValue(browseInit);
            }
            MutableValue browseModeState = (MutableValue) SaveableHelpers.rememberSaveable(browseInputs, (Func0) browseInit, composer, 0);
            MutableValue summaryState = StateCollectors.collectAsState(repository.summary, null, composer);
            LevelProgressCompanion storedSummary = (LevelProgressCompanion) summaryState.getValue();
            // A null summary is shown as LevelProgressCompanion.EMPTY.
            LevelProgressCompanion summary = storedSummary == null ? LevelProgressCompanion.EMPTY : storedSummary;
            Object idsHolder = composer.rememberedValue();
            if (idsHolder == empty) {
                List unusedEntries = GameRegistry.registeredGames;
                Iterable catalog = GameRegistry.registeredGames;
                // The ids of all registered games are collected and sorted by IdOrder once, on the
                // first composition.
                int capacity = RuntimeHelpers.collectionSizeOrDefault(catalog, 10);
                ArrayList ids = new ArrayList<>(capacity);
                for (GameType definition : (Iterable<GameType>) catalog) {
                    ids.add(definition.getId());
                }
                idsHolder = CollectionHelpers.sortedWith(ids, new IdOrder((byte) 20));
                composer.updateRememberedValue(idsHolder);
            }
            List puzzleIds = (List) idsHolder;
            CalendarDate currentDay = (CalendarDate) dayState.getValue();
            boolean recentChanged = composer.changedInstance(repository);
            Object recentHolder = composer.rememberedValue();
            if (recentChanged || recentHolder == empty) {
                recentHolder = new SuspendTasks(repository, null, (byte) 9);
                composer.updateRememberedValue(recentHolder);
            }
            // Recent results are produced for currentDay; until they arrive the value is null,
            // which the code below treats as no results.
            StateValue recentResults = ProduceHelpers.produceState(currentDay, (Func2) recentHolder, composer, 6);
            List recentList = (List) recentResults.getValue();
            CalendarDate orderDay = (CalendarDate) dayState.getValue();
            boolean orderChanged = composer.changed(recentList) | composer.changed(orderDay);
            Object orderHolder = composer.rememberedValue();
            if (orderChanged || orderHolder == empty) {
                List unusedEntries = GameRegistry.registeredGames;
                Iterable recent = (List) recentResults.getValue();
                Iterable source = recent == null ? emptyList : recent;
                CalendarDate today = (CalendarDate) dayState.getValue();
                // Only results from the last 60 days count, plus any with no day. On epoch day
                // 19000 the cutoff is 18940, so a result from day 18939 is dropped.
                long cutoff = today.date.toEpochDay() - 60L;
                ArrayList recentWindow = new ArrayList<>();
                for (Object item : source) {
                    CalendarDate played = ((PuzzleResult) item).day;
                    if (played == null || played.date.toEpochDay() >= cutoff) {
                        recentWindow.add(item);
                    }
                }
                // The ids are then sorted by RecentOrder using the play counts grouped from these
                // recent results.
                Map playCounts = Grouping.eachCount(new ResultGrouping(recentWindow, (byte) 2));
                orderHolder = CollectionHelpers.sortedWith(puzzleIds, new RecentOrder(playCounts, (byte) 1));
                composer.updateRememberedValue(orderHolder);
            }
            Iterable orderedIds = (List) orderHolder;
            CalendarDate pickDay = (CalendarDate) dayState.getValue();
            List pickResults = (List) recentResults.getValue();
            boolean picksChanged = composer.changed(pickDay) | composer.changed(pickResults);
            Object picksHolder = composer.rememberedValue();
            if (picksChanged || picksHolder == empty) {
                List played = (List) recentResults.getValue();
                // Fewer than five recent results give the new-player picks; null results, before
                // the first load, give the normal picks for the day.
                if (played != null && played.size() < 5) {
                    List unusedPicks = DailyPicks.ALL;
                    picksHolder = DailyPicks.forNewPlayers((CalendarDate) dayState.getValue());
                } else {
                    List unusedPicks = DailyPicks.ALL;
                    picksHolder = DailyPicks.forDay((CalendarDate) dayState.getValue());
                }
                composer.updateRememberedValue(picksHolder);
            }
            List dailyPicks = (List) picksHolder;
            List resultsList = (List) resultsState.getValue();
            CalendarDate todayValue = (CalendarDate) dayState.getValue();
            boolean completedChanged = composer.changed(resultsList) | composer.changed(todayValue);
            Object completedHolder = composer.rememberedValue();
            if (completedChanged || completedHolder == empty) {
                Iterable allResults = (List) resultsState.getValue();
                ArrayList todays = new ArrayList<>();
                // Today's completions are the (puzzleId, difficulty) pairs of results whose day
                // equals the current day; duplicates collapse in the HashSet.
                for (Object item : allResults) {
                    if (RuntimeHelpers.areEqual(((PuzzleResult) item).day, (CalendarDate) dayState.getValue())) {
                        todays.add(item);
                    }
                }
                HashSet completed = new HashSet<>();
                int count = todays.size();
                int index = 0;
                while (index < count) {
                    Object item = todays.get(index);
                    index++;
                    PuzzleResult result = (PuzzleResult) item;
                    String puzzleId = result.puzzleId;
                    Difficulty level = result.difficulty;
                    completed.add(new ValuePair(puzzleId, level));
                }
                composer.updateRememberedValue(completed);
                completedHolder = completed;
            }
            HashSet completedToday = (HashSet) completedHolder;
            PreferenceFlow orderFlow = settings.puzzleOrder;
            int orderSetterChanged = settingsBits != 256 ? 0 : 1;
            Object orderSetterHolder = composer.rememberedValue();
            if (orderSetterChanged != 0 || orderSetterHolder == empty) {
                SetterReference reference = new SetterReference(2, settings, SettingsRepository.class, "setPuzzleOrder",
                        "setPuzzleOrder(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        (byte) 7);
                composer.updateRememberedValue(reference);
                orderSetterHolder = reference;
            }
            ValuePair orderPair = rememberPreference(orderFlow, emptyList, (Func2) (FunctionReference) orderSetterHolder, composer);
            List customOrder = (List) orderPair.first;
            Func1 setPuzzleOrder = (Func1) orderPair.second;
            boolean definitionsChanged = composer.changed(customOrder) | composer.changed(orderedIds);
            Object definitionsHolder = composer.rememberedValue();
            if (definitionsChanged || definitionsHolder == empty) {
                // A non-empty custom order overrides the recent order: its ids that are still
                // registered come first in its own order with duplicates removed, then registered
                // ids it lacks in the IdOrder sort. Custom [b, x, a, b] with registered [a, b, c]
                // gives [b, a, c].
                if (!customOrder.isEmpty()) {
                    List unusedEntries = GameRegistry.registeredGames;
                    ArrayList known = new ArrayList<>();
                    Iterator iterator = customOrder.iterator();
                    while (iterator.hasNext()) {
                        Object id = iterator.next();
                        if (puzzleIds.contains((String) id)) {
                            known.add(id);
                        }
                    }
                    List distinctKnown = CollectionHelpers.distinct(known);
                    ArrayList missing = new ArrayList<>();
                    Iterator remaining = puzzleIds.iterator();
                    while (remaining.hasNext()) {
                        Object id = remaining.next();
                        if (!customOrder.contains((String) id)) {
                            missing.add(id);
                        }
                    }
                    orderedIds = CollectionHelpers.plus(distinctKnown, missing);
                }
                List unusedCatalog = GameRegistry.registeredGames;
                ArrayList definitions = new ArrayList<>();
                definitionsHolder = definitions;
                // Ids without a registered definition are dropped.
                for (String id : (Iterable<String>) orderedIds) {
                    GameType definition = GameRegistry.findById(id);
                    if (definition != null) {
                        definitions.add(definition);
                    }
                }
                composer.updateRememberedValue(definitionsHolder);
            }
            List orderedDefinitions = (List) definitionsHolder;
            TechniqueFlow learnedFlow = repository.learnedTechniques;
            EmptySet emptySet = EmptySet.INSTANCE;
            StateValue learnedState = StateCollectors.collectAsState(learnedFlow, emptySet, composer);
            boolean groupsChanged = composer.changed((Set) learnedState.getValue()) | composer.changed(orderedDefinitions);
            Object groupsHolder = composer.rememberedValue();
            if (groupsChanged || groupsHolder == empty) {
                Set learned = (Set) learnedState.getValue();
                int capacity = RuntimeHelpers.collectionSizeOrDefault(orderedDefinitions, 10);
                ArrayList definitionIds = new ArrayList<>(capacity);
                Iterator iterator = orderedDefinitions.iterator();
                while (iterator.hasNext()) {
                    definitionIds.add(((GameType) iterator.next()).getId());
                }
                ArrayList groups = new ArrayList<>();
                groupsHolder = groups;
                int count = definitionIds.size();
                int index = 0;
                while (index < count) {
                    Object entry = definitionIds.get(index);
                    index++;
                    String puzzleId = (String) entry;
                    Map unusedTechniques = TechniqueCatalog.ALL;
                    // Each puzzle's techniques minus its hidden set are kept in the catalog's
                    // iteration order; a puzzle left with no visible technique gets no group.
                    Set allKeys = TechniqueCatalog.techniquesFor(puzzleId).keySet();
                    Set hidden = (Set) TechniqueCatalog.HIDDEN.get(puzzleId);
                    if (hidden == null) {
                        hidden = emptySet;
                    }
                    Set visibleKeys = SetHelpers.minus(allKeys, (Iterable) hidden);
                    Map techniques = TechniqueCatalog.techniquesFor(puzzleId);
                    LinkedHashMap visible = new LinkedHashMap<>();
                    for (Map.Entry technique : (Set<Map.Entry>) techniques.entrySet()) {
                        if (visibleKeys.contains((String) technique.getKey())) {
                            visible.put(technique.getKey(), technique.getValue());
                        }
                    }
                    TechniqueGroup group;
                    if (visible.isEmpty()) {
                        group = null;
                    } else {
                        int size = visible.size();
                        ArrayList items = new ArrayList<>(size);
                        for (Map.Entry technique : (Set<Map.Entry>) visible.entrySet()) {
                            String key = (String) technique.getKey();
                            String title = (String) technique.getValue();
                            // A technique counts as learned when the learned set holds puzzleId, a
                            // bar and its key; key "x" of puzzle "p" is looked up as "p|x".
                            boolean isLearned = learned.contains(new StringBuilder(puzzleId).append("|").append(key).toString());
                            items.add(new TechniqueItem(title, isLearned, key));
                        }
                        group = new TechniqueGroup(puzzleId, items);
                    }
                    if (group != null) {
                        groups.add(group);
                    }
                }
                composer.updateRememberedValue(groupsHolder);
            }
            List techniqueGroups = (List) groupsHolder;
            // Training prefs share the data store of the progress repository and are rebuilt when
            // that store changes.
            boolean tutorialStoreChanged = composer.changed(store);
            Object tutorialsHolder = composer.rememberedValue();
            if (tutorialStoreChanged || tutorialsHolder == empty) {
                tutorialsHolder = new TrainingPrefs(store);
                composer.updateRememberedValue(tutorialsHolder);
            }
            TrainingPrefs tutorials = (TrainingPrefs) tutorialsHolder;
            MutableValue seenTutorials = StateCollectors.collectAsState(tutorials.trainingPassed, emptySet, composer);
            Object[] previousInputs = new Object[0];
            Object previousInit = composer.rememberedValue();
            if (previousInit == empty) {
                previousInit = new SaveableDefaults((byte) 12);
                composer.updateRememberedValue(previousInit);
            }
            // The previous route uses the same saver as the current route and starts from
            // SaveableDefaults variant 12.
            MutableValue previousRouteState = SaveableHelpers.rememberSaveableWith(previousInputs, saver, (Func0) previousInit, composer, 384);
            Object tickerHolder = composer.rememberedValue();
            if (tickerHolder == empty) {
                tickerHolder = new DayTicker(dayState, null, (byte) 1);
                composer.updateRememberedValue(tickerHolder);
            }
            RuntimeHelpers.launchEffect((Func2) tickerHolder, composer, unit);
            // The back handler is enabled only away from Home and acts through a BackNavigation
            // built from the current and previous route states.
            boolean awayFromHome = !RuntimeHelpers.areEqual((Route) routeState.getValue(), HomeRoute.INSTANCE);
            boolean backChanged = composer.changed(routeState) | composer.changed(previousRouteState);
            Object backHolder = composer.rememberedValue();
            if (backChanged || backHolder == empty) {
                backHolder = new BackNavigation(routeState, previousRouteState, (byte) 1);
                composer.updateRememberedValue(backHolder);
            }
            AppEffects.backHandler(awayFromHome, (Func0) backHolder, composer, 0);
            ScreenStateHolder stateHolder = CommonHelpers.rememberStateHolder(composer);
            // Reduced motion, haptics and the throttled sound go to all content as locals;
            // everything else is passed to AppContent directly.
            LocalsProvider.provide(new ProvidedValue[]{AppLocals.LOCAL_REDUCED_MOTION.provides(reduceMotion),
                            AppLocals.LOCAL_HAPTICS.provides(haptics), AppLocals.LOCAL_SOUND.provides(sound)},
                    RuntimeHelpers.rememberLambda(-1405725520,
                    new AppContent(reduceMotion, routeState, stateHolder, style, onStyleChange, coroutineScope, settings,
                    difficulty, showTestPuzzles, modeState, repository, orderedDefinitions, techniqueGroups,
                    previousRouteState, primaryCue, customOrder, showTimer, setShowTimer, playSound, setPlaySound, vibrate,
                    setVibrate, motionChoice, setMotionChoice, setPuzzleOrder, theme, onThemeChange, setShowTestPuzzles,
                    summary, dailyPicks, completedToday, secondaryCue, syncState, dayState, summaryState, overlayState,
                    setDifficulty, browseModeState, resultsState, seenTutorials, tutorials, savedGameState,
                    combinedState), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambdas(startRoute, mode, settings, theme, onThemeChange, style, onStyleChange, changedFlags);
        }
    }

    /**
     * Fills Button's defaults for a filled style and calls it without a border. Only onClick and
     * modifier are compared; ORing in 0x6d92580 marks every other slot unchanged. The colors are
     * built once per color scheme and cached on it: container and content from the filled tokens,
     * disabled container at 12% alpha and disabled content at 38%.
     */
    public static final void FilledButton(Func0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, ComposableBlock content, Composer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-102343472);
        int dirty = changedFlags | (composer.changedInstance(onClick) ? 4 : 2);
        int modifierDefault = defaultFlags & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changedFlags & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int allDirty = dirty | 0x6d92580;
        ButtonColors currentColors;
        PaddingValues currentPadding;
        ButtonElevation currentElevation;
        Shape currentShape;
        if (composer.shouldExecute(allDirty & 1, (0x12492493 & allDirty) != 306783378)) {
            composer.startDefaults();
            int passedDirty;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = colors;
                currentElevation = elevation;
                currentPadding = contentPadding;
                // ~0x7fc00 clears bits 10-18, the slots of shape, colors and elevation, before
                // dirty is passed on.
                passedDirty = allDirty & ~0x7fc00;
                currentShape = shape;
            } else {
                currentModifier = modifierDefault != 0 ? BaseModifier.INSTANCE : currentModifier;
                PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                currentShape = ShapeResolver.resolve(UiDefaults.DEFAULT_SHAPE_TOKEN, composer);
                ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
                ButtonColors cached = scheme.cachedFilledButtonColors;
                currentColors = cached == null
                        ? (scheme.cachedFilledButtonColors = new ButtonColors(
                        ColorSchemes.colorFor(scheme, FilledButtonTokens.CONTAINER),
                        ColorSchemes.colorFor(scheme, FilledButtonTokens.CONTENT),
                        ColorValue.withAlpha(0.12F, ColorSchemes.colorFor(scheme, FilledButtonTokens.DISABLED_CONTAINER)),
                        ColorValue.withAlpha(0.38F, ColorSchemes.colorFor(scheme, FilledButtonTokens.DISABLED_CONTENT)))) : cached;
                float defaultElevation = FilledButtonTokens.ELEVATION;
                currentElevation = new ButtonElevation(defaultElevation);
                currentPadding = ButtonDefaults.CONTENT_PADDING;
                passedDirty = allDirty & ~0x7fc00;
                enabled = true;
            }
            composer.endDefaults();
            // & 0x7ffffffe drops bit 0 and the top bit from the flags handed to Button, and 0 says
            // none of Button's defaults are needed.
            Button(onClick, currentModifier, enabled, currentShape, currentColors, currentElevation, null, currentPadding,
                    content, composer, passedDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
            currentElevation = elevation;
            currentPadding = contentPadding;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonVariantRestart(onClick, currentModifier, enabled, currentShape, currentColors,
                    currentElevation, currentPadding, content, changedFlags, defaultFlags, (byte) 1);
        }
    }

    /**
     * Runs content for a route, keeping saveable state under routeKey only for the screens named
     * inside. Bits 3 and 6 of changedFlags choose between equality and identity comparison for
     * stateHolder and route.
     */
    public static final void ScreenHost(ScreenStateHolder stateHolder, Route route, ComposableBlock content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(138735289);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(stateHolder) : composer.changedInstance(stateHolder)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // TechniquesRoute and a TrainingState with no selected id go through stateHolder.
            // Every other route invokes content directly, with no keyed state.
            if (!route.equals(TechniquesRoute.INSTANCE)
                    && (!(route instanceof TrainingState) || ((TrainingState) route).technique != null)) {
                composer.startReplaceGroup(180633922);
                // dirty >> 6 & 0xe moves content's slot down to bits 1-3 as the flags for its own
                // call.
                content.invoke(composer, dirty >> 6 & 0xe);
                composer.endGroup(false);
            } else {
                // These screens keep their saveable state under the route's key.
                composer.startReplaceGroup(180632167);
                // The flags move content's slot to bits 4-6 and stateHolder's to bits 7-9.
                stateHolder.provide(routeKey(route), content, composer, dirty >> 3 & 0x70 | dirty << 6 & 0x380);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HostRestart(stateHolder, route, content, changedFlags, (byte) 4);
        }
    }

    /**
     * Fills Button's defaults for an outlined style: transparent container, content color from the
     * outlined tokens, and a border of OUTLINE_WIDTH in the outline role's color, at 10% alpha
     * when disabled. The colors are cached on the color scheme, while the border is rebuilt on
     * each defaults pass because it depends on enabled. The caller's modifier is passed on as
     * given.
     */
    public static final void OutlinedButton(Func0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, ComposableBlock content, Composer composer, int changedFlags,
            int defaultFlags) {
        ColorRole outlineRole = OutlinedButtonTokens.OUTLINE_ROLE;
        composer.startRestartGroup(399974542);
        int dirty = changedFlags | (composer.changedInstance(onClick) ? 4 : 2);
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaultFlags & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x180;
        } else {
            withEnabled = dirty | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        int allDirty = withEnabled | 0x6cb2400;
        BorderStroke currentBorder;
        PaddingValues currentPadding;
        Shape currentShape;
        ButtonColors currentColors;
        if (composer.shouldExecute(allDirty & 1, (0x12492493 & allDirty) != 306783378)) {
            composer.startDefaults();
            int passedDirty;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x38fc00 clears bits 10-15 and 19-21, the slots of shape, colors and border.
                passedDirty = allDirty & ~0x38fc00;
                currentShape = shape;
                currentColors = colors;
                currentBorder = border;
                currentPadding = contentPadding;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                currentShape = ShapeResolver.resolve(UiDefaults.DEFAULT_SHAPE_TOKEN, composer);
                ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
                currentColors = scheme.cachedOutlinedButtonColors;
                if (currentColors == null) {
                    long transparent = ColorValue.TRANSPARENT;
                    long contentColor = ColorSchemes.colorFor(scheme, OutlinedButtonTokens.CONTENT);
                    long disabledBase = ColorSchemes.colorFor(scheme, OutlinedButtonTokens.DISABLED_CONTENT);
                    long disabledContent = ColorValue.withAlpha(OutlinedButtonTokens.DISABLED_ALPHA, disabledBase);
                    currentColors = scheme.cachedOutlinedButtonColors = new ButtonColors(transparent, contentColor, transparent, disabledContent);
                }
                float borderWidth = UiDefaults.OUTLINE_WIDTH;
                long borderColor;
                if (enabled) {
                    composer.startReplaceGroup(-112346942);
                    borderColor = ColorSchemes.currentColor(outlineRole, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-112259336);
                    borderColor = ColorValue.withAlpha(0.1F, ColorSchemes.currentColor(outlineRole, composer));
                    composer.endGroup(false);
                }
                currentBorder = StrokeFactory.stroke(borderWidth, borderColor);
                passedDirty = allDirty & ~0x38fc00;
                currentPadding = ButtonDefaults.CONTENT_PADDING;
            }
            composer.endDefaults();
            Button(onClick, modifier, enabled, currentShape, currentColors, null, currentBorder, currentPadding, content,
                    composer, passedDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
            currentBorder = border;
            currentPadding = contentPadding;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonVariantRestart(onClick, modifier, enabled, currentShape, currentColors, currentBorder,
                    currentPadding, content, changedFlags, defaultFlags, (byte) 0);
        }
    }

    /**
     * Fills Button's defaults for a text style: transparent container, primary content color,
     * disabled content at DISABLED_CONTENT_ALPHA of the DISABLED_CONTENT_ROLE color, no elevation
     * or border, and the text padding. Only onClick, modifier and content are compared; the
     * remaining slots are set to unchanged.
     */
    public static final void TextButton(Func0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Func3 content, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changedFlags & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int withEnabled = dirty | 0x180;
        if ((changedFlags & 0xc00) == 0) {
            withEnabled = dirty | 0x580;
        }
        // 0x6db0000 marks the elevation, border, padding and following slots unchanged, while
        // content keeps its own comparison at bits 28-29.
        int allDirty = ((changedFlags & 0x6000) == 0 ? withEnabled | 0x2000 : withEnabled) | 0x6db0000;
        if ((0x30000000 & changedFlags) == 0) {
            allDirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ButtonColors currentColors;
        PaddingValues currentPadding;
        Shape currentShape;
        if (composer.shouldExecute(allDirty & 1, (0x12492493 & allDirty) != 306783378)) {
            composer.startDefaults();
            int passedDirty;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentPadding = contentPadding;
                passedDirty = allDirty & ~0xfc00;
                currentShape = shape;
                currentColors = colors;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE;
                }
                PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                currentShape = ShapeResolver.resolve(UiDefaults.DEFAULT_SHAPE_TOKEN, composer);
                ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
                currentColors = scheme.cachedTextButtonColors;
                if (currentColors == null) {
                    long transparent = ColorValue.TRANSPARENT;
                    long primary = ColorSchemes.colorFor(scheme, ColorRole.Primary);
                    long disabledBase = ColorSchemes.colorFor(scheme, DISABLED_CONTENT_ROLE);
                    long disabledContent = ColorValue.withAlpha(DISABLED_CONTENT_ALPHA, disabledBase);
                    currentColors = scheme.cachedTextButtonColors = new ButtonColors(transparent, primary, transparent, disabledContent);
                }
                passedDirty = allDirty & ~0xfc00;
                currentPadding = ButtonDefaults.TEXT_CONTENT_PADDING;
                enabled = true;
            }
            composer.endDefaults();
            Button(onClick, currentModifier, enabled, currentShape, currentColors, null, null, currentPadding, content,
                    composer, passedDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
            currentPadding = contentPadding;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextButtonRestart(onClick, currentModifier, enabled, currentShape, currentColors, currentPadding,
                    content, changedFlags, defaultFlags);
        }
    }

    /**
     * Compare-and-set on the record under LOCK: when its modification count still equals the one
     * the caller read, the new list is stored and the count rises by one; otherwise nothing
     * changes and false sends mutateList round again. Two edits that both read count 5 race: the
     * first sets it to 6 and wins, the second sees 6 and fails. structural also bumps
     * structuralChange, which structureVersion reports.
     */
    public static final boolean attemptUpdate(StateListRecord record, int expectedModification, PersistentList newList,
            boolean structural) {
        boolean updated;
        synchronized (LOCK) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.list = newList;
                updated = true;
                if (structural) {
                    record.structuralChange++;
                }
                record.modification = modification + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    /**
     * Maps a route to the target of back navigation. TechniquesRoute, an AchievementsRoute not
     * opened from Home and a DaysOption opened from Stats go to Stats. A TrainingState not opened
     * from Home steps up one level at a time: a selected item returns to its group, a group to the
     * training root, and the root to Settings. A PlayRoute returns to the archive or days list it
     * came from, with the archive taking precedence. An ArchiveRoute opened from Days returns to
     * Days, and a LevelsRoute with a level returns to the level list. Everything else, including
     * Home itself, goes to Home.
     */
    public static final Route backRoute(Route route) {
        if ((!(route instanceof AchievementsRoute) || ((AchievementsRoute) route).fromHome) && !(route instanceof TechniquesRoute)) {
            boolean isTraining = route instanceof TrainingState;
            if (isTraining) {
                TrainingState training = (TrainingState) route;
                // A training route with fromHint true skips all three training steps and falls
                // through the checks below to Home.
                if (training.technique != null && !training.fromHint) {
                    // Clears the selected technique but keeps listFromHint and the group.
                    return new TrainingState(null, training.listFromHint, training.puzzle, false, 9);
                }
            }
            if (isTraining) {
                TrainingState training = (TrainingState) route;
                if (training.puzzle != null && !training.fromHint) {
                    return new TrainingState(null, false, null, false, 15);
                }
            }
            if (isTraining && !((TrainingState) route).fromHint) {
                return SettingsRoute.INSTANCE;
            }
            if (route instanceof PlayRoute) {
                PlayRoute play = (PlayRoute) route;
                boolean fromStats = play.fromStats;
                boolean fromDays = play.fromDays;
                CalendarDate day = play.day;
                if (play.fromArchive) {
                    // The archive route keeps the play's puzzle, day and both origin flags, so
                    // going back again from it can still reach Days or Stats.
                    return new ArchiveRoute(play.puzzleId, day, fromDays, fromStats);
                }
                if (fromDays) {
                    return new DaysOption(day, fromStats);
                }
            }
            if (route instanceof ArchiveRoute) {
                ArchiveRoute archive = (ArchiveRoute) route;
                if (archive.fromDays) {
                    return new DaysOption(archive.day, archive.fromStats);
                }
            }
            // A DaysOption opened from Stats skips this block and reaches the Stats return at the
            // end.
            if (!(route instanceof DaysOption) || !((DaysOption) route).fromStats) {
                if (route instanceof LevelsRoute && ((LevelsRoute) route).level != null) {
                    return new LevelsRoute(null);
                }
                return HomeRoute.INSTANCE;
            }
        }
        return StatsRoute.INSTANCE;
    }

    // Sums the distances between neighbouring nodes and compares the vertical to the horizontal total.
    public static final boolean isHorizontal(ArrayList nodes) {
        // Fewer than two nodes count as horizontal.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            } else {
                ArrayList gaps = new ArrayList<>();
                Object previous = nodes.get(0);
                int last = nodes.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object next = nodes.get(index);
                    SemanticNode current = (SemanticNode) next;
                    SemanticNode prior = (SemanticNode) previous;
                    // Each gap is the absolute difference of neighbouring centers, packed x high
                    // and y low; centers (0,0), (10,2) and (20,1) give gaps (10,2) and (10,1).
                    float dx = Math.abs(Float.intBitsToFloat((int) (prior.boundsInRoot().center() >> 32))
                            - Float.intBitsToFloat((int) (current.boundsInRoot().center() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (prior.boundsInRoot().center() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (current.boundsInRoot().center() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    gaps.add(new Offset2D(packed));
                    previous = next;
                }
                deltas = gaps;
            }
            long total;
            if (deltas.size() == 1) {
                total = ((Offset2D) CollectionHelpers.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    CollectionErrors.throwUnsupported("Empty collection can't be reduced.");
                }
                // The gaps are summed with Offset2D.plus; the example gives a total of (20,3).
                Object sum = CollectionHelpers.first(deltas);
                int lastIndex = deltas.size() - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((Offset2D) deltas.get(index)).packed;
                        long added = Offset2D.plus(((Offset2D) sum).packed, next);
                        sum = new Offset2D(added);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((Offset2D) sum).packed;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // The nodes count as horizontal only when the total y is strictly less than the total
            // x, so a tie such as (5,5) counts as vertical.
            if (!(Float.intBitsToFloat((int) (total & 0xffffffffL)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * fromIndex below 0 or toIndex past size fails as out of bounds; fromIndex above toIndex fails
     * as an illegal argument. An empty range such as 3..3 with size 3 passes.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(Strings.startIntBuilder(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
                    .append(size).toString());
        }
        if (fromIndex <= toIndex) {
            return;
        }
        Failures.throwIllegalArgument(MiscHelpers.join("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Appends a CallbackElement after the existing chain.
     */
    public static final Modifier attachCallback(Modifier modifier, Func1 callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Dims every cell in neither the primary nor the secondary set with color at 62% alpha, one
     * full square per cell; nothing is drawn once cells reports complete. Cell i sits at column i
     * % columns and row i / columns, so with 4 columns cell 6 is drawn at (2 * cellSize,
     * cellSize).
     */
    public static final void drawEmptyCells(DrawScope scope, BoardHighlight cells, int columns, int rows, float cellSize, long color) {
        if (!cells.isComplete()) {
            int total = columns * rows;
            for (int cell = 0; cell < total; cell++) {
                if (!cells.primary.contains(cell) && !cells.secondary.contains(cell)) {
                    long dimmed = ColorValue.withAlpha(0.62F, color);
                    float left = cell % columns * cellSize;
                    float top = cell / columns * cellSize;
                    DrawScope.drawRect(scope, dimmed, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL, null,
                            120);
                }
            }
        }
    }

    /**
     * Outlines primary cells with a 4-dp stroke at alpha and secondary cells with a 1.5-dp stroke
     * at half alpha, skipping all others. In defaultsMask, 0x40 gives a 4-dp corner radius, 0x80 a
     * zero inset and 0x100 the single color in place of colorProvider.
     */
    public static void drawCellOutlines(DrawScope scope, BoardHighlight cells, int columns, int rows, float cellSize, long color,
            float alpha, long cornerRadius, float inset, CellColorProvider colorProvider, int defaultsMask) {
        if ((defaultsMask & 0x40) != 0) {
            float radius = scope.toPx(4.0F);
            cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        }
        float currentInset = (defaultsMask & 0x80) != 0 ? 0.0F : inset;
        Func1 colorOf;
        if ((defaultsMask & 0x100) != 0) {
            colorOf = new FixedColor(color);
        } else {
            colorOf = colorProvider;
        }
        float thickStroke = scope.toPx(4.0F);
        float thinStroke = scope.toPx(1.5F);
        int total = columns * rows;
        for (int cell = 0; cell < total; cell++) {
            boolean isPrimary = cells.primary.contains(cell);
            float strokeWidth;
            if (!isPrimary) {
                if (!cells.secondary.contains(cell)) {
                    continue;
                }
                strokeWidth = thinStroke;
            } else {
                strokeWidth = thickStroke;
            }
            // Each outline is inset by half its stroke plus the inset, so the stroke stays inside
            // its cell: with cellSize 40, a 4-px stroke and inset 0, the square starts 2 px in and
            // is 36 px wide.
            float offset = strokeWidth / 2.0F + currentInset;
            long cellColor = ((ColorValue) colorOf.invoke(cell)).value;
            long outlineColor = isPrimary ? ColorValue.withAlpha(alpha, cellColor) : ColorValue.withAlpha(0.5F, cellColor);
            float left = cell % columns * cellSize + offset;
            float top = cell / columns * cellSize + offset;
            long leftBits = Float.floatToRawIntBits(left);
            int topBits = Float.floatToRawIntBits(top);
            float side = cellSize - offset * 2.0F;
            DrawScope.drawRoundRect(scope, outlineColor, leftBits << 32 | topBits & 0xffffffffL,
                    (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL, cornerRadius,
                    new Stroke(strokeWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
        }
    }

    // Draws a line wherever neighbouring cells belong to different regions, then the outer frame.
    public static final void drawRegionBorders(DrawScope scope, int columns, int rows, float cellSize, float strokeWidth,
            long color, long origin, float inset, Func1 regionOf) {
        int total = columns * rows;
        for (int cell = 0; cell < total; cell++) {
            int row = cell / columns;
            int column = cell % columns;
            int nextColumn = column + 1;
            // A vertical line goes on the right edge of a cell whose right neighbour is in another
            // region; the last column is skipped, so no comparison wraps into the next row.
            if (nextColumn < columns && ((Number) regionOf.invoke(Integer.valueOf(cell))).intValue()
                    != ((Number) regionOf.invoke(Integer.valueOf(cell + 1))).intValue()) {
                int originXBits = (int) (origin >> 32);
                float originX = Float.intBitsToFloat(originXBits);
                float lineX = nextColumn * cellSize;
                int originYBits = (int) (origin & 0xffffffffL);
                // Coordinates are shifted by origin; cell 5 of a 4-column board with cellSize 10
                // and origin 0 gives a line from (20,10) to (20,20).
                float startY = row * cellSize + Float.intBitsToFloat(originYBits);
                long start = (long) Float.floatToRawIntBits(originX + lineX) << 32
                        | Float.floatToRawIntBits(startY) & 0xffffffffL;
                float endX = Float.intBitsToFloat(originXBits) + lineX;
                float endY = (row + 1) * cellSize + Float.intBitsToFloat(originYBits);
                DrawScope.drawLine(scope, color, start, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                        strokeWidth, 0, null, 496);
            }
            int nextRow = row + 1;
            // A horizontal line goes under a cell whose lower neighbour, cell + columns, is in
            // another region; the last row is skipped.
            if (nextRow < rows && ((Number) regionOf.invoke(Integer.valueOf(cell))).intValue()
                    != ((Number) regionOf.invoke(Integer.valueOf(cell + columns))).intValue()) {
                int originXBits = (int) (origin >> 32);
                float startX = column * cellSize + Float.intBitsToFloat(originXBits);
                int originYBits = (int) (origin & 0xffffffffL);
                float originY = Float.intBitsToFloat(originYBits);
                float lineY = nextRow * cellSize;
                long start = (long) Float.floatToRawIntBits(startX) << 32
                        | Float.floatToRawIntBits(originY + lineY) & 0xffffffffL;
                float endX = nextColumn * cellSize + Float.intBitsToFloat(originXBits);
                float endY = Float.intBitsToFloat(originYBits) + lineY;
                DrawScope.drawLine(scope, color, start, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                        strokeWidth, 0, null, 496);
            }
        }
        // The frame ignores regions and is inset on every side, so it is 2 * inset smaller than
        // the board in each direction.
        float left = Float.intBitsToFloat((int) (origin >> 32)) + inset;
        float top = Float.intBitsToFloat((int) (origin & 0xffffffffL)) + inset;
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float doubleInset = 2.0F * inset;
        DrawScope.drawRect(scope, color, topLeft,
                (long) Float.floatToRawIntBits(columns * cellSize - doubleInset) << 32
                        | Float.floatToRawIntBits(rows * cellSize - doubleInset) & 0xffffffffL,
                new Stroke(strokeWidth, 0.0F, 0, 0, null, 30), 104);
    }

    /**
     * Draws from origin 0; bit 0x40 of defaultsMask sets the inset to 0.
     */
    public static void drawRegionBordersDefault(DrawScope scope, int columns, int rows, float cellSize, float strokeWidth,
            long color, float inset, Func1 regionOf, int defaultsMask) {
        drawRegionBorders(scope, columns, rows, cellSize, strokeWidth, color, 0L, (defaultsMask & 0x40) != 0 ? 0.0F : inset, regionOf);
    }

    /**
     * Appends a LayoutCallbackElement after the existing chain.
     */
    public static final Modifier attachLayoutCallback(Modifier modifier, Func1 callback) {
        return modifier.then(new LayoutCallbackElement(callback));
    }

    /**
     * selectionHighlight uses this for its selected state; onDraw is wrapped in a
     * DrawBehindElement at the end of the chain.
     */
    public static final Modifier drawBehind(Modifier modifier, Func1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /**
     * Builds a string key from the route type and its fields; ScreenHost uses it to keep saveable
     * state apart. Null fields become empty text. Example: a TrainingState with no selection,
     * fromHome true, group "g" and parentFromHome false gives "training||true|g|false". An
     * unrecognised route type throws.
     */
    public static final String routeKey(Route route) {
        if (route.equals(HomeRoute.INSTANCE)) {
            return "home";
        }
        if (route.equals(StatsRoute.INSTANCE)) {
            return "stats";
        }
        if (route.equals(SettingsRoute.INSTANCE)) {
            return "settings";
        }
        if (route.equals(TechniquesRoute.INSTANCE)) {
            return "techniques";
        }
        if (route instanceof AchievementsRoute) {
            return "achievements|" + ((AchievementsRoute) route).fromHome;
        }
        boolean isTraining = route instanceof TrainingState;
        String groupText = "";
        Object emptyValue = groupText;
        if (isTraining) {
            TrainingState training = (TrainingState) route;
            String selected = training.technique;
            if (selected == null) {
                selected = "";
            }
            // The third field printed for a training route is its fromHint value, and the last is
            // listFromHint.
            boolean fromHome = training.fromHint;
            String group = training.puzzle;
            if (group != null) {
                groupText = group;
                emptyValue = groupText;
            }
            return "training|" + selected + "|" + fromHome + "|" + groupText + "|" + training.listFromHint;
        }
        if (route instanceof DaysOption) {
            DaysOption days = (DaysOption) route;
            CalendarDate day = days.day;
            // A missing day prints as empty text; otherwise the day's own string form is used, so
            // that form decides whether two keys match.
            Object dayValue = day != null ? day : emptyValue;
            boolean fromStats = days.fromStats;
            return "days|" + dayValue + "|" + fromStats;
        }
        if (route instanceof ArchiveRoute) {
            ArchiveRoute archive = (ArchiveRoute) route;
            String puzzleId = archive.puzzleId;
            CalendarDate day = archive.day;
            Object dayValue = day != null ? day : emptyValue;
            boolean fromDays = archive.fromDays;
            boolean fromStats = archive.fromStats;
            return "archive|" + puzzleId + "|" + dayValue + "|" + fromDays + "|" + fromStats;
        }
        if (route instanceof LevelsRoute) {
            Integer level = ((LevelsRoute) route).level;
            return "levels|" + String.valueOf(level != null ? level : emptyValue);
        }
        if (route instanceof PlayRoute) {
            PlayRoute play = (PlayRoute) route;
            String puzzleId = play.puzzleId;
            // Difficulty is printed by enum name. A daily play of "p" at STANDARD with no day,
            // seed 7, no level and all flags false gives "play|p|STANDARD||7|false||false|false".
            String difficultyName = play.difficulty.name();
            Object day = play.day;
            Object dayValue = day == null ? "" : day;
            long seed = play.seed;
            boolean fromArchive = play.fromArchive;
            Integer level = play.level;
            Object levelValue = level != null ? level : emptyValue;
            boolean fromDays = play.fromDays;
            boolean fromStats = play.fromStats;
            return Strings.startTextBuilder("play|", puzzleId, "|", difficultyName, "|").append(dayValue).append("|").append(seed)
                    .append("|").append(fromArchive).append("|").append(levelValue).append("|").append(fromDays).append("|")
                    .append(fromStats).toString();
        }
        // Every other route type ends in Failures.throwNoWhenBranch.
        Failures.throwNoWhenBranch();
        return null;
    }

    /**
     * With bounded constraints the result is limitDp of the height per row against the width per
     * column; otherwise only the width per column is used, so an unbounded height never enters.
     */
    public static final float cellSize(BoxConstraintsScope scope, int columns, int rows) {
        if (ConstraintChecks.isBounded(scope.constraints)) {
            float widthCell = scope.maxWidth() / columns;
            DpValue widthDp = new DpValue(widthCell);
            return ((DpValue) MiscHelpers.limitDp(scope.maxHeight() / rows, widthDp)).value;
        }
        return scope.maxWidth() / columns;
    }

    /** cellSize for a scope under the short name si (its max width c(), max height b()). */
    public static final float cellSize(si scope, int columns, int rows) {
        if (ConstraintChecks.isBounded(scope.getConstraints())) {
            float widthCell = scope.c() / columns;
            return ((DpValue) MiscHelpers.limitDp(scope.b() / rows, new DpValue(widthCell))).value;
        }
        return scope.c() / columns;
    }

    /**
     * When neither context folds to true with ContextLambdas variant 21, they are simply joined
     * with plus. Otherwise the original is folded with variant 19 from the empty context, added is
     * folded with variant 20 only when it matched, and the two results are joined.
     */
    public static final CoroutineCtx combineContexts(CoroutineCtx original, CoroutineCtx added, boolean isNewCoroutine) {
        Object addedValue = added;
        Boolean none = Boolean.FALSE;
        boolean originalMatches = (Boolean) original.fold(new ContextLambdas((byte) 21), none);
        boolean addedMatches = (Boolean) added.fold(new ContextLambdas((byte) 21), none);
        if (!originalMatches && !addedMatches) {
            return original.plus(added);
        }
        ContextLambdas folder = new ContextLambdas((byte) 19);
        EmptyCoroutineCtx empty = EmptyCoroutineCtx.INSTANCE;
        return ((CoroutineCtx) original.fold(folder, empty)).plus(
                (CoroutineCtx) (addedMatches ? ((CoroutineCtx) added).fold(new ContextLambdas((byte) 20), empty) : addedValue));
    }

    /**
     * Builds a 24 x 24 filled check mark once and caches it: one closed path with a black solid
     * brush, from (9, 16.17) down-left to (4.83, 12), a short relative step, down to (9, 19), up
     * to (21, 7) and a relative step back before closing.
     */
    public static final VectorIcon checkIcon() {
        VectorIcon cached = cachedCheckIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int unusedFillType = VectorDefaults.DEFAULT_FILL;
        SolidBrush brush = new SolidBrush(ColorValue.BLACK);
        ArrayList path = new ArrayList<>(32);
        path.add(new MoveTo(9.0F, 16.17F));
        path.add(new LineTo(4.83F, 12.0F));
        path.add(new RelativeLineTo(-1.42F, 1.41F));
        path.add(new LineTo(9.0F, 19.0F));
        path.add(new LineTo(21.0F, 7.0F));
        path.add(new RelativeLineTo(-1.41F, -1.41F));
        path.add(PathCommands.CLOSE);
        ImageVectorBuilder.addPath(builder, path, brush);
        return cachedCheckIcon = builder.build();
    }

    /**
     * Returns the record visible in the current snapshot, through Snapshots.readable rather than
     * the Snapshots.current that structureVersion uses.
     */
    public static final StateListRecord readableRecord(StateList list) {
        StateListRecord first = list.firstRecord;
        return (StateListRecord) Snapshots.readable(first, list);
    }

    /**
     * Counts the structural changes attemptUpdate committed to the current record, so two equal
     * readings mean no structural edit happened in between.
     */
    public static final int structureVersion(StateList list) {
        StateListRecord first = list.firstRecord;
        return ((StateListRecord) Snapshots.current(first)).structuralChange;
    }

    /**
     * The scheme's text color at 70% alpha.
     */
    public static final long dimmedText(ColorScheme scheme) {
        return ColorValue.withAlpha(0.7F, scheme.textColor);
    }

    /** The changed flags a restart passes on (see RecomposeScopeImplKt). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Modifier.drawBehind(block): block draws behind the content. */
    public static Modifier4 withDrawLayer(Modifier3 modifier, Object block) {
        return ModifierOps.drawBehind(modifier, block);
    }

    /** Modifier.drawBehind(block) (PourRowsContent's tube drawing). */
    public static Modifier4 drawWith(Modifier3 modifier, Object block) {
        return ModifierOps.drawBehind(modifier, block);
    }

    /** Modifier.drawWithContent(block): block draws the content itself (drawContent) and around it. */
    public static Modifier4 withFocusHandler(Modifier3 modifier, Object block) {
        return ModifierOps.drawWithContent(modifier, block);
    }

    /** The cell of a columns x rows grid of cellSize cells under a packed point, off-board points taken to the edge. */
    public static int gridIndexAt(float cellSize, int columns, int rows, long point) {
        return GridMath.cellAt(cellSize, columns, rows, point);
    }

    /** snap(): no tween, the value jumps to its target at once. */
    public static TweenSpec snapSpec() {
        return new TweenSpec(0, 0, null);
    }

    /** The colour of a board's outer border. */
    public static long borderColor(BoardInfo info) {
        return info.borderColor;
    }

    /** The colour of the region boundaries drawn over a board (the theme's outline at full alpha). */
    public static long getSurfaceDimColor(BoardTheme theme) {
        return theme.outlineColor;
    }

    /** A colour as the ARGB int a Paint takes. */
    public static int applyBlendAdjustment(long color) {
        return Color2.toArgb(color);
    }

    /** tween(durationMillis, easing) with Kotlin's defaults mask: bit 1 300 ms, bit 4 the default easing; no delay. */
    public static TweenSpec newDelayedFadeSpec(int durationMillis, int defaultsMask, Object easing) {
        int duration = (defaultsMask & 1) != 0 ? 300 : durationMillis;
        Object currentEasing = (defaultsMask & 4) != 0 ? Easings.DEFAULT : easing;
        return new TweenSpec(duration, 0, currentEasing);
    }

    /** Icons.Filled.Check. */
    public static VectorIcon getFilledCheckIcon() {
        return GameIcons.checkIcon();
    }

    /** A composition local's value in locals, or its default (CompositionLocalMap.read). */
    public static Object read(LocalsMap locals, Object key) {
        return ListUtils.read(locals, key);
    }

    /** A composition local's value in the locals map, or its default. */
    public static Object getOrDefaultValue(PersistentMap locals, Object key) {
        return ProviderBase.read(locals, key);
    }

    /** The side in dp of one square cell of a columns x rows grid fitting the box's max size. */
    public static float computeMeasuredSize(si scope, int columns, int rows) {
        return Math.min(scope.getMaxWidth() / columns, scope.getMaxHeight() / rows);
    }

    /** = routeKey: the route's saved "kind|field|..." key (the back stack saver's save function). */
    public static String routeToKey(Route route) {
        return routeKey(route);
    }

    /** The snapshot lock (Snapshots.lock): state records are copied under it. */
    public static final Object lockObject = Snapshots.lock;


    // ---- board grid and highlight drawing (LinksPuzzle, GridItemDrawer, SetBoardDrawer, DrawAction) ----
    // The looks are ASSUMED (no body stands in any file): tints and outlines in the colours the boards pass.

    /** Tints the highlighted cells over their content: strong cells with color at 0.35 alpha, soft ones at 0.15. */
    public static void drawHighlightFill(DrawScope scope, BoardHighlight highlight, int columns, int rows, float cellSize,
                                         long color) {
        // Soft cells are filled first, so a cell in both sets ends with both tints and the strong
        // one on top.
        fillCells(scope, highlight.soft, columns, rows, cellSize, Color2.withAlpha(0.15f, color));
        fillCells(scope, highlight.strong, columns, rows, cellSize, Color2.withAlpha(0.35f, color));
    }

    /**
     * The outline of the strong (hinted) cells' region in accentColor / accentWidth. defaults (Kotlin's mask): 0x40
     * accentColor = lineColor, 0x80 accentWidth = twice lineWidth, 0x100 no groupOf (unused by the outline).
     */
    public static void drawHighlightOutline(DrawScope scope, BoardHighlight highlight, int columns, int rows, float cellSize,
                                            long lineColor, float lineWidth, long accentColor, float accentWidth,
                                            Object groupOf, int defaults) {
        if ((defaults & 0x40) != 0) {
            accentColor = lineColor;
        }
        if ((defaults & 0x80) != 0) {
            accentWidth = 2.0f * lineWidth;
        }
        GridDrawing.outline(scope, highlight.strong, columns, rows, cellSize, accentColor, accentWidth, 1.0f);
    }

    /**
     * The pipes board's grid over every cell in lineColor / lineWidth (groupOf, 0x100 in defaults when absent: a cell's
     * group; lines only between cells of different groups), then the hinted cells outlined as drawHighlightOutline.
     */
    public static void drawCellGrid(DrawScope scope, BoardHighlight highlight, int columns, int rows, float cellSize,
                                    long lineColor, float lineWidth, long accentColor, float accentWidth, Object groupOf,
                                    int defaults) {
        // groupOf reaches the grid only when bit 0x100 is clear; the mask 0 passed on keeps the
        // offset of 0 given here.
        drawGridLines(scope, columns, rows, cellSize, lineWidth, lineColor, 0.0f, (defaults & 0x100) != 0 ? null : groupOf, 0);
        drawHighlightOutline(scope, highlight, columns, rows, cellSize, lineColor, lineWidth, accentColor, accentWidth,
                groupOf, defaults);
    }

    /** Outlines the selected cells (highlight.cells) in color, 4% of a cell wide. */
    public static void drawSelectionOutline(DrawScope scope, BoardHighlight highlight, int columns, int rows, float cellSize,
                                            long color) {
        // 0.04 of a cell: with cellSize 50 the outline is 2 wide.
        GridDrawing.outline(scope, highlight.cells, columns, rows, cellSize, color, 0.04f * cellSize, 1.0f);
    }

    /**
     * Grid lines of a columns x rows board of square cells: the outer frame, and an inner line wherever two
     * neighbouring cells belong to different groups (groupOf: cell index -> group; null: every cell is its own).
     * offset shifts the grid right and down. defaults (Kotlin's mask): 0x20 offset 0 (the callers pass 0 and their
     * groupOf).
     */
    public static void drawGridLines(DrawScope scope, int columns, int rows, float cellSize, float lineWidth, long color,
                                     float offset, Object groupOf, int defaults) {
        if ((defaults & 0x20) != 0) {
            offset = 0.0f;
        }
        float width = columns * cellSize;
        float height = rows * cellSize;
        // Vertical lines are drawn one row segment at a time, so an inner segment appears only
        // where the cells on its left and right differ; the left and right edges are always drawn.
        // On a 3-column board, column 1 in row 2 compares cells 6 and 7.
        for (int column = 0; column <= columns; column++) {
            float x = offset + column * cellSize;
            for (int row = 0; row < rows; row++) {
                boolean edge = column == 0 || column == columns;
                if (edge || !sameGroup(groupOf, row * columns + column - 1, row * columns + column)) {
                    scope.drawLine(color, DrawScope.pack(x, offset + row * cellSize), DrawScope.pack(x, offset + (row + 1) * cellSize),
                            lineWidth, 2, null, 1.0f);
                }
            }
        }
        // Horizontal lines mirror this, comparing each cell with the one above it; on a 3-column
        // board, row 1 in column 2 compares cells 2 and 5.
        for (int row = 0; row <= rows; row++) {
            float y = offset + row * cellSize;
            for (int column = 0; column < columns; column++) {
                boolean edge = row == 0 || row == rows;
                if (edge || !sameGroup(groupOf, (row - 1) * columns + column, row * columns + column)) {
                    scope.drawLine(color, DrawScope.pack(offset + column * cellSize, y), DrawScope.pack(offset + (column + 1) * cellSize, y),
                            lineWidth, 2, null, 1.0f);
                }
            }
        }
    }

    /** DrawAction's name for drawGridLines. */
    public static void drawGridLinesDefault(DrawScope scope, int columns, int rows, float cellSize, float lineWidth, long color,
                                            float offset, Object groupOf, int defaults) {
        drawGridLines(scope, columns, rows, cellSize, lineWidth, color, offset, groupOf, defaults);
    }

    /**
     * Compares the groups of two cells with equals, two nulls counting as the same group; when
     * groupOf is not a Kotlin Function1 the cells always differ, so every line is drawn.
     */
    private static boolean sameGroup(Object groupOf, int first, int second) {
        if (!(groupOf instanceof kotlin.jvm.functions.Function1)) {
            return false;
        }
        kotlin.jvm.functions.Function1 group = (kotlin.jvm.functions.Function1) groupOf;
        Object a = group.invoke(first);
        Object b = group.invoke(second);
        return a == null ? b == null : a.equals(b);
    }

    private static void fillCells(DrawScope scope, Set cells, int columns, int rows, float cellSize, long color) {
        for (Object item : cells) {
            // A Links mistake hint marks its line (a ValuePair of two squares): both squares take the tint.
            if (item instanceof Pair) {
                // The pair's two squares are filled through a recursive call, so each goes through
                // the same range check.
                fillCells(scope, java.util.Set.of(((Pair) item).first, ((Pair) item).second), columns, rows, cellSize, color);
                continue;
            }
            // Any other element must be a Number, read as an int cell index; indexes outside
            // 0..columns*rows-1 draw nothing.
            int cell = ((Number) item).intValue();
            if (cell < 0 || cell >= columns * rows) {
                continue;
            }
            scope.drawRect(color, DrawScope.pack(cell % columns * cellSize, cell / columns * cellSize),
                    DrawScope.pack(cellSize, cellSize), 1.0f, null);
        }
    }

    /** The confirm button's content in the column's scope. */
    public static void confirmButtonContent(RestorableContent column, FocusTarget focusTarget, Color3 content,
            UiComposer composer, int changed) {
        // Renders content in the given column scope with changed flags 0.
        content.render(column, composer, 0);
    }
}
