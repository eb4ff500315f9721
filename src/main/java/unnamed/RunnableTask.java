/*
 * Packs a deferred action as a Thunk: a kind byte picks one branch of run(), and up to three
 * captured objects reach that branch through the first, second and third fields, cast there to the
 * types it expects. The two specialised constructors fix kind 9 and kind 0, while the
 * four-argument constructor accepts any kind. Most branches act through side effects and return
 * UnitValue.INSTANCE. Kinds 0, 2, 11 and 14 return a computed value instead, and any kind outside
 * 0 to 15 runs the default branch.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class RunnableTask implements Thunk {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 9 composition task. The marker argument is not stored.
     */
    public RunnableTask(ComposerCore composer, StatefulCursor cursor, Callback callback, SlotMarker marker) {
        this.kind = 9;
        this.first = composer;
        this.second = cursor;
        this.third = callback;
    }

    public RunnableTask(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 0 month-selection task. The set goes into third and the upper date into second,
     * matching the casts in case 0.
     */
    public RunnableTask(CalendarDate calendarDate, Set set, CalendarDate calendarDate2) {
        this.kind = 0;
        this.first = calendarDate;
        this.third = set;
        this.second = calendarDate2;
    }

    @Override
    public final Object run() {
        // Each field is read once into a local, and each case casts the locals to its own types,
        // so objects of other types throw ClassCastException.
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0: {
                CalendarDate calendarDate = (CalendarDate) obj3;
                Set set = (Set) obj;
                CalendarDate calendarDate2 = (CalendarDate) obj2;
                ArrayList arrayList = new ArrayList();
                // Keeps the non-null first component of each pair as a candidate date.
                for (ValuePair pair : (Iterable<ValuePair>) set) {
                    CalendarDate calendarDate3 = (CalendarDate) pair.first;
                    if (calendarDate3 != null) {
                        arrayList.add(calendarDate3);
                    }
                }
                // Fails with NullPointerException when the upper date is null, before any date is
                // chosen.
                calendarDate2.getClass();
                // With no date given, the latest collected date from the archive's first day (PuzzleCalendar.START_DATE) up to
                // the upper date (both inclusive) is used. If none is in that range, the upper
                // date itself is used.
                if (calendarDate == null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : arrayList) {
                        CalendarDate calendarDate4 = (CalendarDate) next;
                        calendarDate4.getClass();
                        if (calendarDate4.compareTo(PuzzleCalendar.START_DATE) >= 0 && calendarDate4.compareTo(calendarDate2) <= 0) {
                            arrayList2.add(next);
                        }
                    }
                    calendarDate = (CalendarDate) CollectionUtils.maxOrNull(arrayList2);
                    if (calendarDate == null) {
                        calendarDate = calendarDate2;
                    }
                }
                // Works on first-of-month values, so any day of the upper month maps to that
                // month's first day. A date after it clamps to the upper month's first day, and
                // one before the archive's first month clamps to that month's first day.
                return Numbers.box(((CalendarDate) Ranges.clamp(UiHelpers.firstOfMonth(calendarDate), UiHelpers.firstOfMonth(PuzzleCalendar.START_DATE), UiHelpers.firstOfMonth(calendarDate2))).date.toEpochDay());
            }
            case 1: {
                ((FlushTarget) obj3).flush();
                AtomicInteger atomicInteger = (StateCounter) ((CounterHolder) obj2).counter;
                int i = ((Counter) obj).value;
                int i2;
                // Decrements only while bits 27-30 still hold the expected tag.
                do {
                    i2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i2, ((i2 >>> 27) & 15) == i ? i2 - 1 : i2));
                break;
            }
            case 2: {
                PointerInputNode pointerInputNode = (PointerInputNode) obj3;
                // A null selection ends the task with a null result, and no offset is computed.
                Rect2 rect = PointerInputNode.resolveSelection(pointerInputNode, (Event2) obj2, (TaggedAction) obj);
                if (rect == null) {
                    return null;
                }
                ViewportNode gestureState = (ViewportNode) pointerInputNode.gestureState;
                // The error message ties a viewport size of -1 to parents not yet being placed, so
                // it is checked before the offset is calculated.
                if (PackedSize.equal(gestureState.viewportSize, -1L)) {
                    Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                return rect.translateByOffset(gestureState.calculateOffset(rect, gestureState.currentPosition(), 0L) ^ 0x8000000080000000L);
            }
            case 3: {
                ViewportNode viewportNode = (ViewportNode) obj3;
                ZeroAnimator priceBarConstraints = (ZeroAnimator) obj2;
                DragInput dragInput = (DragInput) obj;
                SuspendAction suspendAction = viewportNode.requests;
                // Resumes the newest requests whose bounds are already visible.
                while (true) {
                    NodeStack stack = suspendAction.stack;
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Errors.emptyCollection("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Reads the top entry without removing it. A null bounds counts as visible, so
                    // that request is resumed too.
                    Rect2 bounds = (Rect2) ((StackEntry) stack.content[size]).boundsSupplier.run();
                    if (bounds != null && !ViewportNode.isWithin(viewportNode, bounds, 0L, 0L, 3)) {
                        // Stops at the first request still outside the viewport, which leaves it
                        // and every older request queued.
                        break;
                    }
                    NodeStack stack2 = suspendAction.stack;
                    ((StackEntry) stack2.removeAt(stack2.size - 1)).continuation.resume(UnitValue.INSTANCE);
                }
                // Clears the recheck flag once the pending request's bounds are fully visible.
                if (viewportNode.needsRecheck) {
                    Rect2 pending = (Rect2) viewportNode.pendingRequest.run();
                    if (pending != null && ViewportNode.isWithin(viewportNode, pending, 0L, 0L, 3)) {
                        viewportNode.needsRecheck = false;
                    }
                }
                // The drag starts only after the queue has been drained, and its result is stored
                // on the animator.
                priceBarConstraints.pending = viewportNode.beginDrag(dragInput, 0L);
                break;
            }
            case 4: {
                CoroutineScope2 scope = (CoroutineScope2) obj3;
                StateValue state = (StateValue) obj2;
                SettingsRepository target = (SettingsRepository) obj;
                // The state is set to false before the job for the target is launched.
                state.setValue(Boolean.FALSE);
                Coroutines.launch(scope, null, new TargetJob(target, null, (byte) 0), 3);
                break;
            }
            case 5: {
                Route route = (Route) obj3;
                ReadableState savedRoute = (StateValue) obj2;
                ((StateValue) obj).setValue(route instanceof TrainingState && ((TrainingState) route).fromHint ? (Route) savedRoute.getValue() : RouteUtils.normalizeRoute(route));
                break;
            }
            case 6: {
                CoroutineScope2 scope = (CoroutineScope2) obj3;
                VehicleTemplate vehicleTemplate = (VehicleTemplate) obj2;
                GameType gameType = (GameType) obj;
                Coroutines.launch(scope, null, new LaunchedBlock(vehicleTemplate, gameType, null, (byte) 16), 3);
                break;
            }
            case 7: {
                Counter counter = (Counter) obj3;
                StateValue state = (StateValue) obj2;
                StateValue state2 = (StateValue) obj;
                Defaults defaults = Defaults.INSTANCE;
                // Clears both states and resets the counter to -1.
                state.setValue(null);
                state2.setValue(null);
                counter.value = -1;
                break;
            }
            case 8: {
                List list = (List) obj3;
                StateValue state = (StateValue) obj2;
                CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) obj;
                state.setValue(Boolean.TRUE);
                // Advances the index cyclically, so with 3 items index 2 becomes 0. An empty list
                // makes the modulo throw ArithmeticException.
                coroutineScopeRef.setIndex((coroutineScopeRef.getIndex() + 1) % list.size());
                break;
            }
            case 9: {
                ComposerCore composer = (ComposerCore) obj3;
                StatefulCursor statefulCursor = (StatefulCursor) obj2;
                Callback callback = (Callback) obj;
                ComposerState composerState = composer.state;
                StatefulCursor previousCursor = composerState.cursor;
                // Composes with the given cursor and callback, then restores the previous state.
                try {
                    composerState.cursor = statefulCursor;
                    Callback callback2 = composer.callback;
                    int[] iArr = composer.groupIndexes;
                    IntKeyedMap intKeyedMap = composer.providers;
                    // Group indexes and providers are cleared for the nested composition. The
                    // nested finally blocks restore the active flag, then callback, indexes and
                    // providers, then the cursor, even if compose throws.
                    composer.groupIndexes = null;
                    composer.providers = null;
                    try {
                        composer.callback = callback;
                        boolean z = composerState.isActive;
                        try {
                            composerState.isActive = false;
                            composer.compose(null, null);
                        } finally {
                            composerState.isActive = z;
                        }
                    } finally {
                        composer.callback = callback2;
                        composer.groupIndexes = iArr;
                        composer.providers = intKeyedMap;
                    }
                } finally {
                    composerState.cursor = previousCursor;
                }
                break;
            }
            case 10: {
                Action1 action = (Action1) obj3;
                String str = (String) obj2;
                // Invokes the action with the string only while the state holds no label.
                if (((AnimatedLabel) ((StateValue) obj).getValue()) == null) {
                    action.invoke(str);
                }
                break;
            }
            case 11: {
                ReadableState delayFunctionDescriptor = (ReadableState) obj3;
                ProtoType protoType = (ProtoType) obj2;
                ListItemScope constMemoizedTypeDescriptor = (ListItemScope) obj;
                ActionQueue itemContent = (ActionQueue) delayFunctionDescriptor.getValue();
                // The buffer spans the current bounds value and the item content read from the
                // first object.
                LongArrayBuffer longArrayBuffer = new LongArrayBuffer((IntRange2) protoType.bound.bounds.getValue(), itemContent);
                return new LazyItemProvider2(protoType, itemContent, constMemoizedTypeDescriptor, longArrayBuffer);
            }
            case 12: {
                TwoArgFunction action = (TwoArgFunction) obj3;
                Holder2 holder2 = (Holder2) obj2;
                NodeKey nodeKey = (NodeKey) obj;
                NodeController nodeController = (NodeController) holder2.value;
                CacheKeyState cacheKeyState = nodeController.slots;
                // Creates the slot map lazily on first use and stores it on the controller.
                if (cacheKeyState == null) {
                    long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                    cacheKeyState = new CacheKeyState();
                    nodeController.slots = cacheKeyState;
                }
                Object obj4 = cacheKeyState.get(nodeKey);
                // One ControllerSlot exists per key; it is created on the first request and reused
                // afterwards.
                if (obj4 == null) {
                    obj4 = new ControllerSlot(nodeController);
                    cacheKeyState.put(nodeKey, obj4);
                }
                ControllerSlot controllerSlot = (ControllerSlot) obj4;
                // The slot is disabled before the action runs with it and the key.
                controllerSlot.enabled = false;
                action.invoke(controllerSlot, nodeKey);
                break;
            }
            case 13: {
                Action1 action = (Action1) obj3;
                Event2 event2 = (Event2) obj2;
                ChangeFlag changeFlag = (ChangeFlag) obj;
                Source source = Event2.sharedSource;
                // The action fills the shared Source, which is then compared against the last
                // recorded key, mode and bounds.
                action.invoke(source);
                boolean sameKey = ListUtils2.same(event2.lastKey, source.key);
                boolean modeChanged = event2.lastMode != source.mode;
                LayoutResult layout = source.layout = source.key.createLayout(source.content, source.style, source.constraints);
                boolean sameRect = ListUtils2.same(event2.lastRect, layout.boundsRect());
                // changeFlag reports only a change of bounds, not a change of key or mode.
                changeFlag.value = !sameRect;
                // On any change, the new key, mode and bounds are recorded. The stored rect is the
                // bounds snapped to integer edges via toIntRect, or Rect2.ZERO when no layout or
                // bounds exist.
                if (!sameKey || modeChanged || !sameRect) {
                    event2.lastKey = source.key;
                    event2.lastMode = source.mode;
                    LayoutResult layout2 = source.layout;
                    Rect2 zero = Rect2.ZERO;
                    Rect2 lastRect;
                    if (layout2 == null || (lastRect = layout2.boundsRect()) == null) {
                        lastRect = zero;
                    }
                    event2.lastRect = lastRect;
                    LayoutResult layout3 = source.layout;
                    if (layout3 != null) {
                        Rect2 bounds = layout3.boundsRect();
                        if (bounds != null) {
                            IntBounds intBounds = RectUtils.toIntRect(bounds);
                            zero = new Rect2(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                        }
                    }
                    event2.rect = zero;
                    // Reschedules only after the first run, and only when the mode changed, or
                    // when the mode is set and the key changed. A change of bounds alone does not
                    // reschedule.
                    if (event2.initialized && (modeChanged || (event2.lastMode && !sameKey))) {
                        event2.scheduler.reschedule();
                    }
                }
                // Set after every run, so the first pass can never reschedule.
                event2.initialized = true;
                break;
            }
            case 14: {
                Anchor anchor = (Anchor) obj3;
                ScrollLayout scrollLayout = (ScrollLayout) obj2;
                Paginator paginator = (Paginator) obj;
                if (anchor != null) {
                    // Scrolls by the distance from the current offset to the anchor's index. For
                    // example, offset 4 and anchor index 10 scroll by 6.
                    scrollLayout.scrollBy(scrollLayout.indexOf(anchor) - scrollLayout.offset);
                }
                List removedTasks = TaskQueries.getRemovedTasks(scrollLayout, null, scrollLayout.offset, null);
                Slot slot = (Slot) CollectionUtils.firstOrNull(removedTasks);
                Integer num = slot != null ? slot.id : null;
                // The page is looked up by the id of the first removed slot, or by null when
                // nothing was removed.
                List pageFor = paginator.pageFor(num);
                if (num != null && !pageFor.isEmpty()) {
                    Slot slot2 = (Slot) CollectionUtils.first(pageFor);
                    List rest = CollectionUtils.drop(pageFor, 1);
                    // The first page slot is replaced by one that keeps its index but carries the
                    // id; the rest of the page follows unchanged.
                    pageFor = CollectionUtils.plus(ListUtils2.listOf(new Slot(slot2.index, null, num)), rest);
                }
                // The result lists the removed slots first, then the page, together with the
                // paginator's total.
                return new PageResult(CollectionUtils.plus(removedTasks, pageFor), paginator.total());
            }
            case 15: {
                Action1 action = (Action1) obj3;
                ShareCard card = (ShareCard) obj2;
                StateValue state = (StateValue) obj;
                // Builds the share text line by line: the header, one line per row, the stats,
                // then the key entries joined with two spaces and a closing line.
                StringBuilder sb = new StringBuilder();
                sb.append(card.header);
                sb.append('\n');
                for (Row row : (List<Row>) card.lines) {
                    // Cells are joined with single spaces when the card is spaced and with nothing
                    // otherwise; critical rows gain a marker before the row text.
                    String joinToString = CollectionUtils.joinToString(row.cells, card.spaced ? " " : "", null, null, new OpcodeTransform((byte) 3), 30);
                    String str2 = row.isCritical ? " 🟥" : "";
                    String str3 = row.text;
                    sb.append(new StringBuilder(joinToString).append(str2).append(str3).toString());
                    sb.append('\n');
                }
                sb.append(card.stats);
                sb.append('\n');
                sb.append(CollectionUtils.joinToString(card.key, "  ", null, null, new OpcodeTransform((byte) 1), 30));
                sb.append("\nhttps://app.example/");
                // The action may transform the text, and only a non-null result is stored in the
                // state.
                String str4 = (String) action.invoke(sb.toString());
                if (str4 != null) {
                    state.setValue(str4);
                }
                break;
            }
            default: {
                View view = (HostView) obj3;
                ViewAttachListener viewAttachListener = (ViewAttachListener) obj2;
                ContinuationErrors continuationErrors = (ContinuationErrors) obj;
                // Detaches the listener from the view, then removes the third object from the
                // view's pooled listener collection.
                view.removeOnAttachStateChangeListener(viewAttachListener);
                PoolingListenerHolder.of(view).listeners.remove(continuationErrors);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
