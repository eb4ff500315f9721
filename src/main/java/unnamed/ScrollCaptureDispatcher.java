/*
 * Finds the best scroll-capture candidate under a layout node tree and reports it to the platform
 * as a ScrollCaptureTarget. Candidates are collected from the root's children into a stack, sorted
 * with two chained selectors, and the last one after sorting is used. Its viewport and
 * root-relative bounds define the capture rect, the scroll offset and the scroll bounds. A
 * CaptureCallback bound to a job from the given context and to this dispatcher performs the
 * capture. isCapturing starts false.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlin.coroutines.CoroutineContext;

public final class ScrollCaptureDispatcher {
    public final BooleanState isCapturing = StateFactory2.mutableStateOf(Boolean.FALSE);

    public final void collectTargets(RectOwner parent, NodeTree rootNode, CoroutineContext emitter, Consumer collector) {
        long scrollableOffset;
        // The stack starts with room for 16 candidates. The traversal adds each candidate through
        // NodeStack.add.
        NodeStack targets = new NodeStack(new ScrollCaptureCandidate[16]);
        StateFactory2.forEach(rootNode.children(), 0,
                new CellEventHandler(1, targets, NodeStack.class, "add", "add(Ljava/lang/Object;)Z", 8));
        SwitchComparator comparator = FlowUtils2.requireAll(new IndexedSelector((byte) 16), new IndexedSelector((byte) 17));
        // Only the filled prefix [0, count) is sorted, so unused array slots never reach the
        // comparator.
        Arrays.sort(targets.items, 0, targets.count, comparator);
        // The last element after sorting is chosen. With no candidates nothing is reported and the
        // collector is never called.
        ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) (targets.count == 0 ? null : targets.items[targets.count - 1]);
        if (candidate == null) {
            return;
        }
        Rect2 scrollArea = candidate.viewportBounds;
        JobScope captureJob = ComposeUtils.scopeOf(emitter);
        CaptureCallback callback = new CaptureCallback(candidate.node, scrollArea, captureJob, this, parent);
        Event2 coordinates = candidate.coordinates;
        // Bounds are taken relative to the root node and rounded to an int rect, which the
        // captureRect needs.
        FloatRect globalBounds = SharedUtils.findRootNode(coordinates).boundsOf(coordinates, true);
        // The viewport's left and top are packed high/low into a long and unpacked into a Point,
        // so the offset equals (left, top).
        scrollableOffset = ((long) scrollArea.left) << 32 | (scrollArea.top & 0xffffffffL);
        Rect captureRect = StateFactory2.toAndroidRect(PuzzleUtils.toRoundedIntRect(globalBounds));
        Point scrollOffset = new Point((int) (scrollableOffset >> 32), (int) (scrollableOffset & 0xffffffffL));
        ScrollCaptureTarget target = new ScrollCaptureTarget(parent, captureRect, scrollOffset, callback);
        // The scroll bounds are the candidate's full viewport area, while captureRect is its
        // rounded on-screen bounds.
        target.setScrollBounds(StateFactory2.toAndroidRect(scrollArea));
        collector.accept(target);
    }
}
