/*
 * Offers at most one scroll capture target for a view. All candidates under the provider's root
 * are gathered and sorted, and the last one is turned into a ScrollCaptureTarget passed to the
 * consumer.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureRegistrar {
    /**
     * Observable state that starts false and is handed to each capture callback through this
     * registrar.
     */
    public final MutableValue enabled = StateFactory.createState(Boolean.FALSE);

    public final void offerScrollCaptureTargets(ScrollCaptureView scrollCaptureView, CaptureNodeProvider captureNodeProvider, TargetOwner targetOwner, Consumer consumer) {
        // Growable buffer starting at 16 slots; the traversal adds each candidate through its add
        // method.
        TreeUtils treeUtils = new TreeUtils(new CaptureEntry[16]);
        RangeUtils.forEachCandidate(captureNodeProvider.getRoot(), 0, new MethodReferenceAdapter(1, treeUtils, TreeUtils.class, "add", "add(Ljava/lang/Object;)Z", 8));
        ComparatorChain comparator = ComposeUtils.compareBy(ValueMapper.primaryKey, ValueMapper.secondaryKey);
        // Sorts only the filled part, by the primary key and then the secondary key.
        Arrays.sort(treeUtils.elements, 0, treeUtils.size, comparator);
        int size = treeUtils.size;
        // The last entry after sorting is the preferred candidate.
        CaptureEntry captureEntry = (CaptureEntry) (size == 0 ? null : treeUtils.elements[size - 1]);
        // With no candidates the consumer is never called.
        if (captureEntry == null) {
            return;
        }
        Size2D size2D = captureEntry.size;
        OwnerRef ownerRef = ObjectsUtil.scopeOf(targetOwner);
        CaptureSessionCallback captureCallback = new CaptureSessionCallback(captureEntry.id, size2D, ownerRef, this, scrollCaptureView);
        NodeCoordinates node = captureEntry.node;
        LayoutBounds bounds = RangeUtils.coordinatesOf(node).boundsOf(node, true);
        int left = size2D.left;
        // Packs left into the high 32 bits and top into the low 32, which the Point below unpacks;
        // e.g. left 10 and top 20 give Point(10, 20).
        long offset = size2D.top & 0xffffffffL | (long) left << 32;
        Rect rect = RectUtils.toAndroidRect(RectUtils.toIntRect(bounds));
        Point point = new Point((int) (offset >> 32), (int) (offset & 0xffffffffL));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(scrollCaptureView, rect, point, captureCallback);
        // The target rectangle comes from the node's bounds, while the scroll bounds come from the
        // entry's own size rectangle.
        scrollCaptureTarget.setScrollBounds(RectUtils.toAndroidRect(size2D));
        consumer.accept(scrollCaptureTarget);
    }
}
