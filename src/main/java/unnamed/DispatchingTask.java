/*
 * Supplier that runs one of twenty-one small actions against a single target, chosen by the kind
 * byte given at construction. The actions are unrelated: opening a fixed link, dispatching
 * positioned callbacks under a trace section, finishing a broadcast's pending result, building a
 * Bundle from a saver, reading ripple settings, draining snapshot change notifications, forcing
 * subcompose nodes to recompose, invalidating text nodes, toggling, and bumping a counter. Each
 * case casts target to the type it needs, so whoever builds the task must pair kind and target
 * correctly. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import com.joebywan.daybook.platform.ReminderReceiver;

import java.util.Arrays;

public final class DispatchingTask implements Supplier {
    /**
     * Values 0 to 19 have their own case; any other value falls through to the default counter
     * increment.
     */
    public final byte kind;
    public final Object target;

    public DispatchingTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            InteractionSource interactionSource = null;
            Object result = null;
            switch (kind) {
                case 0:
                    ((UriHandler) this.target).openUri("https://code.example/example-user/daybook");
                    return Unit.INSTANCE;
                case 1:
                    RectManager rectManager = (RectManager) this.target;
                    // The scheduled-dispatch field is cleared before the callbacks run, not after,
                    // so it no longer refers to this task while dispatch is in progress.
                    rectManager.scheduledDispatch = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // endSection is in finally so the trace section is closed even if a callback
                    // throws.
                    try {
                        rectManager.dispatchCallbacks();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                case 2:
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                    int notificationId = ReminderReceiver.NOTIFICATION_ID;
                    // Finishing the pending result ends the broadcast's asynchronous handling.
                    pendingResult.finish();
                    return Unit.INSTANCE;
                case 3:
                    HintContext hintContext = (HintContext) this.target;
                    HintEvaluator hintEvaluator = hintContext.evaluator;
                    Object value = hintContext.value;
                    // A null value goes to Errors.fail instead of the evaluator; result then stays
                    // null unless that call throws.
                    if (value != null) {
                        result = hintEvaluator.apply(hintContext, value);
                    } else {
                        Errors.fail("Value should be initialized");
                    }
                    return result;
                case 4:
                    BundleSaver bundleSaver = (BundleSaver) this.target;
                    // A null saver yields null, and so does a saver that writes nothing, because
                    // an empty bundle is not returned.
                    if (bundleSaver != null) {
                        // Starts from an empty bundle built from zero pairs.
                        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        bundleSaver.saveTo(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                case 5:
                    ChannelHub hub = (HubHost) this.target;
                    hub.getLifecycle().addObserver(new HostObserver(hub, (byte) 0));
                    return Unit.INSTANCE;
                case 6:
                    RtlAwareLayoutNode rtlAwareLayoutNode = (RtlAwareLayoutNode) this.target;
                    RippleConfig config = (RippleConfig) UtilsKt.currentValueOf(rtlAwareLayoutNode, RippleLocals.LOCAL_RIPPLE_CONFIG);
                    rtlAwareLayoutNode.pendingModifier = config;
                    // With no ripple config, both pending fields end up null; otherwise they hold
                    // the config and a new InteractionSource built from its four flags.
                    if (config != null) {
                        interactionSource = new InteractionSource(config.dragged, config.focused, config.hovered, config.pressed);
                        result = interactionSource;
                    }
                    rtlAwareLayoutNode.pendingLayoutNode = interactionSource;
                    return Unit.INSTANCE;
                case 7:
                    // Returns the target itself, acting as a constant supplier.
                    return this.target;
                case 8:
                    SerialDescriptorImpl2 serialDescriptorImpl2 = (SerialDescriptorImpl2) this.target;
                    return StateFactory2.hashCodeOf(serialDescriptorImpl2, serialDescriptorImpl2.typeParams);
                case 9:
                    SizedContentNode sizedNode = (SizedContentNode) this.target;
                    // Resolves only a size that is both specified and non-empty; otherwise result,
                    // still null, is returned.
                    SizeState sizeState = sizedNode.sizeState;
                    // 0x7FC000007FC00000 marks an unspecified size
                    return ((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue)
                            ? sizedNode.sizeResolver.resolve(((PackedSize) sizeState.getValue()).packedValue) : result;
                case 10: {
                    // Under the observer's lock, each observed scope map's invalidated set is
                    // passed element by element to its onChanged callback and then cleared. The
                    // do-while repeats as long as drainChanges reports more work.
                    SnapshotObserver observer = (SnapshotObserver) this.target;
                    drain:
                    do {
                        synchronized (observer.lock) {
                            // The flag blocks re-entry: if a send is already in progress, this
                            // pass sends nothing and only asks drainChanges whether to loop again.
                            if (!observer.sendingNotifications) {
                                observer.sendingNotifications = true;
                                Object[] scopeMaps;
                                int size;
                                Throwable failure;
                                int i;
                                try {
                                    NodeStack contextState = observer.observedScopeMaps;
                                    scopeMaps = contextState.items;
                                    size = contextState.size;
                                    i = 0;
                                } catch (Throwable th) {
                                    failure = th;
                                    observer.sendingNotifications = false;
                                    throw failure;
                                }
                                while (true) {
                                    if (i >= size) {
                                        observer.sendingNotifications = false;
                                        // All maps are done, so the flag is reset and control
                                        // jumps to the while condition, where drainChanges decides
                                        // whether another pass is needed.
                                        continue drain;
                                    }
                                    try {
                                        ObservedScopeMap scopeMap = (ObservedScopeMap) scopeMaps[i];
                                        ScopeSet invalidated = scopeMap.invalidated;
                                        Function1 onChanged = scopeMap.onChanged;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // visits every occupied slot of each metadata group
                                            while (true) {
                                                long slots = metadata[group];
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // The last group holds one slot fewer: slotCount is
                                                    // 7 when group equals lastGroup and 8 before it. For
                                                    // example, with lastGroup 2, groups 0 and 1 scan 8
                                                    // slots and group 2 scans 7, after which the loop
                                                    // stops.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        if ((slots & 0xffL) < 128L) {
                                                            // Each long packs eight one-byte slot markers, so
                                                            // the element index is group * 8 + slot, and a
                                                            // marker byte below 128 means the slot is occupied.
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        // Moves to the next slot's marker byte.
                                                        slots >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Cleared only after every callback for this map has
                                        // returned; a throwing callback skips the clear and leaves
                                        // the loop.
                                        invalidated.clear();
                                        i++;
                                    } catch (Throwable th) {
                                        failure = th;
                                        break;
                                    }
                                }
                                // The flag is reset before the failure is rethrown, so later
                                // drains are not locked out.
                                observer.sendingNotifications = false;
                                throw failure;
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 11: {
                    // When the root's child count differs from the last recorded count, every
                    // tracked node is marked for forced recomposition and a remeasure is
                    // requested.
                    SubcomposeLayoutState layoutState = ((SubcomposeHost) this.target).getState();
                    ComposeTypes root = layoutState.root;
                    int childCount = ((NodeStack) ((VectorList) root.getChildren()).vector).size;
                    if (layoutState.lastChildCount != childCount) {
                        NodeRegistry nodeStates = layoutState.nodeStates;
                        Object[] values = nodeStates.values;
                        long[] metadata = nodeStates.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // visits every occupied slot of each metadata group
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((DispatchState) values[(group << 3) + slot]).forceRecompose = true;
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A root with a lookahead root gets a lookahead remeasure, otherwise a
                        // regular one; either is requested only if none is already pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutDelegate.lookaheadPending) {
                                ComposeTypes.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isMeasurePending()) {
                            ComposeTypes.requestRemeasure(root, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12:
                    // Dropping the substitution, then invalidating semantics, measurement and
                    // draw, makes the next passes work from the node's current state; the case
                    // returns TRUE.
                    TextNode textLayoutNode = (TextNode) this.target;
                    textLayoutNode.substitution = null;
                    UiHelpers.invalidateSemantics(textLayoutNode);
                    BuildersKt.invalidateMeasurement(textLayoutNode);
                    BuildersKt.invalidateDraw(textLayoutNode);
                    return Boolean.TRUE;
                case 13:
                    ModifierNode configNode = (ConfigNode) this.target;
                    // A detached node gets ScreenConfigList.DEFAULT instead of being resolved.
                    return configNode.isAttached ? LayoutUtils.resolveConfig(configNode) : ScreenConfigList.DEFAULT;
                case 14:
                    InputViewHolder inputViewHolder = (InputViewHolder) this.target;
                    // The false argument makes this a connection that is not in full-editor mode.
                    return new BaseInputConnection(inputViewHolder.view, false);
                case 15:
                    AnnotatedTextNode annotatedTextNode = (AnnotatedTextNode) this.target;
                    annotatedTextNode.substitution = null;
                    UiHelpers.invalidateSemantics(annotatedTextNode);
                    BuildersKt.invalidateMeasurement(annotatedTextNode);
                    BuildersKt.invalidateDraw(annotatedTextNode);
                    return Boolean.TRUE;
                case 16:
                    ToggleableNode toggleableNode = (ToggleableNode) this.target;
                    // The callback receives the negated checked state, for example false when the
                    // node is checked; this case does not change checked itself.
                    toggleableNode.onToggle.invoke(!toggleableNode.checked);
                    return Unit.INSTANCE;
                case 17:
                    return StateFactory2.cachedValueOf((BaseState) this.target);
                case 18:
                    ((CompletionHandle) this.target).complete(null);
                    return Unit.INSTANCE;
                case 19:
                    MirroredPainterModel mirroredPainterModel = (MirroredPainterModel) this.target;
                    Unit unit = Unit.INSTANCE;
                    mirroredPainterModel.invalidation.setValue(unit);
                    return unit;
                default:
                    RefreshAction refreshAction = (RefreshAction) this.target;
                    // For example, a value of 3 becomes 4.
                    refreshAction.setIntValue(refreshAction.getIntValue() + 1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as is, without wrapping, so checked exceptions escape even
            // though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without declaring it; the method never
     * returns, and its RuntimeException return type only lets callers write throw at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
