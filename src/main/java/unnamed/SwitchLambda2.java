/*
 * Implements Function2.f by casting target, p0 and p1 to the types the selected body expects, so a
 * kind paired with the wrong argument types fails with ClassCastException. Kinds 0 through 28 have
 * their own bodies, and every other kind reaches the ShareCard body. Several composable bodies
 * take a composer and a changed int and either emit content or call composer.R. The geometry
 * bodies turn a packed size and a BoardHighlight into a bounding Rect2 or null. The rest forward
 * to scheduling, saving, comparison or observer code held by target, with cases 18 and 23 locking
 * on the target's own lock object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Two-argument lambdas merged into one class; kind selects the body.
public final class SwitchLambda2 implements Function2 {
    /**
     * Selects the body in f. Because it is a byte, any value outside 0 to 28, including negatives,
     * selects the default body.
     */
    public final byte kind;
    /**
     * Receiver of the selected body. It is cast on each call and not checked at construction, and
     * case 11 ignores it.
     */
    public final Object target;

    /**
     * Fixes kind at 14, the three-column grid measure body. Only arrangement is kept as target;
     * owner is not stored.
     */
    public SwitchLambda2(tp0 owner, Named arrangement) {
        this.kind = 14;
        this.target = arrangement;
    }

    public SwitchLambda2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int parameter is dropped, so the result matches the two-argument constructor.
     */
    public SwitchLambda2(Object target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                FrameLayoutBase self = (FrameLayoutBase) target;
                mo0 composer = (mo0) p0;
                int changed = (Integer) p1;
                // composer.O gets the low bit of changed and whether its low two bits differ from
                // 2; for example, changed = 2 gives O(0, false). When O returns false, drawing is
                // skipped and composer.R is called instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    self.b(composer, 0);
                } else {
                    composer.R();
                }
                return fe3.a;
            }
            case 1: {
                StateMachine self = (StateMachine) target;
                float oldOffset = ((Float) p0).floatValue();
                float newOffset = ((Float) p1).floatValue();
                // Starts OffsetAnimator from oldOffset to newOffset on the scope given by
                // self.H0() and returns true immediately, without waiting for the animation.
                FlowUtils2.startCoroutine(self.H0(), null, new OffsetAnimator(self, oldOffset, newOffset, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                Context context = (Context) target;
                boolean enabled = ((Boolean) p0).booleanValue();
                int flags = ((Integer) p1).intValue();
                // getClass() throws NullPointerException here if context is null, before the reminder is
                // scheduled (flags is the reminder hour).
                context.getClass();
                DaybookNotifier.scheduleReminder(context, enabled, flags);
                return fe3.a;
            }
            case 3: {
                AtomsState self = (AtomsState) target;
                PackedSize size = (PackedSize) p0;
                BoardHighlight highlight = (BoardHighlight) p1;
                highlight.getClass();
                // The width is the high 32 bits of packedValue taken as an int. Dividing by
                // self.size gives the cell width; for example, width 900 over 9 cells gives 100.
                float w = (float) ((int) (size.packedValue >> 32));
                int n = self.size;
                List pairs = self.pairs;
                List cells = self.atoms;
                float cellW = w / n;
                Holder2 bounds = new Holder2();
                // Strong and soft highlight indices are combined through LinkedSetUtil.f0. Each
                // valid single-cell index grows bounds by that cell through DualViewLayout.s.
                Iterator it = LinkedSetUtil.f0(highlight.strong, (Iterable) highlight.soft).iterator();
                while (it.hasNext()) {
                    int idx = ((Number) it.next()).intValue();
                    if (idx >= 0 && idx < cells.size()) {
                        DualViewLayout.s(cellW, bounds, (Atom) cells.get(idx));
                        continue;
                    }
                    // indices past the single cells stand for a pair of cells
                    Iterator pairIt = ListUtils2.E(pairs).iterator();
                    Object found;
                    int pairIdx;
                    do {
                        // The iterator's g field ends the search. When it is false, found is null
                        // and the index adds nothing.
                        if (!((tz0) pairIt).g) {
                            found = null;
                            break;
                        }
                        found = ((tz0) pairIt).next();
                        pairIdx = ((Number) found).intValue();
                    } while (cells.size() + pairIdx != idx);
                    Integer match = (Integer) found;
                    if (match != null) {
                        DualViewLayout.s(cellW, bounds, (Atom) cells.get(((Pair2) pairs.get(match)).first));
                        DualViewLayout.s(cellW, bounds, (Atom) cells.get(((Pair2) pairs.get(match)).second));
                    }
                }
                // The result is whatever DualViewLayout.s left in bounds.e, cast to Rect2.
                return (Rect2) bounds.e;
            }
            case 4: {
                fo2 range = (fo2) target;
                HintContext ctx = (HintContext) p0;
                Long time = (Long) p1;
                // The time is passed through only when it is inside range; otherwise the body
                // yields null. ctx is not used.
                if (!TimeRangeUtils.isInRange(range, time.longValue()))
                    return null;
                return time;
            }
            case 5: {
                WordLetterIndex self = (WordLetterIndex) target;
                PackedSize size = (PackedSize) p0;
                BoardHighlight highlight = (BoardHighlight) p1;
                highlight.getClass();
                // The cell width is the packed width over wordLength + 1. For example, width 600
                // and wordLength 5 give cellW 100 and squares of 88.
                float cellW = (int) (size.packedValue >> 32) / (self.wordLength + 1.0F);
                int rows = self.wordCount;
                Rect2 result = null;
                float maxCellSize = 0.88f * cellW;
                for (int w1 = 0; w1 < rows; w1++) {
                    int n = ((String) self.words.get(w1)).length();
                    for (int w2 = 0; w2 < n; w2++) {
                        // Each position is encoded from its word and letter index and counts if it
                        // appears in either highlight set.
                        if (highlight.strong.contains(WordLetterIndex.encodePosition(w1, w2))
                                || highlight.soft.contains(WordLetterIndex.encodePosition(w1, w2))) {
                            long offset = CipherPuzzle.cellOffset(self, w1, w2, cellW);
                            // Both halves of the packed size hold the same float bits, so each
                            // highlighted letter becomes a square of side maxCellSize at its
                            // offset.
                            long packed = ((((long) Float.floatToRawIntBits(maxCellSize)) << 32)
                                    | (((long) Float.floatToRawIntBits(maxCellSize)) & 0xFFFFFFFFL));
                            Rect2 cell = SharedUtils.rectFromSizes(offset, packed);
                            if (result == null) {
                                result = cell;
                            } else {
                                // Each further cell widens result to the union of both rectangles.
                                // With no highlighted letter, the body returns null.
                                result = new Rect2(Math.min(result.left, cell.left), Math.min(result.top, cell.top), Math.max(result.right, cell.right), Math.max(result.bottom, cell.bottom));
                            }
                        }
                    }
                }
                return result;
            }
            case 6: {
                FrameLayoutBase self = (FrameLayoutBase) target;
                mo0 composer = (mo0) p0;
                ((Integer) p1).getClass();
                // The changed value is only null-checked through getClass, and
                // PuzzleUtils.spreadBits(1) is passed in its place. Kinds 10, 13, 19, 21 and 22 do
                // the same.
                self.b(composer, PuzzleUtils.spreadBits(1));
                return fe3.a;
            }
            case 7: {
                mo0 composer = (mo0) target;
                Modifier4 outer = (Modifier4) p0;
                rp1 inner = (rp1) p1;
                // Only a uv inner is rewritten. Its function d is invoked with NoOpModifier,
                // composer and 0, and the resulting Modifier4 is remembered through FlowUtils2
                // before being chained onto outer.
                if (inner instanceof uv) {
                    vn0 fn = ((uv) inner).d;
                    Draw.l(3, fn);
                    inner = FlowUtils2.rememberModifier(composer, (Modifier4) fn.c(NoOpModifier.INSTANCE, composer, 0));
                }
                return outer.c(inner);
            }
            case 8: {
                AfTarget self = (AfTarget) target;
                ((Integer) p0).getClass();
                Object value = p1;
                // Each instanceof check stands alone, so a value matching several types is handled
                // by every matching branch; values of other types are ignored.
                if (value instanceof RememberObserverHolder) {
                    RememberObserverHolder change = (RememberObserverHolder) value;
                    // The node is created lazily on the first RememberObserverHolder change and reused afterwards.
                    SubscriptionNode node = self.h;
                    if (node == null) {
                        node = new SubscriptionNode();
                        self.h = node;
                    }
                    node.k(change);
                    // The change reaches the node first and self.f second.
                    self.f.b(change);
                }
                if (value instanceof qo0) {
                    self.e((qo0) value);
                }
                if (value instanceof GestureState) {
                    ((GestureState) value).release();
                }
                return fe3.a;
            }
            case 9: {
                TextMenuItem self = (TextMenuItem) target;
                mo0 composer = (mo0) p0;
                ((Integer) p1).getClass();
                // composer.X and composer.q(false) bracket the read of self.b, which is returned
                // as the label. The changed value is only null-checked.
                composer.X(666084174);
                String label = self.b;
                composer.q(false);
                return label;
            }
            case 10: {
                DialogWindowLayout self = (DialogWindowLayout) target;
                mo0 composer = (mo0) p0;
                ((Integer) p1).getClass();
                self.Content(composer, PuzzleUtils.spreadBits(1));
                return fe3.a;
            }
            case 11: {
                mo0 composer = (mo0) p0;
                int changed = (Integer) p1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.R();
                return fe3.a;
            }
            case 12: {
                PointerState self = (PointerState) target;
                PackedSize size = (PackedSize) p0;
                BoardHighlight highlight = (BoardHighlight) p1;
                highlight.getClass();
                // Width and height are the high and low 32 bits of packedValue. HexLayout derives
                // cellSize, spacing and the xs and ys arrays from them and from self.cells.
                int w = (int) (size.packedValue >> 32);
                int h = (int) (size.packedValue & 0xFFFFFFFFL);
                List mapping = self.cells;
                HexLayout layout = new HexLayout(mapping, w, h);
                float cellSize = layout.cellSize;
                float spacing = layout.spacing;
                float[] xs = layout.xs;
                float[] ys = layout.ys;
                Iterable combined = LinkedSetUtil.f0(highlight.strong, (Iterable) highlight.soft);
                ArrayList filtered = new ArrayList();
                for (Object item : combined) {
                    int pos = ((Number) item).intValue();
                    // Indices outside the ys array are dropped. If none are left, the body returns
                    // null.
                    if (pos >= 0 && pos < ys.length) {
                        filtered.add(item);
                    }
                }
                if (filtered.isEmpty()) {
                    return null;
                }
                // Horizontal bounds come from ys, widened by spacing on each side, and vertical
                // bounds come from xs, widened by cellSize. For example, ys values 10 and 40 with
                // spacing 5 give left 5 and right 45. Each extreme starts from the first kept
                // index and then scans all kept indices.
                float left = ys[((Number) filtered.iterator().next()).intValue()];
                Iterator it = filtered.iterator();
                while (it.hasNext()) {
                    float val = ys[((Number) it.next()).intValue()];
                    left = Math.min(left, val);
                }
                float left2 = left - spacing;
                float top = xs[((Number) filtered.iterator().next()).intValue()];
                Iterator it2 = filtered.iterator();
                while (it2.hasNext()) {
                    float val = xs[((Number) it2.next()).intValue()];
                    top = Math.min(top, val);
                }
                float top2 = top - cellSize;
                float right = ys[((Number) filtered.iterator().next()).intValue()];
                Iterator it3 = filtered.iterator();
                while (it3.hasNext()) {
                    float val = ys[((Number) it3.next()).intValue()];
                    right = Math.max(right, val);
                }
                float right2 = right + spacing;
                float bottom = xs[((Number) filtered.iterator().next()).intValue()];
                Iterator it4 = filtered.iterator();
                while (it4.hasNext()) {
                    float val = xs[((Number) it4.next()).intValue()];
                    bottom = Math.max(bottom, val);
                }
                return new Rect2(left2, top2, right2, bottom + cellSize);
            }
            case 13: {
                EyTarget self = (EyTarget) target;
                mo0 composer = (mo0) p0;
                ((Integer) p1).getClass();
                self.a(composer, PuzzleUtils.spreadBits(1));
                return fe3.a;
            }
            case 14: {
                Named self = (Named) target;
                DensityScope density = (DensityScope) p0;
                BoxedConstraints cst = (BoxedConstraints) p1;
                // An unbounded maximum width of Integer.MAX_VALUE is reported through ny0.a with
                // this message before the width is used.
                if (BoxedConstraints.h(cst.a) == Integer.MAX_VALUE) {
                    ny0.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxW = BoxedConstraints.h(cst.a);
                // The spacing from self.getSpacing is converted by density to whole pixels.
                int horizontalPadding = density.dpToPxRounded(self.getSpacing());
                // The spacing of the two gaps between the three columns is taken off first.
                int totalW = maxW - (horizontalPadding << 1);
                int cols = 3;
                // The remainder adds one pixel to each of the leftmost columns. For example, maxW
                // 1001 and padding 20 give totalW 961, base 320 and remainder 1, so the widths are
                // 321, 320 and 320.
                int base = totalW / cols;
                int remainder = totalW % cols;
                List sizes = new ArrayList(cols);
                for (int col = 0; col < cols; col++) {
                    sizes.add(base + (col < remainder ? 1 : 0));
                }
                int[] columnWidths = CollectionUtils.S0(sizes);
                int[] xPositions = new int[columnWidths.length];
                // xPositions starts zeroed and is handed to arrangeHorizontally with the full maxW
                // and g81.Ltr. It is then returned with the widths in LazyGridColumns.
                self.arrangeHorizontally(density, maxW, columnWidths, g81.Ltr, xPositions);
                return new LazyGridColumns(columnWidths, xPositions);
            }
            case 15: {
                un0 mapping = (un0) this.target;
                HintContext self = (HintContext) p0;
                // mapping turns p1 into a list in the context of self. Its items are checked
                // before any copy is made.
                List result = (List) mapping.f(self, p1);
                int resultSize = result.size();
                for (int idx = 0; idx < resultSize; idx++) {
                    Object item = result.get(idx);
                    if (item != null) {
                        rj2 controller = (rj2) self.rule;
                        // A non-null item fails only when self.rule is non-null and its d returns
                        // false. For example, a refused third item throws "item at index 2 can't
                        // be saved: " followed by the item. With no rule, every item passes.
                        if (controller != null && !controller.d(item)) {
                            String msg = "item at index " + idx + " can't be saved: " + item;
                            throw new IllegalArgumentException(msg.toString());
                        }
                    }
                }
                // An empty list yields null; otherwise a new ArrayList copy is returned.
                if (result.isEmpty()) {
                    return null;
                }
                return new ArrayList(result);
            }
            case 16: {
                PlaybackListener self = (PlaybackListener) target;
                Frame frame = (Frame) p0;
                // Only the a value of the gx1 argument reaches self.e; frame is not used.
                self.e(((gx1) p1).a);
                return fe3.a;
            }
            case 17: {
                TextSelection self = (TextSelection) target;
                SelectionTarget controller = (SelectionTarget) p0;
                ((Boolean) p1).getClass();
                // self.c picks the direction of the range over the whole text. For example, with
                // length 12 it calls c(12, 0) when true and c(0, 12) when false.
                return self.c
                        ? controller.c(controller.f.a.a.f.length(), 0)
                        : controller.c(0, controller.f.a.a.f.length());
            }
            case 18: {
                ObserverHub self = (ObserverHub) target;
                Set changed = (Set) p0;
                zt2 mgr = (zt2) p1;
                Holder2 state = new Holder2();
                // The whole table walk and the subscriber calls run while holding self.lock.
                synchronized (self.lock) {
                    CacheKeyState mapRef = self.pointers;
                    // The dispatcher gets changed, self and the state holder, and is then given
                    // each occupied key. After the walk, state.e is read as a list of subscribers.
                    StateDispatcher dispatcher = new StateDispatcher(changed, self, state, (byte) 23);
                    Draw.l(1, dispatcher);
                    Object[] keys = mapRef.b;
                    long[] ctrl = mapRef.a;
                    int limit = ctrl.length - 2;
                    // walk the control bytes of the hash table and visit each occupied slot
                    if (limit >= 0) {
                        int idx = 0;
                        while (idx <= limit) {
                            long slice = ctrl[idx];
                            // Each long packs eight control bytes. The test equals the
                            // all-high-bits mask only when no byte in the word is occupied, so
                            // such words are skipped whole. Within a word, a byte below 128 marks
                            // an occupied slot.
                            if ((~slice << 7 & slice & 0x8080808080808080L) != 0x8080808080808080L) {
                                // len is 8 for every word before limit and 7 for the word at
                                // limit, whose last byte is not a slot. A word with len below 8
                                // also ends the walk.
                                int len = 8 - (~(idx - limit) >>> 31);
                                for (int k = 0; k < len; k++) {
                                    if ((slice & 0xFF) < 128) {
                                        // Each word covers eight slots, read from the low byte up;
                                        // for example, word 2, byte 3 is slot 19.
                                        int slot = (idx << 3) + k;
                                        dispatcher.i(keys[slot]);
                                    }
                                    slice >>= 8;
                                }
                                if (len != 8)
                                    break;
                            }
                            if (idx == limit)
                                break;
                            idx++;
                        }
                    }
                    List subscribers = (List) state.e;
                    // When any subscribers were gathered, each gets transform(fe3.a) in order,
                    // still under the lock.
                    if (subscribers != null) {
                        int subCount = subscribers.size();
                        for (int i = 0; i < subCount; i++) {
                            ((Mapper) subscribers.get(i)).transform(fe3.a);
                        }
                    }
                }
                return fe3.a;
            }
            case 19: {
                GameType self = (GameType) target;
                mo0 composer = (mo0) p0;
                ((Integer) p1).getClass();
                ResetHelper.drawSettingOut(self, composer, PuzzleUtils.spreadBits(1));
                return fe3.a;
            }
            case 20: {
                ItemState self = (ItemState) target;
                mo0 composer = (mo0) p0;
                int changed = (Integer) p1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A PuzzleSubstate23 gets the message about lives coming back; every other
                    // ItemState gets the plain reset text.
                    String message = self instanceof PuzzleSubstate23
                            ? "The board resets and your lives come back."
                            : "The board goes back to how it began.";
                    l43.b(message, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return fe3.a;
            }
            case 21: {
                FrameLayoutBase self = (FrameLayoutBase) target;
                mo0 composer = (mo0) p0;
                ((Integer) p1).getClass();
                self.b(composer, PuzzleUtils.spreadBits(1));
                return fe3.a;
            }
            case 22: {
                LabeledAction self = (LabeledAction) target;
                mo0 composer = (mo0) p0;
                ((Integer) p1).getClass();
                // Guess: the labeled action's composable (standing nowhere) as the text button that runs it.
                ActionButtons.textButton(self.label, self.action, composer, PuzzleUtils.spreadBits(1));
                return fe3.a;
            }
            case 23: {
                CompositionRef self = (CompositionRef) target;
                Set changed = (Set) p0;
                zt2 observer = (zt2) p1;
                Object result = null;
                synchronized (self.c) {
                    // Changes are recorded only when the state read from self.u compares at or
                    // above td2.Idle. Otherwise nothing is added and nothing is resumed.
                    if (((td2) self.u.getValue()).compareTo(td2.Idle) >= 0) {
                        SubscriptionNode set = self.h;
                        int allow = 1;
                        // An sk2 set is read straight from its backing SubscriptionNode table with
                        // the same control-byte walk as kind 18. Any other set is iterated
                        // normally.
                        if (changed instanceof sk2) {
                            SubscriptionNode source = ((sk2) changed).e;
                            Object[] keys = source.b;
                            long[] ctrl = source.a;
                            int limit = ctrl.length - 2;
                            // walk the control bytes of the hash table and visit each occupied slot
                            if (limit >= 0) {
                                int idx = 0;
                                while (idx <= limit) {
                                    long slice = ctrl[idx];
                                    if ((~slice << 7 & slice & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int len = 8 - (~(idx - limit) >>> 31);
                                        for (int k = 0; k < len; k++) {
                                            if ((slice & 0xFF) < 128) {
                                                int slot = (idx << 3) + k;
                                                Object item = keys[slot];
                                                // A cw2 item is added only if its f(1) returns true;
                                                // every other item is added as is.
                                                if (!(item instanceof cw2) || ((cw2) item).f(allow)) {
                                                    set.a(item);
                                                }
                                            }
                                            slice >>= 8;
                                        }
                                        if (len != 8)
                                            break;
                                    }
                                    if (idx == limit)
                                        break;
                                    idx++;
                                }
                            }
                        } else {
                            for (Object item : changed) {
                                if (item instanceof cw2 && !((cw2) item).f(allow))
                                    continue;
                                set.a(item);
                            }
                        }
                        // self.y() is called under the lock, but the continuation it returns is
                        // resumed only after the lock is released.
                        result = self.y();
                    }
                }
                if (result != null) {
                    ((kotlin.coroutines.Continuation) result).resumeWith(fe3.a);
                }
                return fe3.a;
            }
            case 24: {
                Assignment self = (Assignment) target;
                HintContext scope = (HintContext) p0;
                pt1 stateObj = (pt1) p1;
                // Only lu2 states are saved. The value is mapped through self.e, and a null
                // mapping returns null. Otherwise the mapped value is paired with the state's e()
                // reference in a BooleanState.
                if (stateObj instanceof lu2) {
                    lu2 st = (lu2) stateObj;
                    Object value = st.getValue();
                    Object saveable = ((un0) self.e).f(scope, value);
                    if (saveable == null) {
                        return null;
                    }
                    StrongDelegate ref = st.e();
                    ref.getClass();
                    return new BooleanState(saveable, ref);
                }
                // Any other pt1 goes to Errors.r with this message. The null after it is reached
                // only if that call returns.
                Errors.r("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                return null;
            }
            case 25: {
                di2 self = (di2) target;
                int depth = ((Integer) p0).intValue();
                iy element = (iy) p1;
                Drawable2 key = element.getKey();
                // expected is the element that self.i holds under the same key, looked up through
                // k.
                iy expected = self.i.k(key);
                // For the LineSolver.W key, the emitting element's chain is walked upward through
                // vk2 parents until it reaches job or leaves the vk2 chain. Each parent is read
                // with a volatile Unsafe load at offset s11.e.
                if (key == LineSolver.W) {
                    l11 job = (l11) expected;
                    l11 actual = (l11) element;
                    while (true) {
                        if (actual == null) {
                            break;
                        }
                        if (actual == job || !(actual instanceof vk2)) {
                            break;
                        }
                        vk2 cc = (vk2) actual;
                        vo parentField = (vo) UnsafeHolder.a.getObjectVolatile(cc, s11.e);
                        actual = parentField != null ? parentField.getParent() : null;
                    }
                    // Ending anywhere other than job throws IllegalStateException. A match adds to
                    // depth only when job is non-null.
                    if (actual != job) {
                        String msg = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actual + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(msg.toString());
                    }
                    if (job != null) {
                        depth++;
                    }
                    return depth;
                } else {
                    // Other keys must hold the identical element, compared by reference rather
                    // than equals. For example, depth 2 with a match gives 3, and a mismatch gives
                    // Integer.MIN_VALUE.
                    if (element != expected) {
                        return Integer.MIN_VALUE;
                    }
                    return depth + 1;
                }
            }
            case 26: {
                Throttle self = (Throttle) target;
                Frame frame = (Frame) p0;
                gx1 scroll = (gx1) p1;
                // frame.a() runs before the scroll value a is stored in self.value.
                frame.a();
                self.value = scroll.a;
                return fe3.a;
            }
            case 27: {
                SelectionManager self = (SelectionManager) target;
                c33 result = (c33) p0;
                Context context = (Context) p1;
                // matched supplies text as e and range as f. A null match leaves both null, which
                // forces the direct path below.
                p02 matched = self.g();
                fb text = null;
                u43 range = null;
                if (matched != null) {
                    text = (fb) matched.e;
                    range = (u43) matched.f;
                }
                f62 controller = self.y;
                ContinuationDispatch callback = new ContinuationDispatch(self, context, (byte) 10);
                // Below API 28, or without text, range or a TextActionController, the callback
                // is invoked directly. Resolved apps are added only when text and range exist.
                if (Build.VERSION.SDK_INT < 28 || text == null || range == null || controller == null || !(controller instanceof TextActionController)) {
                    callback.i(result);
                    if (text != null && range != null) {
                        ProcessTextItems.populateResolvedApps(result, context, text, range.a);
                    }
                } else {
                    ((TextActionController) controller).a(result, text, range.a, callback);
                    // On API 28 or later with a TextActionController, the callback goes to the
                    // controller instead of being invoked here. Resolved apps are added in this
                    // path too.
                    ProcessTextItems.populateResolvedApps(result, context, text, range.a);
                }
                return fe3.a;
            }
            case 28: {
                Resource self = (Resource) target;
                SelectableLayout a = (SelectableLayout) p0;
                SelectableLayout b = (SelectableLayout) p1;
                // Each layout's Resource gives a rectangle from offset self.y(p, 0) to that offset
                // plus the size from R(). A missing Resource leaves a zero rectangle at the
                // origin.
                Resource pa = a.c();
                Resource pb = b.c();
                long offsetA = 0L;
                long rectA = 0L;
                if (pa != null) {
                    offsetA = self.y(pa, 0L);
                    long sizeA = pa.R();
                    // The size components are ints widened to float and added to the offset
                    // floats. The resulting right and bottom are packed the same way as the
                    // offset.
                    float right = Float.intBitsToFloat((int) (offsetA >> 32)) + (float) ((int) (sizeA >> 32));
                    float bottom = Float.intBitsToFloat((int) (offsetA & 0xFFFFFFFFL)) + (float) ((int) (sizeA & 0xFFFFFFFFL));
                    rectA = (long) Float.floatToRawIntBits(right) << 32 | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
                }
                long offsetB = 0L;
                long rectB = 0L;
                if (pb != null) {
                    offsetB = self.y(pb, 0L);
                    long sizeB = pb.R();
                    float right = Float.intBitsToFloat((int) (offsetB >> 32)) + (float) ((int) (sizeB >> 32));
                    float bottom = Float.intBitsToFloat((int) (offsetB & 0xFFFFFFFFL)) + (float) ((int) (sizeB & 0xFFFFFFFFL));
                    rectB = (long) Float.floatToRawIntBits(right) << 32 | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
                }
                float leftA = Float.intBitsToFloat((int) (offsetA >> 32));
                float topA = Float.intBitsToFloat((int) (offsetA & 0xFFFFFFFFL));
                float rightA = Float.intBitsToFloat((int) (rectA >> 32));
                float bottomA = Float.intBitsToFloat((int) (rectA & 0xFFFFFFFFL));
                float leftB = Float.intBitsToFloat((int) (offsetB >> 32));
                float topB = Float.intBitsToFloat((int) (offsetB & 0xFFFFFFFFL));
                float rightB = Float.intBitsToFloat((int) (rectB >> 32));
                float bottomB = Float.intBitsToFloat((int) (rectB & 0xFFFFFFFFL));
                // Both overlaps are clamped at zero. For example, A at (0,0) sized 100x20 and B at
                // (150,5) sized 100x20 give overlapY 15, which is at least half of 20, and
                // overlapX 0. They therefore compare by left edge, with A first.
                float overlapY = Math.max(0.0f, Math.min(bottomA, bottomB) - Math.max(topA, topB));
                float overlapX = Math.max(0.0f, Math.min(rightA, rightB) - Math.max(leftA, leftB));
                // same row: enough vertical overlap and little horizontal overlap, so order by x
                boolean sideBySide = (overlapY >= (bottomA - topA) * 0.5f) || (overlapY >= (bottomB - topB) * 0.5f);
                boolean separateColumns = (overlapX < (rightA - leftA) * 0.5f) && (overlapX < (rightB - leftB) * 0.5f);
                if (sideBySide && separateColumns) {
                    return Float.valueOf(leftA).compareTo(Float.valueOf(leftB));
                } else {
                    return Float.valueOf(topA).compareTo(Float.valueOf(topB));
                }
            }
            default: {
                ShareCard self = (ShareCard) target;
                mo0 composer = (mo0) p0;
                int changed = (Integer) p1;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The header is shown without its fixed leading prefix, in the style taken
                    // from composer.k(hc3.a).h. The other l43.b arguments are zeros and nulls.
                    l43.b(kotlin.text.StringsKt.removePrefix(self.header, "Daybook · "), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((fc3) composer.k(hc3.a)).h, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return fe3.a;
            }
        }
    }
}
