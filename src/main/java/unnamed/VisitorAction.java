/*
 * Runs one of five actions on its receiver, chosen by mode. Mode 0 marks a View as important for
 * content capture where the API allows it and wraps the view's session. Mode 1 snapshots a
 * TimeMetric, mode 2 settles pending focus changes, and mode 3 asks an EmptyNode's owner to move
 * focus with code 7. Any other mode refreshes a BoardController. Mode 2 reads and then empties a
 * FocusInvalidator's two pending sets and clears its pending flag, so each batch is handled once.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class VisitorAction extends fo0 implements fn0 {

    public final byte mode;

    public VisitorAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                if (currentMode != 2) {
                    if (currentMode != 3) {
                        BoardController boardController = (BoardController)this.receiver;
                        boardController.refresh();
                        return fe3.INSTANCE;
                    }
                    EmptyNode emptyNode = (EmptyNode)this.receiver;
                    return emptyNode.owner.moveFocus(7);
                }
                FocusInvalidator invalidator = (FocusInvalidator)this.receiver;
                // targets holds focus targets waiting to be invalidated; eventNodes holds input
                // handlers that still need a focus event.
                SubscriptionNode subscriptionNode = invalidator.targets;
                SubscriptionNode subscriptionNode2 = invalidator.eventNodes;
                FocusSearchHolder focusSearchHolder = invalidator.owner;
                FocusTarget focusTarget = focusSearchHolder.getActiveTarget();
                FocusStatus inactive = FocusStatus.Inactive;
                if (focusTarget == null) {
                    // No active target: every pending event node becomes inactive.
                    Object[] elements = subscriptionNode2.elements;
                    long[] metadata = subscriptionNode2.metadata;
                    // Each long of metadata packs eight control bytes, one per slot; groups 0
                    // through length-2 are scanned, so the final long is never read as a group.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The constant equals 0x8080808080808080L. A group is skipped only
                            // when all eight of its control bytes have the top bit set and the
                            // lowest bit clear, so none of its slots holds an element.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before lastGroup and 7 for lastGroup
                                // itself. With group 3 and lastGroup 5, ~(-2)>>>31 is 0; at group
                                // 5, ~0>>>31 is 1.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A control byte below 128 marks a filled slot, and the
                                    // element index is group*8 + slot; for example, group 2 slot 3
                                    // reads elements[19].
                                    if ((word & 0xffL) < 128L) {
                                        ((InputEventHandler)elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has a short count, so the scan ends there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusTarget.attached) {
                    // Only a target queued in targets is invalidated before its state is read.
                    if (subscriptionNode.contains(focusTarget)) {
                        focusTarget.invalidateFocus();
                    }
                    FocusStatus focusState = focusTarget.getFocusState();
                    if (!focusTarget.node.attached) {
                        Errors.illegalState("visitAncestors called on an unattached node");
                    }
                    Node node = focusTarget.node;
                    LayoutTreeNode layout = NodeLookup.requireLayout(focusTarget);
                    // focusTargetCount counts nodes with kindSet bit 0x400 met on the way up,
                    // starting at the target's node. Handlers met while the count is at most 1 get
                    // the target's state; later ones get ActiveParent.
                    int focusTargetCount = 0;
                    // Walk up the ancestors; only the nearest focus target reports the real state.
                    while (layout != null) {
                        // A layout whose chain has neither of the 0x1400 bits in its aggregate is
                        // passed over without walking its nodes.
                        if ((layout.chain.head.aggregateChildKindSet & 0x1400) != 0) {
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusTargetCount++;
                                    }
                                    if (node instanceof InputEventHandler && subscriptionNode2.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            ((InputEventHandler)node).onFocusEvent(focusState);
                                        } else {
                                            ((InputEventHandler)node).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing a handler once it is reached keeps the inactive
                                        // pass below from overwriting the event it just received.
                                        subscriptionNode2.remove(node);
                                    }
                                }
                            }
                        }
                        // Moves to the parent layout and continues from the tail of its chain; a
                        // missing layout or chain ends the walk.
                        layout = layout.getParentNode();
                        if (layout != null) {
                            ModifierChain chain = layout.chain;
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Event nodes not reached above become inactive.
                    Object[] elements = subscriptionNode2.elements;
                    long[] metadata = subscriptionNode2.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((InputEventHandler)elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Focus is cleared when no target is active or the active one now reports
                // Inactive.
                if (focusSearchHolder.getActiveTarget() == null || ((FocusTarget)focusSearchHolder.activeTarget).getFocusState() == inactive) {
                    focusSearchHolder.clearFocus();
                }
                subscriptionNode.clear();
                subscriptionNode2.clear();
                invalidator.pending = false;
                return fe3.INSTANCE;
            }
            TimeMetric timeMetric = (TimeMetric)this.receiver;
            return timeMetric.snapshot();
        }
        View view = (View)this.receiver;
        Object object = fe3.INSTANCE;
        // setImportant needs API 30 or higher; on older devices the view is left unchanged.
        if (Build.VERSION.SDK_INT >= 30) {
            ContentCaptureApi30.setImportant(view);
        }
        // From API 29 the result wraps the view's session, or is null if the view has none; below
        // API 29 the result is null.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = TraceApi29.getContentCaptureSession(view);
            object = null;
            if (contentCaptureSession != null) {
                object = new ContentCaptureSessionWrapper(contentCaptureSession, view);
            }
            return object;
        }
        return null;
    }
}
