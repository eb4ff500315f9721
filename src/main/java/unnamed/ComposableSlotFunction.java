/*
 * Packs many unrelated three-argument functions into one class and picks the body by the kind byte
 * fixed at construction. Kinds 0 to 7 are tests over a list of Item2 values, a DateValue and a
 * second list, and each answers Boolean.TRUE or Boolean.FALSE. Kinds 8 to 15 emit Compose UI from
 * a scope, a UiComposer and an int of change flags, and return UnitValue.INSTANCE. Any other kind
 * extends a UiModifier and returns it. Callers must pass exactly the types each kind casts to, or
 * invoke throws ClassCastException; a null third argument in kinds 8 to 15 fails when it is
 * unboxed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComposableSlotFunction implements TriFunction {
    /**
     * Selects the switch branch in invoke; the field is final, so one instance always runs the
     * same body.
     */
    public final byte kind;

    public ComposableSlotFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            // Kind 0 is true as soon as the list holds at least one item, whatever the other two
            // arguments are.
            case 0: {
                List<Item2> list = (List) arg1;
                DateValue date = (DateValue) arg2;
                List disabled = (List) arg3;

                if (!list.isEmpty()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 1: {
                List<Item2> list2 = (List) arg1;
                DateValue date2 = (DateValue) arg2;
                List disabled2 = (List) arg3;

                // The threshold is inclusive: exactly 100 items already answers true, and 99
                // answers false.
                if (list2.size() >= 100) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 2: {
                List<Item2> list3 = (List) arg1;
                DateValue date3 = (DateValue) arg2;
                List disabled3 = (List) arg3;

                // Only what ItemUtils.filter returns is counted, so a list of 200 items of which
                // 29 survive the filter answers false.
                if (ItemUtils.filter(list3).size() >= 30) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 3: {
                List<Item2> list4 = (List) arg1;
                DateValue date4 = (DateValue) arg2;
                List disabled4 = (List) arg3;

                if (!list4.isEmpty()) {
                    for (Item2 item : list4) {
                        // Stops at the first item whose group is == ItemUtils.TARGET_GROUP; an
                        // empty list falls through to false.
                        if (item.group == ItemUtils.TARGET_GROUP) {
                            return Boolean.TRUE;
                        }
                    }
                }

                return Boolean.FALSE;
            }
            case 4: {
                List<Item2> list5 = (List) arg1;
                DateValue date5 = (DateValue) arg2;
                List disabled5 = (List) arg3;

                if (!list5.isEmpty()) {
                    for (Item2 item : list5) {
                        // Both conditions must hold on the same item: a target-group item with a
                        // nonzero count plus a separate count-0 item in another group still
                        // answers false.
                        if (item.group == ItemUtils.TARGET_GROUP && item.count == 0) {
                            return Boolean.TRUE;
                        }
                    }
                }

                return Boolean.FALSE;
            }
            case 5: {
                Iterable<Item2> itemsIter6 = (List) arg1;
                DateValue date6 = (DateValue) arg2;
                List labels = (List) arg3;

                HashSet<String> labelSet = new HashSet<>();
                for (Item2 item : itemsIter6) {
                    labelSet.add(item.label);
                }

                // The third argument is read as required labels, and the result is true when each
                // of them appears on some item. Duplicates in either list make no difference
                // because the labels are collected in a HashSet. An empty required list answers
                // true even for an empty item list.
                if (labelSet.containsAll(labels)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 6: {
                Iterable<Item2> itemsIter7 = (List) arg1;
                DateValue date7 = (DateValue) arg2;
                List disabled6 = (List) arg3;

                // Undated items are dropped first, so they never join a bucket below.
                ArrayList<Item2> itemsWithDate = new ArrayList<Item2>();
                for (Item2 item : itemsIter7) {
                    if (item.date != null) {
                        itemsWithDate.add(item);
                    }
                }

                // Group dated items by label and date
                LinkedHashMap<PairKey, List<Item2>> groupedItems = new LinkedHashMap<PairKey, List<Item2>>();
                for (Item2 item : itemsWithDate) {
                    // Two items share a bucket only when their PairKeys are equal as map keys; the
                    // LinkedHashMap keeps buckets in first-seen order.
                    PairKey key = new PairKey(item.label, item.date);
                    List<Item2> itemsWithTheSameDate = groupedItems.get(key);
                    if (itemsWithTheSameDate == null) {
                        itemsWithTheSameDate = new ArrayList<Item2>();
                        groupedItems.put(key, itemsWithTheSameDate);
                    }
                    itemsWithTheSameDate.add(item);
                }

                if (!groupedItems.isEmpty()) {
                    for (Map.Entry<PairKey, List<Item2>> entry : groupedItems.entrySet()) {
                        List<Item2> sameValues = entry.getValue();
                        HashSet<Object> groupSet = new HashSet<Object>();
                        for (Item2 item : sameValues) {
                            groupSet.add(item.group);
                        }
                        // True when one label-and-date bucket holds as many distinct groups as
                        // Difficulty.LEVELS.getCount(), since repeated groups collapse in the set.
                        // For example, if that count were 3, items with one label on one date in
                        // groups A, B and C would match, while A, A and B would not.
                        if (groupSet.size() == Difficulty.LEVELS.getCount()) {
                            return Boolean.TRUE;
                        }
                    }
                }

                return Boolean.FALSE;
            }
            case 7: {
                Iterable<Item2> itemsIter8 = (List) arg1;
                DateValue date8 = (DateValue) arg2;
                List disabled7 = (List) arg3;

                // Unlike kind 5, an empty required-label list answers false here before any
                // grouping is done.
                if (disabled7.isEmpty()) {
                    return Boolean.FALSE;
                }

                ArrayList<Item2> itemsWithDate2 = new ArrayList<Item2>();
                for (Item2 item : itemsIter8) {
                    if (item.date != null) {
                        itemsWithDate2.add(item);
                    }
                }

                // Dated items are bucketed by date alone, in first-seen order.
                LinkedHashMap<DateValue, List<Item2>> groupedItems2 = new LinkedHashMap<DateValue, List<Item2>>();
                for (Item2 item : itemsWithDate2) {
                    DateValue key = item.date;
                    List<Item2> itemsWithTheSameDate = groupedItems2.get(key);
                    if (itemsWithTheSameDate == null) {
                        itemsWithTheSameDate = new ArrayList<Item2>();
                        groupedItems2.put(key, itemsWithTheSameDate);
                    }
                    itemsWithTheSameDate.add(item);
                }

                if (!groupedItems2.isEmpty()) {
                    for (Map.Entry<DateValue, List<Item2>> entry : groupedItems2.entrySet()) {
                        List<Item2> sameValues = entry.getValue();
                        HashSet<String> labelSet = new HashSet<String>();
                        for (Item2 item : sameValues) {
                            labelSet.add(item.label);
                        }
                        // True when a single date's items carry every required label. For example,
                        // with required labels x and y, a date whose items are labelled x, y and z
                        // matches, but x only on one date and y only on another does not.
                        if (labelSet.containsAll(disabled7)) {
                            return Boolean.TRUE;
                        }
                    }
                }

                return Boolean.FALSE;
            }
            case 8: {
                androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) arg1;
                UiComposer composer = (UiComposer) arg2;
                int changed = (Integer) arg3;
                // When the flag bits worth 2 and 4 are both clear, the composer is asked whether
                // the scope changed. It then records 4 if the scope changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(scope) ? 4 : 2);
                }
                // The body runs unless the flags masked with 0x13 equal 18; otherwise the else
                // branch skips to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    DpValue widthDp = new DpValue(scope.c());
                    // Each cell is a third of the smaller of the DpValues built from scope.b() and
                    // scope.c(); for example, 300 and 240 give a cell of 80.
                    float cellSize = ((DpValue) SharedHelpers.minOf(scope.b(), widthDp)).value / 3.0F;
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    UiModifier boardModifier = androidx.compose.foundation.layout.d.i(base, 3.0F * cellSize);
                    LayoutPolicy boardPolicy = BoxLayouts.boxPolicy(SharedInstances.BOX_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ComposeEffects.materialize(composer, boardModifier);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // Node setup follows a fixed order: startReusableNode, then createNode when
                    // inserting or useNode when reusing, then the policy, locals, key hash and
                    // modifier updates. The node is closed by the matching endGroup(true) after
                    // the row loop.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiSupport.update(composer, NodeSetters.SET_POLICY, boardPolicy);
                    UiSupport.update(composer, NodeSetters.SET_LOCALS, locals);
                    NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, so an unchanged node skips that update.
                    if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UiSupport.update(composer, NodeSetters.SET_MODIFIER, materialized);
                    // Each startReplaceGroup must be matched by an endGroup before its enclosing
                    // group closes, including the per-row group opened inside the loop.
                    composer.startReplaceGroup(204364211);
                    for (int row = 0; row < 3; row++) {
                        composer.startReplaceGroup(204365805);
                        for (int col = 0; col < 3; col++) {
                            // Cells are numbered row by row, so row 1, column 2 gives index 5;
                            // that index is used for both KingsPuzzle.startLayout and
                            // KingsPuzzle.initialCells.
                            int index = row * 3 + col;
                            // The colour takes two lookups: startLayout maps the cell index to a
                            // position in KingsPuzzle.colors, and that entry's long goes through
                            // ColorSupport.fromLong. For example, if startLayout.get(5) is 2,
                            // colors.get(2) is used for cell 5.
                            UiModifier cellModifier = androidx.compose.foundation.a.b(ComposeEffects.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.l(base,
                                    cellSize * col, cellSize * row, 0.0F, 0.0F, 12), cellSize), 1.0F), Shapes.rounded(4.0F)),
                                    ColorSupport.fromLong(((Number) KingsPuzzle.colors.get(((Number) KingsPuzzle.startLayout.get(index)).intValue())).longValue()),
                                    ListFactory.DEFAULT_SHAPE);
                            LayoutPolicy cellPolicy = BoxLayouts.boxPolicy(SharedInstances.CELL_ALIGNMENT, false);
                            int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap cellLocals = composer.currentLocals();
                            UiModifier cellMaterialized = ComposeEffects.materialize(composer, cellModifier);
                            NodeFactory cellFactory = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(cellFactory);
                            } else {
                                composer.useNode();
                            }
                            UiSupport.update(composer, NodeSetters.SET_POLICY, cellPolicy);
                            UiSupport.update(composer, NodeSetters.SET_LOCALS, cellLocals);
                            NodeUpdater cellSetKeyHash = NodeSetters.SET_KEY_HASH;
                            if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), cellKeyHash)) {
                                SharedHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                            }
                            UiSupport.update(composer, NodeSetters.SET_MODIFIER, cellMaterialized);
                            // Cell content depends on the cell's initial state
                            int ordinal = ((SquareKind) KingsPuzzle.initialCells.get(index)).ordinal();
                            // Ordinal 0 emits an empty group, 1 draws the marker and 2 draws the
                            // piece in KingsPuzzle.PIECE_TINT at cell size. Each case uses its own
                            // group key, so a cell that changes kind gets its content replaced
                            // rather than reused.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other ordinal opens and closes a group, calls
                                        // Failures.unreachable and returns null instead of
                                        // UnitValue.INSTANCE.
                                        composer.startReplaceGroup(-169878293);
                                        composer.endGroup(false);
                                        Failures.unreachable();
                                        return null;
                                    }
                                    composer.startReplaceGroup(-169876333);
                                    KingsPuzzle.INSTANCE.drawPiece(cellSize, KingsPuzzle.PIECE_TINT, null, composer, 3120, 4);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-169874127);
                                    KingsPuzzle.INSTANCE.drawMarker(cellSize, composer, 48);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startReplaceGroup(-169872061);
                                composer.endGroup(false);
                            }
                            // This closes the cell's node group, while the endGroup(false) calls
                            // after the loops close the row and board replace groups. The last
                            // endGroup(true) closes the board node.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.layout.c scope2 = (androidx.compose.foundation.layout.c) arg1;
                UiComposer composer2 = (UiComposer) arg2;
                int changed2 = (Integer) arg3;
                if ((changed2 & 6) == 0) {
                    changed2 |= (composer2.changed(scope2) ? 4 : 2);
                }
                // Kind 9 gates and sizes cells the same way as kind 8 but creates no container
                // node of its own; it draws nine Toggles tiles inside replace groups and then one
                // indicator.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
                    DpValue widthDp2 = new DpValue(scope2.c());
                    float cellSize2 = ((DpValue) SharedHelpers.minOf(scope2.b(), widthDp2)).value / 3.0F;
                    composer2.startReplaceGroup(-1343694643);
                    EmptyModifier base2 = EmptyModifier.INSTANCE;
                    for (int row = 0; row < 3; row++) {
                        composer2.startReplaceGroup(-1343693448);
                        for (int col = 0; col < 3; col++) {
                            int index = row * 3 + col;
                            // Tile and state both come from Toggles at the row-major index, so
                            // tiles and states need at least nine entries. 0.06 of the cell size
                            // is also passed along, for example 6 for a cell of 100.
                            Toggles.INSTANCE.drawTile((TileSpec) Toggles.tiles.get(index), (Boolean) Toggles.states.get(index), false,
                                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.l(base2,
                                    col * cellSize2, row * cellSize2, 0.0F, 0.0F, 12), cellSize2), 0.06F * cellSize2), null, 0L, null, composer2, 12583296,
                                    112);
                        }
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                    // The indicator is 0.44 of a cell, and half of it is subtracted from cellSize
                    // and from cellSize / 2. With a cell of 100 that gives a size of 44 and values
                    // of 78 and 28.
                    float indicatorSize = 0.44F * cellSize2;
                    Toggles toggles = Toggles.INSTANCE;
                    float halfIndicator = indicatorSize / 2.0F;
                    toggles.drawIndicator(indicatorSize, true, false,
                            androidx.compose.foundation.layout.a.l(base2, cellSize2 - halfIndicator, cellSize2 / 2.0F - halfIndicator, 0.0F, 0.0F, 12), composer2,
                            25008);
                    return UnitValue.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 10: {
                ButtonRowScope buttonScope = (ButtonRowScope) arg1;
                UiComposer composer3 = (UiComposer) arg2;
                int changed3 = (Integer) arg3;
                // Kinds 10 to 15 share one shape: they run when the flags masked with 0x11 differ
                // from 16 and skip otherwise. Each emits only a fixed label or, for kind 13,
                // UiSupport.iconContent.
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 0x11) != 16)) {
                    Texts.text("New board", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ButtonRowScope buttonScope2 = (ButtonRowScope) arg1;
                UiComposer composer4 = (UiComposer) arg2;
                int changed4 = (Integer) arg3;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 0x11) != 16)) {
                    Texts.text("Restart this one", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0,
                            131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                ButtonRowScope buttonScope3 = (ButtonRowScope) arg1;
                UiComposer composer5 = (UiComposer) arg2;
                int changed5 = (Integer) arg3;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 0x11) != 16)) {
                    // Kinds 12 and 15 emit the same label text through separate branches.
                    Texts.text("Got it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                BoxContentScope boxScope = (BoxContentScope) arg1;
                UiComposer composer6 = (UiComposer) arg2;
                int changed6 = (Integer) arg3;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 0x11) != 16)) {
                    UiSupport.iconContent(0, composer6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                ButtonRowScope buttonScope4 = (ButtonRowScope) arg1;
                UiComposer composer7 = (UiComposer) arg2;
                int changed7 = (Integer) arg3;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 0x11) != 16)) {
                    Texts.text("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                ButtonRowScope buttonScope5 = (ButtonRowScope) arg1;
                UiComposer composer8 = (UiComposer) arg2;
                int changed8 = (Integer) arg3;
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 0x11) != 16)) {
                    Texts.text("Got it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 15 lands here, and the first argument is the UiModifier to
                // extend.
                UiModifier modifier = (UiModifier) arg1;
                UiComposer composer9 = (UiComposer) arg2;
                ((Integer) arg3).intValue();
                composer9.startReplaceGroup(-613491621);
                // Without an owner from OwnerLocals.LOCAL, the modifier is returned unchanged,
                // still inside a balanced replace group.
                ObservedOwner owner = (ObservedOwner) composer9.consume(OwnerLocals.LOCAL);
                if (owner != null) {
                    // Remembered values are read in slot order, so the token, the effect and the
                    // listener must be read in this same sequence on every composition, or each
                    // read would get another's stored object. The token is created once, when its
                    // slot still holds ComposerDefaults.EMPTY, and stays the same afterwards.
                    Object token = composer9.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (token == empty) {
                        token = new Object();
                        composer9.updateRememberedValue(token);
                    }
                    // The kind-1 adapter is rebuilt only when the owner or the token instance
                    // changed, or when nothing was stored yet; otherwise the stored adapter is
                    // reused.
                    boolean changed = composer9.changed(owner) | composer9.changedInstance(token);
                    Object effect = composer9.rememberedValue();
                    if (changed || effect == empty) {
                        effect = new ObserverAdapter(owner, token, (byte) 1);
                        composer9.updateRememberedValue(effect);
                    }
                    ComposeEffects.disposableEffect(owner, (ChangeListener) effect, composer9);
                    // The same check is repeated for the kind-2 adapter, which is attached to the
                    // modifier that gets returned.
                    boolean changedAgain = composer9.changed(owner) | composer9.changedInstance(token);
                    Object positionListener = composer9.rememberedValue();
                    if (changedAgain || positionListener == empty) {
                        positionListener = new ObserverAdapter(owner, token, (byte) 2);
                        composer9.updateRememberedValue(positionListener);
                    }
                    modifier = androidx.compose.ui.layout.a.b(modifier, (ChangeListener) positionListener);
                }
                composer9.endGroup(false);
                return modifier;
            }
        }
    }
}
