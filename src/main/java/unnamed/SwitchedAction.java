/*
 * A ContentSource whose invoke does one of fifteen jobs, chosen by kind. Each job casts target to
 * the type that job needs, so a kind paired with the wrong target throws ClassCastException. Jobs
 * run only for side effects return UnitValue.INSTANCE. Query jobs, namely kinds 0, 3, 7, 8, 10 and
 * 13, return a computed value.
 */
package unnamed;

import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.HashSet;

public  final class SwitchedAction extends ByteTagBase implements ContentSource {

    /**
     * Values 0 to 13 have their own case, and any other value takes the PageTracker default.
     */
    public final byte kind;
    public final Object target;

    public SwitchedAction(Object target, byte kind) {
        super(0);

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TransitionTracker transition = (TransitionTracker) this.target;
                // True only when both the current and the target phase are PostExit, so an exit
                // still heading elsewhere reports false.
                return Boolean.valueOf(transition.currentState() == EnterExitPhase.PostExit && transition.targetState.getValue() == EnterExitPhase.PostExit);
            }
            case 1: {
                File file = (File) this.target;
                Object object = ActiveFiles.lock;
                // The absolute path is removed from the shared ActiveFiles.paths set while holding
                // ActiveFiles.lock.
                synchronized (object) {
                    ActiveFiles.paths.remove(file.getAbsolutePath());
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((InvalidatingNode) this.target).invalidate();
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Looks up the InputMethodManager from the held view's context.
                Object systemService = ((InputViewHolder) this.target).view.getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }
            case 4: {
                LayoutDelegate delegate = ((LayoutElement) this.target).delegate;
                // The measure delegate is always marked invalidated, and the lookahead delegate
                // only when one exists.
                delegate.measureDelegate.invalidated = true;
                LookaheadDelegate lookahead = delegate.lookaheadDelegate;
                if (lookahead != null) {
                    lookahead.invalidated = true;
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                PendingOperation operation = (PendingOperation) this.target;
                // While state is true nothing happens. Otherwise the held scope, if any, is
                // cancelled.
                if (((Boolean) operation.state.getValue()).booleanValue()) {
                    return UnitValue.INSTANCE;
                }
                Cancellable infiniteAnim = operation.scope;
                if (infiniteAnim != null) {
                    infiniteAnim.cancel();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                NodeDispatcher dispatcher = (NodeDispatcher) this.target;
                GrowableArray otherList = dispatcher.updatedStates;
                GrowableArray thisList = dispatcher.updatedNodes;
                GrowableArray otherList2 = dispatcher.addedStates;
                GrowableArray thisList2 = dispatcher.addedNodes;
                dispatcher.scheduled = false;
                // Gathers nodes through NodeDispatcher.dispatch, so each distinct node gets
                // onDispatched once after both lists are processed.
                HashSet dispatched = new HashSet();
                Object[] addedItems = thisList2.items;
                int size = thisList2.size;
                // addedNodes and addedStates are parallel lists: element i pairs with state i.
                for (int i = 0; i < size; i++) {
                    LayoutElement element = (LayoutElement) addedItems[i];
                    NodeState state = (NodeState) otherList2.items[i];
                    ModifierNode tail = element.nodes.tail;
                    // Only attached tails are dispatched. Unattached entries are dropped when the
                    // lists are cleared below.
                    if (tail.attached) {
                        NodeDispatcher.dispatch(tail, state, dispatched);
                    }
                }
                thisList2.clear();
                otherList2.clear();
                Object[] updatedItems = thisList.items;
                int size2 = thisList.size;
                for (int i2 = 0; i2 < size2; i2++) {
                    ModifierNode node = (DispatchedNode) updatedItems[i2];
                    NodeState state = (NodeState) otherList.items[i2];
                    // Same pairing for updatedNodes and updatedStates, again skipping detached
                    // nodes.
                    if (node.attached) {
                        NodeDispatcher.dispatch(node, state, dispatched);
                    }
                }
                thisList.clear();
                otherList.clear();
                for (DispatchedNode node : (HashSet<DispatchedNode>) dispatched) {
                    node.onDispatched();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                return (ActiveScope) ((CounterHolder) this.target).scope;
            }
            case 8: {
                return ((ValueProvider) this.target).compute();
            }
            case 9: {
                ChangeListener listener = (ChangeListener) this.target;
                LayerScope node = SharedNodes.scratch;
                listener.apply(node);
                // The listener writes into the shared scratch LayerScope. The outline is then
                // rebuilt from that scope's shape, size, layout direction and density.
                node.outline = node.shape.createOutline(node.size, node.direction, node.density);
                return UnitValue.INSTANCE;
            }
            case 10: {
                File file = (File) ((FileSource) this.target).get();
                String name = file.getName();
                int dot = StringScan.lastIndexOf(name, '.');
                // The text after the last dot must be preferences_pb. For example,
                // "settings.preferences_pb" passes, while "settings.pb" or "settings" (no dot, so
                // an empty extension) throws IllegalStateException.
                if (!(dot != -1 ? name.substring(dot + 1, name.length()) : "").equals("preferences_pb")) {
                    String message = "File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(message);
                }
                File absoluteFile = file.getAbsoluteFile();
                return absoluteFile;
            }
            case 11: {
                PositionedDispatcher dispatchList = (PositionedDispatcher) this.target;
                // pendingCallback is cleared before dispatching. The trace section is closed on
                // both the normal and the exception path.
                dispatchList.pendingCallback = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatchList.dispatch();
                    Trace.endSection();
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
            }
            case 12: {
                SubcompositionState node2 = ((StateSupplier) this.target).get();
                LayoutElement root = node2.root;
                int size3 = ((ChildList) root.children()).items.size;
                // The scope slots are only touched when the root's current child count differs
                // from the recorded childCount.
                if (node2.childCount != size3) {
                    ScopeMap scopes = node2.scopes;
                    Object[] values = scopes.values;
                    long[] metadata = scopes.metadata;
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Visit only the occupied slots of each 8-slot metadata group.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group but the last visits 8 slots. For the last, where
                                // group equals length, the expression gives 8 - 1 = 7.
                                int slotCount = 8 - ((~(group - length)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks an occupied slot, and the
                                    // PendingOperation there gets started = true.
                                    if ((0xffL & word) < 128L) {
                                        ((PendingOperation) values[(group << 3) + slot]).started = true;
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A root with a lookahead root gets a lookahead remeasure request, and any
                    // other root a plain remeasure. In both cases the request is only made if one
                    // is not already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.delegate.lookaheadPending) {
                            LayoutElement.requestLookaheadRemeasure(root, false, 7);
                        }
                    } else if (!root.isRemeasurePending()) {
                        LayoutElement.requestRemeasure(root, false, 7);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                // false asks BaseInputConnection for a non-full editor on the held view.
                return new BaseInputConnection(((InputViewHolder) this.target).view, false);
            }
            default: {
                PageTracker tracker = (PageTracker) this.target;
                int index = tracker.index;
                IntState counter = tracker.counter;
                // Advances the counter only when it equals this tracker's index. For example,
                // index 3 with counter 3 gives 4, while index 2 leaves it at 3.
                if (index == counter.getIntValue()) {
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
