/*
 * One Callback0 type that stands for thirty actions: the tag byte picks a case in invoke, and each
 * case casts the two captured objects to the types it needs. An instance must therefore be built
 * with objects of the types its tag expects, or invoke throws ClassCastException. The cases cover
 * key dispatch, accessibility updates after scrolling, opening a store page, filling holders,
 * building serial descriptors and name maps, finding an object in the slot table, walking pointer
 * nodes, creating list and state holders, restarting a Mines board, and building messages and file
 * paths. get and value only run invoke.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TaggedAction implements Callback0 {
    /**
     * Cases 0 to 28 each have their own branch; any other value, including negative ones, runs the
     * default branch.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    public TaggedAction(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /** The action's result under the names the pointer nodes call (get, value). */
    public final Object get() {
        return invoke();
    }

    public final Object value() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.tag) {
            case 0:
                // Returns whatever dispatchKey gives for the node and the key event.
                return KeyInputNode.dispatchKey((KeyInputNode) this.first, (KeyEvent) this.second);
            // Runs after scrolling: the current start and end range values are compared with the
            // ones stored on the item. On any difference, the focused and hovered accessibility
            // nodes get fresh screen bounds, the view is invalidated, and the item's node is
            // reported as changed with its ranges recorded. The stored values are then updated for
            // the next call.
            case 1: {
                SelectableItem selectableItem = (SelectableItem) this.first;
                AccessibilityBridge bridge = (AccessibilityBridge) this.second;
                ScrollRange scrollRange = selectableItem.startPoint;
                ScrollRange scrollRange2 = selectableItem.endPoint;
                Float f = selectableItem.minValue;
                Float f2 = selectableItem.maxValue;
                // A missing range or a missing stored value counts as no movement; for example,
                // stored 10 and current 25 give deltaX 15, which is enough to run the update.
                float deltaX = (scrollRange == null || f == null) ? 0.0f : ((Number) scrollRange.value.invoke()).floatValue() - f.floatValue();
                float deltaY = (scrollRange2 == null || f2 == null) ? 0.0f : ((Number) scrollRange2.value.invoke()).floatValue() - f2.floatValue();
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId = bridge.toVirtualId(selectableItem.index);
                    SemanticsEntry focusedEntry = (SemanticsEntry) bridge.currentNodes().get(bridge.focusedId);
                    if (focusedEntry != null) {
                        // An IllegalStateException while computing bounds is caught and dropped,
                        // so one stale node does not stop the rest of the update.
                        try {
                            NodeInfoHolder focusedInfo = bridge.focusedInfo;
                            if (focusedInfo != null) {
                                Rect rect = bridge.boundsInScreen(focusedEntry);
                                focusedInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    SemanticsEntry hoveredEntry = (SemanticsEntry) bridge.currentNodes().get(bridge.hoveredId);
                    if (hoveredEntry != null) {
                        try {
                            NodeInfoHolder hoveredInfo = bridge.hoveredInfo;
                            if (hoveredInfo != null) {
                                Rect rect = bridge.boundsInScreen(hoveredEntry);
                                hoveredInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    bridge.view.invalidate();
                    // The changed node is looked up by the virtual id of the item's index, and is
                    // reported only if it has semantics data with a layout node.
                    SemanticsEntry changedEntry = (SemanticsEntry) bridge.currentNodes().get(virtualId);
                    if (changedEntry != null) {
                        SemanticsData data = changedEntry.node;
                        if (data != null) {
                            ComposeTypes layoutNode = data.layoutNode;
                            if (layoutNode != null) {
                                // Only non-null ranges are recorded, keyed by that virtual id.
                                if (scrollRange != null) {
                                    bridge.horizontalRanges.put(virtualId, scrollRange);
                                }
                                if (scrollRange2 != null) {
                                    bridge.verticalRanges.put(virtualId, scrollRange2);
                                }
                                bridge.notifyNodeChanged(layoutNode);
                            }
                        }
                    }
                }
                // The stored values are refreshed whether or not anything moved, so the first
                // call, with nothing stored, only records the current values.
                if (scrollRange != null) {
                    selectableItem.minValue = (Float) scrollRange.value.invoke();
                }
                if (scrollRange2 != null) {
                    selectableItem.maxValue = (Float) scrollRange2.value.invoke();
                }
                return unit;
            }
            case 2:
                Context context = (Context) this.first;
                String str = (String) this.second;
                // Passes openUrl a market: address built from the package id, and a web store
                // address for the same id.
                UiHelpers2.openUrl(context, TextBuilder.concat("market://details?id=", str), "https://play.google.com/store/apps/details?id=" + str);
                return unit;
            case 3:
                ((Holder2) this.first).value = ((Callback0) this.second).invoke();
                return unit;
            case 4:
                ((ResultSink) this.first).complete(this.second);
                return unit;
            case 5:
                ((Callback1) this.first).invoke((Difficulty) this.second);
                return unit;
            case 6:
                ((CallbackHolder) this.first).action = (Callback0) this.second;
                return unit;
            case 7:
                ShapeNode shapeNode = (ShapeNode) this.first;
                // The draw scope gives the size, layout direction and density the shape's outline is made for.
                DrawScope layoutScope = (DrawScope) this.second;
                shapeNode.outline = ((uq2) shapeNode.shape).createOutline(layoutScope.getSize(), layoutScope.getLayoutDirection(), layoutScope.getDensity());
                return unit;
            // Returns the rect from the callback when there is one. If the callback is absent or
            // yields null, an attached node gives a rect at offset 0 with the event's size after
            // swapFloatHalves, and a detached node gives null.
            case 8:
                Callback0 callback0 = (Callback0) this.first;
                Event2 event2 = (Event2) this.second;
                if (callback0 != null) {
                    Rect2 rect2 = (Rect2) callback0.invoke();
                    if (rect2 != null) {
                        return rect2;
                    }
                }
                if (!event2.getNode().isAttached) {
                    event2 = null;
                }
                if (event2 != null) {
                    return SharedUtils.rectFromSizes(0L, SharedUtilsKt.swapFloatHalves(event2.size));
                }
                return null;
            case 9:
                ((ClickListener) this.first).handler.invoke((NullableSource) this.second);
                return unit;
            case 10:
                ((Callback1) this.first).invoke(CageSudoku.INSTANCE.clearNotes((CageState) this.second));
                return unit;
            // Finds target in the composer's slot table and returns the group path to it. Each
            // group is checked as a node first and then slot by slot. A match is the object itself
            // or a Slot whose target is that object, compared by identity, and the first match
            // wins. A node match gives a location with no slot index. The reader is closed in
            // finally on every path. With a match, a second reader collects the path, which is
            // followed by composer.groupInfo(); without one, the items stay empty.
            case 11: {
                UiComposer composer = ((Composition) this.first).composer;
                Object target = this.second;
                SlotStore table = composer.slotTable;
                SlotCursor reader = table.openReader();
                SlotLocation location = null;
                Object found = null;
                List items = EmptyItems.INSTANCE;
                int group = 0;
                search: {
                    matchedNode: {
                        try {
                            int next;
                            groupLoop: for (; group < table.groupsSize; group = next) {
                                nodeCheck: {
                                    if (reader.isNode(group)) {
                                        Object node = reader.node(group);
                                        if (node != target) {
                                            Slot slot;
                                            if (node instanceof Slot) {
                                                slot = (Slot) node;
                                            } else {
                                                slot = null;
                                            }
                                            if ((slot != null ? slot.target : null) != target) {
                                                break nodeCheck;
                                            }
                                        }
                                        location = new SlotLocation(group, null);
                                        break matchedNode;
                                    }
                                }
                                int[] groups = reader.groups;
                                int start = SlotIndexes.slotStart(group, groups);
                                next = group + 1;
                                // each group takes five ints; the fifth holds where its slots begin
                                int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                                // Slot indexes are relative to the group: a start of 7 for this
                                // group and 10 for the next gives slots 0 to 2, and the last group
                                // runs to slotsSize.
                                int slotIndex = 0;
                                while (slotIndex < slotCount) {
                                    Object value = reader.slot(group, slotIndex);
                                    if (value != target) {
                                        Slot slot;
                                        if (value instanceof Slot) {
                                            slot = (Slot) value;
                                        } else {
                                            slot = null;
                                        }
                                        if ((slot != null ? slot.target : null) != target) {
                                            slotIndex++;
                                            continue;
                                        }
                                    }
                                    location = new SlotLocation(group, slotIndex);
                                    found = location;
                                    break groupLoop;
                                }
                            }
                            // Reached when the loop ends without a match or after a slot match
                            // breaks out of it, so the assignment after this block runs only for a
                            // node match.
                            break search;
                        } finally {
                            reader.close();
                        }
                    }
                    // Only a node match reaches here, and it copies its location into found.
                    found = location;
                }
                if (found != null) {
                    int foundGroup = location.group;
                    Integer foundSlot = location.slotIndex;
                    SlotCursor pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = SlotIndexes.collectPath(pathReader, foundGroup, foundSlot);
                    } finally {
                        pathReader.close();
                    }
                    items = CollectionUtils.plusAll(path, composer.groupInfo());
                }
                // The composition is returned with the items even when nothing matched, in which
                // case the items are EmptyItems.INSTANCE.
                return new GroupPathResult(items, composer.composition);
            }
            case 12:
                // Gets the resource from the supplier, measures it with the metric, rounds the
                // result and wraps it as a CellPosition.
                return new CellPosition(OffsetRounding.round(((TimeMetric) this.first).durationOf((Resource) ((Callback0) this.second).invoke())));
            case 13:
                ((MenuEntry) this.first).onClick.invoke((Releasable) this.second);
                return unit;
            // Builds an enum descriptor named serialName, sized to the enum's constants, and adds
            // each constant's name in declaration order with false as the second argument.
            case 14: {
                EnumCodec valuesHolder = (EnumCodec) this.first;
                String serialName = (String) this.second;
                Enum[] values;
                GeneratedDescriptor fontFamilyEntry = new EnumDescriptor(serialName, (values = (Enum[]) valuesHolder.values).length);
                for (Enum value : values) {
                    fontFamilyEntry.addElement(value.name(), false);
                }
                return fontFamilyEntry;
            }
            case 15:
                ((Holder2) this.first).value = ((FocusOwnerNode) this.second).currentState();
                return unit;
            case 16:
                ((Holder2) this.first).value = UtilsKt.currentValueOf((EmptyNode) this.second, TextStyleDefaults.DEFAULT_STYLE);
                return unit;
            case 17:
                ((NodeVisitCallback) this.first).visit((Node) this.second);
                return unit;
            // Maps each alternative name to the index of the element that declares it. An element
            // counts only when singleOrNull yields an AlternativeNames from its annotations. A
            // name already in the map throws UnknownProperty naming both elements: if element 0
            // lists "a" and "b" and element 2 lists "b", it fails at element 2 and points back to
            // element 0. A name repeated within one element fails the same way.
            case 18: {
                SchemaDescriptor schemaDescriptor = (SchemaDescriptor) this.first;
                JsonFormat jsonFormat = (JsonFormat) this.second;
                Map map = new LinkedHashMap<>();
                // checkFormat runs first, so a format or descriptor it rejects fails before any
                // annotation is read.
                ListUtils2.checkFormat(jsonFormat, schemaDescriptor);
                int elementCount = schemaDescriptor.getElementCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable elementAnnotations = schemaDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof AlternativeNames) {
                            arrayList.add(annotation);
                        }
                    }
                    AlternativeNames alternativeNames = (AlternativeNames) CollectionUtils.singleOrNull(arrayList);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // The message calls the elements enum values when the descriptor
                                // kind equals ENUM, and properties otherwise.
                                String kind = ListUtils2.areEqual(schemaDescriptor.getKind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kind + " " + schemaDescriptor.getElementName(i)
                                            + " is already one of the names for " + kind + " "
                                            + schemaDescriptor.getElementName(((Number) MapFactory.getValue(name, map)).intValue()) + " in " + schemaDescriptor;
                                    throw new UnknownProperty(JsonErrors.formatMessage(message, -1, null, null, null), null);
                                }
                                map.put(name, i);
                            }
                        }
                    }
                }
                // An empty map is never returned; when no names are found, the result is
                // EmptyEntries.INSTANCE instead.
                return !map.isEmpty() ? map : EmptyEntries.INSTANCE;
            }
            case 19:
                ((Callback1) this.first).invoke(this.second);
                return unit;
            // Walks the node chain from head through child links. For each node with kind bit 8,
            // it searches that node and its children for TapListeners and passes each one the
            // holder's value as the event. A selected listener first puts new SemanticsFlags with
            // merging set into the holder, and a dragging one sets clearing on the holder's value.
            case 20: {
                ComposeTypes composeTypes = (ComposeTypes) this.first;
                Holder2 holder2 = (Holder2) this.second;
                LayoutState layoutState = composeTypes.nodes;
                // If the tail's aggregate kind set lacks bit 8, the whole walk is skipped.
                if ((layoutState.tail.aggregateChildKindSet & 8) != 0) {
                    for (Node node = layoutState.head; node != null; node = node.child) {
                        if ((node.kindSet & 8) != 0) {
                            Node node2 = node;
                            NodeStack nodeStack = null;
                            while (node2 != null) {
                                if (node2 instanceof TapListener) {
                                    TapListener tapListener = (TapListener) node2;
                                    if (tapListener.isSelected()) {
                                        SemanticsFlags flags = new SemanticsFlags();
                                        holder2.value = flags;
                                        flags.merging = true;
                                    }
                                    if (tapListener.isDragging()) {
                                        ((SemanticsFlags) holder2.value).clearing = true;
                                    }
                                    tapListener.handleEvent((NullableSource) holder2.value);
                                } else if ((node2.kindSet & 8) != 0 && (node2 instanceof ChildrenNode)) {
                                    int count = 0;
                                    for (Node node3 = ((ChildrenNode) node2).head; node3 != null; node3 = node3.child) {
                                        if ((node3.kindSet & 8) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node2 = node3;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new NodeStack(new Node[16]);
                                                }
                                                if (node2 != null) {
                                                    nodeStack.push(node2);
                                                    node2 = null;
                                                }
                                                nodeStack.push(node3);
                                            }
                                        }
                                    }
                                    // continue keeps the only child as the next node instead of
                                    // popping.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from the stack; null ends the search for
                                // this chain entry.
                                node2 = NodeUtils.popOrNull(nodeStack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 21: {
                ReadableState deferredValue = (ReadableState) this.first;
                IntAction intPair = (IntAction) this.second;
                ItemIntervals intervals = (ItemIntervals) deferredValue.getValue();
                // The list state's nearest range (ProtoType.bound, as RunnableTask kind 11 reads it).
                LongArrayBuffer buffer = new LongArrayBuffer((IntRange2) ((ProtoType) intPair).bound.bounds.getValue(), intervals);
                // Builds the provider from the int action, the intervals just read from the state,
                // and a buffer over the nearest range and those intervals.
                return new LazyItemProvider(intPair, intervals, buffer);
            }
            case 22:
                // A new holder over the registry, with empty initial entries and the given
                // content.
                return new SaveableStateHolder((SaveableStateRegistry) this.first, EmptyEntries.INSTANCE, (RestorableContent) this.second);
            case 23:
                ((Callback1) this.first).invoke((SelectionEntry) this.second);
                return unit;
            case 24: {
                Callback1 callback = (Callback1) this.first;
                MinesBoard puzzleSubstate17 = (MinesBoard) this.second;
                // Restarts the Mines board (PuzzleSubstate17 by its serializer): the squares as dealt
                // (MinesRules.opened from width, height, number and layout), no shown mines, moves + 1.
                callback.invoke(new MinesBoard(puzzleSubstate17.width, puzzleSubstate17.height, puzzleSubstate17.number, puzzleSubstate17.moves + 1, puzzleSubstate17.layout, MinesRules.opened(puzzleSubstate17.width, puzzleSubstate17.height, puzzleSubstate17.number, puzzleSubstate17.layout).cells, EmptyItems.INSTANCE));
                return unit;
            }
            case 25:
                ((Callback1) this.first).invoke(((Puzzle) this.second).toggleDirection());
                return unit;
            case 26: {
                AppInitializer appInitializer = (AppInitializer) this.first;
                WrappedAction wrappedAction = (WrappedAction) this.second;
                // The wrapped action runs only while the counter in the initializer's store reads
                // 0; otherwise nothing happens.
                if (((CounterRef) appInitializer.store).get() == 0) {
                    wrappedAction.run();
                }
                return unit;
            }
            case 27: {
                Counter counter = (Counter) this.first;
                // Message text for too few digits; for example, count 2 and required 4 read "Only
                // found 2 digits in a row, but need to parse 4".
                return "Only found " + counter.count + " digits in a row, but need to parse " + ((NumberSpec) this.second).requiredDigits();
            }
            case 28:
                Context context2 = (Context) this.first;
                String fileName = ((PreferenceFile) this.second).name.concat(".preferences_pb");
                // The file sits under the application's files directory at
                // datastore/<name>.preferences_pb; for example, the name settings gives
                // datastore/settings.preferences_pb.
                return new File(context2.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            // Visits each occupied key of a hash table whose metadata packs eight one-byte control
            // entries into each long; slot i of group g holds keys[g * 8 + i].
            default:
                NodeRegistry nodeEntry = (NodeRegistry) this.first;
                ObservationScope observationScope = (ObservationScope) this.second;
                Object[] keys = nodeEntry.keys;
                long[] metadata = nodeEntry.metadata;
                // With fewer than two metadata longs, lastIndex is negative and nothing is
                // visited; the last long is never read.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        // The mask sets the top bit of each byte. The test equals it only when
                        // every byte has its top bit set and its lowest bit clear, and since
                        // occupied bytes have a clear top bit, such a word has no occupied slot
                        // and is skipped.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // For groups before lastIndex, ~(a negative number) is non-negative
                            // and the shift gives 0, so 8 slots are read; at lastIndex, ~0 is -1
                            // and the shift gives 1, so 7 slots are read. With three longs, group
                            // 0 reads 8 bytes and group 1 reads 7.
                            int slotsInGroup = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // a metadata byte below 0x80 marks an occupied slot
                                if ((255 & word) < 128) {
                                    observationScope.onItem(keys[(groupIndex << 3) + slot]);
                                }
                                // Shifting by 8 brings the next slot's byte to the low end.
                                word >>= 8;
                            }
                            // Only the last group reads fewer than 8 slots, so this break ends the
                            // scan after it.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        // Groups skipped by the test still end the scan here once lastIndex is
                        // reached.
                        if (groupIndex != lastIndex) {
                            groupIndex++;
                        } else {
                            break;
                        }
                    }
                }
                return unit;
        }
    }
}
