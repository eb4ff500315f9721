/*
 * Drives the board's animations by diffing each call's inputs against a kept ListItemAnimState.
 * rememberBoardState compares the items, the selected groups and the values read through the spec
 * keys with what it stored on the previous call. Each detected change resets one of the state's
 * springs to 0 and increments a counter. The counters minX, minY, maxX and maxY are each passed to
 * animatedSegment, which keys a SegmentAnimation on them, so a bump restarts that segment.
 * animateBoard attaches a per-cell TintedLayerPainter that reads the same state, and many other
 * public methods only forward to these under other names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class BoardAnimator {
    /**
     * Keys read through composer.k in rememberBoardState: countSpec gives the anchor count,
     * moveSpec the row value, stepSpec the spacing (also the switch for animOffset), flagSpec the
     * fresh-start flag and highlightSpec the function handed to BoardUpdate.
     */
    public static final WrappedValueFactory countSpec;
    public static final WrappedValueFactory highlightSpec;
    public static final WrappedValueFactory moveSpec;
    public static final WrappedValueFactory stepSpec;
    public static final WrappedValueFactory flagSpec;

    static {
        PuzzleLevels levels = new PuzzleLevels((byte) 11);
        countSpec = new WrappedValueFactory(levels, (byte) 0);
        PuzzleLevels levels2 = new PuzzleLevels((byte) 12);
        highlightSpec = new WrappedValueFactory(levels2, (byte) 1);
        PuzzleLevels levels3 = new PuzzleLevels((byte) 13);
        moveSpec = new WrappedValueFactory(levels3, (byte) 0);
        PuzzleLevels levels4 = new PuzzleLevels((byte) 14);
        stepSpec = new WrappedValueFactory(levels4, (byte) 0);
        PuzzleLevels levels5 = new PuzzleLevels((byte) 8);
        flagSpec = new WrappedValueFactory(levels5, (byte) 0);
    }

    /** Other names of the board locals: the board version is the count local, the sound player the action local. */
    public static final WrappedValueFactory LocalBoardVersion = countSpec;
    public static final WrappedValueFactory LocalSoundPlayer = highlightSpec;
    /** Whether the board shows without hints (false by default): the flag local rememberBoardState reads. */
    public static final WrappedValueFactory triangleWeight = flagSpec;

    /**
     * Builds a SegmentAnimation from count, offset, spec and callback, or reuses the stored one,
     * and passes it to ListUtils2.f with count boxed. Because of that, a caller that increments
     * count gets a fresh run. dirty packs 3-bit fields per argument: count in bits 1-3 (4 changed,
     * 2 same), spec in bits 4-6 (32 or 16) and offset in bits 7-9 (256 or 128). Bit 4 of flags
     * gives offset its default of 0 and fills its field with 0x180.
     */
    public static final void animatedSegment(int count, AnimationSpec spec, int offset, qn0 callback, Composer composer, int changed, int flags) {
        composer.Y(665259484);
        int dirty = (composer.e(count) ? 4 : 2) | changed;
        // A caller that already set bits 0x30 skips the spec test; then (dirty & 0x70) is 0x30,
        // not 32, so spec never counts as changed.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(spec) ? 32 : 16;
        }
        int defaultOffset = flags & 4;
        if (defaultOffset != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(offset) ? 256 : 128;
        }
        int none = 0;
        // The second argument is false only when count, spec and offset read 2, 16 and 128 and bit
        // 10 is set; 1170 is 0x492, exactly those four bits, and 0x493 adds bit 0.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (defaultOffset != 0) {
                offset = 0;
            }
            Integer countBoxed = count;
            // Example: rememberBoardState passes 3120 (0xC30), so spec reads 0x30 and never
            // counts; with 3456 (0xD80) the offset field is 0x180, not 256, so only count can
            // trigger a rebuild.
            int changedBits = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : none);
            Object value = composer.L();
            if (changedBits != 0 || value == Empty.INSTANCE) {
                SegmentAnimation segment = new SegmentAnimation(count, offset, spec, callback, null);
                composer.g0(segment);
                value = segment;
            }
            ListUtils2.f((Function2) value, composer, countBoxed);
        } else {
            composer.R();
        }
        // When s returns a scope, it gets a SegmentRecompose holding this call's count, spec,
        // offset (already 0 if defaulted), callback and both flag words.
        ScopeUpdater scope = composer.s();
        if (scope != null) {
            scope.callback = new SegmentRecompose(count, spec, offset, callback, changed, flags);
        }
    }

    // Cell indices of every row, then of every column, of a width x height grid.
    public static final ArrayList gridLineIndices(int width, int height) {
        ArrayList rowsList = new ArrayList<>(height);
        for (int row = 0; row < height; row++) {
            int[] indices = new int[width];
            for (int col = 0; col < width; col++) {
                indices[col] = row * width + col;
            }
            rowsList.add(indices);
        }
        ArrayList colsList = new ArrayList<>(width);
        for (int col = 0; col < width; col++) {
            int[] indices = new int[height];
            for (int row = 0; row < height; row++) {
                indices[row] = row * width + col;
            }
            colsList.add(indices);
        }
        return CollectionOps.E0(rowsList, colsList);
    }

    /**
     * Both arguments are checked by getClass, so a null throws NullPointerException before the
     * painter for this cell index and tint is built.
     */
    public static final Modifier4 animateBoard(Modifier4 modifier, ListItemAnimState anim, int index, long tint) {
        modifier.getClass();
        anim.getClass();
        return ComposeUtils2.withFocusHandler(modifier, new TintedLayerPainter(anim, index, tint));
    }

    /**
     * flags bit 2 replaces groups with an empty list, bit 4 replaces stepSource with a
     * StepReference to ChimeSounds.step built once, and bit 8 replaces predicate with an
     * OpcodeFunction built once. The anim state itself is built only when the stored value is the
     * empty marker and is then reused, so the fields it holds carry the previous call's inputs.
     */
    public static final ListItemAnimState rememberBoardState(List items, List groups, qn0 stepSource, qn0 predicate, Composer composer, int changed, int flags) {
        items.getClass();
        List resolvedGroups;
        if ((flags & 2) != 0) {
            resolvedGroups = EmptyList.e;
        } else {
            resolvedGroups = groups;
        }
        int stepFlag = flags & 4;
        EmptyMarker empty = Empty.INSTANCE;
        qn0 stepper;
        if (stepFlag != 0) {
            ChimeSounds chimes = ChimeSounds.INSTANCE;
            Object value = composer.L();
            if (value == empty) {
                StepReference stepRef = new StepReference(1, chimes, ChimeSounds.class, "step", "step(I)I", 0, (byte) 11);
                composer.g0(stepRef);
                value = stepRef;
            }
            stepper = (qn0) (fo0) value;
        } else {
            stepper = stepSource;
        }
        qn0 selector;
        if ((flags & 8) != 0) {
            Object value = composer.L();
            if (value == empty) {
                value = new OpcodeFunction((byte) 5);
                composer.g0(value);
            }
            selector = (qn0) value;
        } else {
            selector = predicate;
        }
        Object stateValue = composer.L();
        if (stateValue == empty) {
            stateValue = new ListItemAnimState();
            composer.g0(stateValue);
        }
        ListItemAnimState anim = (ListItemAnimState) stateValue;
        int countValue = ((Number) composer.k(countSpec)).intValue();
        int size = resolvedGroups.size();
        boolean[] selected = new boolean[size];
        // selected has one entry per group and later becomes visibleFlags; with an empty group
        // list it is empty and the group comparison below finds nothing.
        for (int index = 0; index < size; index++) {
            selected[index] = (Boolean) selector.i(index);
        }
        boolean reduceMotion = (Boolean) composer.k(LocalDarkTheme.a);
        int moveValue = ((Number) composer.k(moveSpec)).intValue();
        WrappedValueFactory stepSpecKey = stepSpec;
        int stepValue = ((Number) composer.k(stepSpecKey)).intValue();
        WrappedValueFactory flagKey = flagSpec;
        boolean flagValue = (Boolean) composer.k(flagKey);
        anim.getClass();
        int freshFlag;
        // A negative anchorIndex is treated as a state not yet filled: nothing is compared on that
        // call, and only the scale spring may start.
        if (anim.anchorIndex < 0) {
            freshFlag = 1;
        } else {
            freshFlag = 0;
        }
        // On a fresh state with flagValue set and reduceMotion off, scaleSpring restarts from 0
        // and maxY increments, which reruns the fourth segment.
        if (freshFlag != 0 && flagValue && !reduceMotion) {
            anim.scaleSpring.i(0.0F);
            anim.maxY++;
        }
        int countChanged;
        if (freshFlag == 0 && countValue != anim.anchorIndex) {
            countChanged = 1;
        } else {
            countChanged = 0;
        }
        boolean resizeNeeded;
        if (countChanged != 0 && !reduceMotion) {
            resizeNeeded = true;
        } else {
            resizeNeeded = false;
        }
        // Row changes, like count changes, are ignored on a fresh state or with reduceMotion set.
        int rowsChanged = freshFlag == 0 && moveValue != anim.rowCount && !reduceMotion ? 1 : 0;
        // Items are compared index by index only when the list length is unchanged. A length
        // change skips the focus animation for this call, though items is still stored below.
        // Example: stored [a, b, c] and new [a, x, c] put index 1 in changedSet when ListUtils2.j
        // is false for that pair.
        if ((resizeNeeded || rowsChanged != 0) && anim.items.size() == items.size()) {
            IntProgression progression = ListUtils2.E(items);
            HashSet changedSet = new HashSet<>();
            Iterator iterator = progression.iterator();
            while (((IntIterator) iterator).g) {
                Object boxed;
                Object boxedCopy = boxed = ((IntIterator) iterator).next();
                int intValue3 = ((Number) boxed).intValue();
                if (!ListUtils2.j(items.get(intValue3), anim.items.get(intValue3))) {
                    changedSet.add(boxedCopy);
                }
            }
            // isReversed is true only when the row value changed and the count did not, since both
            // triggers already require reduceMotion off.
            if (!changedSet.isEmpty()) {
                anim.focusedIndices = changedSet;
                anim.isReversed = !resizeNeeded;
                anim.focusSpring.i(0.0F);
                anim.minX++;
            }
        }
        // When the count changed and the group count is the same, each group that is selected now
        // but was not before gives every cell a fraction of its place along the group: position /
        // (length - 1), or 0.5 for a one-cell group. A cell in several new groups keeps the
        // smallest. Example: [7, 8, 9] gives 0, 0.5 and 1.0; another new group [9, 12] lowers 9 to
        // 0.0.
        if (countChanged != 0 && anim.visibleFlags.length == size) {
            HashMap minFractions = new HashMap<>();
            for (int group = 0; group < size; group++) {
                if (selected[group] && !anim.visibleFlags[group]) {
                    int[] indices = (int[]) resolvedGroups.get(group);
                    int position = 0;
                    for (int value : indices) {
                        int next = position + 1;
                        float fraction;
                        if (indices.length == 1) {
                            fraction = 0.5F;
                        } else {
                            fraction = (float) position / (indices.length - 1);
                        }
                        Integer key = value;
                        Float existing = (Float) minFractions.get(value);
                        minFractions.put(key, Math.min(existing != null ? existing.floatValue() : fraction, fraction));
                        position = next;
                    }
                }
            }
            // With new selections and the spacing unchanged, columnCount comes from
            // ChimeSounds.stepIndex of the selected count out of all groups, and pivotIndex
            // increments, which changes the key BoardUpdate runs under.
            if (!minFractions.isEmpty() && stepValue == anim.spacing) {
                ChimeSounds chimes = ChimeSounds.INSTANCE;
                int selectedCount = 0;
                for (int index = 0; index < size; index++) {
                    if (selected[index]) {
                        selectedCount++;
                    }
                }
                anim.columnCount = ChimeSounds.stepIndex(selectedCount, size);
                anim.pivotIndex++;
            }
            // The per-cell fractions become delays for selectSpring, and minY increments to rerun
            // the second segment.
            if (!minFractions.isEmpty() && !reduceMotion) {
                anim.delays = minFractions;
                anim.selectSpring.i(0.0F);
                anim.minY++;
            }
        }
        // A spacing change restarts offsetSpring and increments maxX, which reruns the third
        // segment.
        if (freshFlag == 0 && stepValue != anim.spacing && !reduceMotion) {
            anim.offsetSpring.i(0.0F);
            anim.maxX++;
        }
        // These are stored only after every comparison, so each diff above sees the previous
        // call's values; storing them earlier would make every comparison find no change.
        anim.anchorIndex = countValue;
        anim.rowCount = moveValue;
        anim.spacing = stepValue;
        anim.items = items;
        anim.visibleFlags = selected;
        qn0 highlightFn = (qn0) composer.k(highlightSpec);
        Integer pivot = anim.pivotIndex;
        // Evaluated as ((changed & 0x380) ^ 0x180) > 256, which holds only when bits 7-9 of
        // changed are all clear; only then is g asked about stepper. A field of exactly 256 counts
        // as changed outright, and a change of highlightFn always counts.
        boolean updateNeeded = ((changed & 0x380 ^ 0x180) > 256 && composer.g(stepper) || (changed & 0x180) == 256) | composer.g(highlightFn);
        Object updateValue = composer.L();
        if (updateNeeded || updateValue == empty) {
            BoardUpdate update = new BoardUpdate(anim, stepper, highlightFn, null, (byte) 3);
            composer.g0(update);
            updateValue = update;
        }
        ListUtils2.f((Function2) updateValue, composer, pivot);
        int animOffset;
        // Both early segments wait 50 when stepSpec reads above 0, otherwise 0.
        if (((Number) composer.k(stepSpecKey)).intValue() > 0) {
            animOffset = 50;
        } else {
            animOffset = 0;
        }
        int minXValue = anim.minX;
        // Each counter gets its own spec and a StateUpdater4 built once (modes 0 to 3). minX and
        // minY use animOffset, maxX a fixed 130, and maxY 0 through flags 4. The masks 3120, 3456
        // and 3072 mark the spec, or the spec and the offset, as unchanged in animatedSegment.
        AnimationSpec spec = ComposeUtils2.newDelayedFadeSpec(120, 6, null);
        Object spec1Value = composer.L();
        if (spec1Value == empty) {
            spec1Value = new StateUpdater4(anim, (byte) 0);
            composer.g0(spec1Value);
        }
        animatedSegment(minXValue, spec, animOffset, (qn0) spec1Value, composer, 3120, 0);
        int minYValue = anim.minY;
        AnimationSpec spec1 = ComposeUtils2.newDelayedFadeSpec(400, 6, null);
        Object spec2Value = composer.L();
        if (spec2Value == empty) {
            spec2Value = new StateUpdater4(anim, (byte) 1);
            composer.g0(spec2Value);
        }
        animatedSegment(minYValue, spec1, animOffset, (qn0) spec2Value, composer, 3120, 0);
        int maxXValue = anim.maxX;
        Errors easing = fe0.c;
        AnimationSpec spec2 = ComposeUtils2.newDelayedFadeSpec(350, 2, easing);
        Object spec3Value = composer.L();
        if (spec3Value == empty) {
            spec3Value = new StateUpdater4(anim, (byte) 2);
            composer.g0(spec3Value);
        }
        animatedSegment(maxXValue, spec2, 130, (qn0) spec3Value, composer, 3456, 0);
        int maxYValue = anim.maxY;
        AnimationSpec spec3 = ComposeUtils2.newDelayedFadeSpec(250, 2, easing);
        Object spec4Value = composer.L();
        if (spec4Value == empty) {
            spec4Value = new StateUpdater4(anim, (byte) 3);
            composer.g0(spec4Value);
        }
        animatedSegment(maxYValue, spec3, 0, (qn0) spec4Value, composer, 3072, 4);
        return anim;
    }

    public static final float stagger(float x, float center) {
        return triangleWeight(x, center);
    }

    // 1 where center sits on the scaled x, falling linearly to 0 at 0.35 away.
    public static final float triangleWeight(float x, float center) {
        // x is mapped to 1.7x - 0.35, so x from 0 to 1 spans -0.35 to 1.35. Example: x 0.5 maps to
        // 0.5, and center 0.675 gives 1 - 0.175 / 0.35 = 0.5.
        return Ranges.k(1.0F - Math.abs(center - (x * 1.7F + -0.35F)) / 0.35F, 0.0F, 1.0F);
    }
    /** rememberBoardState under the names the boards call. */
    public static final ListItemAnimState animate(List items, List groups, qn0 stepSource, qn0 predicate, Composer composer, int changed, int flags) {
        return rememberBoardState(items, groups, stepSource, predicate, composer, changed, flags);
    }

    /**
     * The same forward to rememberBoardState with every argument unchanged.
     */
    public static final ListItemAnimState animateCells(List items, List groups, qn0 stepSource, qn0 predicate, Composer composer, int changed, int flags) {
        return rememberBoardState(items, groups, stepSource, predicate, composer, changed, flags);
    }

    public static final ListItemAnimState rememberTileAnimations(List items, List groups, qn0 stepSource, qn0 predicate, Composer composer, int changed, int flags) {
        return rememberBoardState(items, groups, stepSource, predicate, composer, changed, flags);
    }

    public static final ListItemAnimState remember(List items, List groups, qn0 stepSource, qn0 predicate, Composer composer, int changed, int flags) {
        return rememberBoardState(items, groups, stepSource, predicate, composer, changed, flags);
    }

    /** animateBoard under the names the cell contents call. */
    public static final Modifier4 animate(Object modifier, ListItemAnimState anim, int index, long tint) {
        // The raw modifier is first passed through Modifier4.wrap before animateBoard.
        return animateBoard(Modifier4.wrap(modifier), anim, index, tint);
    }

    public static final Modifier4 cellModifier(Object modifier, ListItemAnimState anim, int index, long tint) {
        return animateBoard(Modifier4.wrap(modifier), anim, index, tint);
    }

    public static final Modifier4 itemModifier(Object modifier, ListItemAnimState anim, int index, long tint) {
        return animateBoard(Modifier4.wrap(modifier), anim, index, tint);
    }

    /**
     * A cell's border (the Mambo board body, MamboBoardContent): a 1 dp line of color round the cell. GUESS: no file
     * gives the body; the animation map and the index are not read.
     */
    public static final UiModifier animatedBorder(UiModifier modifier, ListItemAnimState borderMap, int index, long color) {
        return ComposeUtils.border(modifier, 1.0f, color, Shapes.rectangle);
    }
}
