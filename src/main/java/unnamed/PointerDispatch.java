package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns the host view's MotionEvents into pointer events and hands them to the pointer nodes
 * under the touch. The host keeps one PointerDispatch; for each MotionEvent it hit-tests its
 * layout and calls dispatch with the hit nodes from the outermost in, each with its position in the
 * root and its size (packed: x/width in the upper 32 bits as float bits for positions, ints for
 * sizes). A change consumed by one node stays consumed for the nodes after it.
 */
public final class PointerDispatch {
    private final HashMap<Long, PointerInputChange> last = new HashMap<>();

    /** The changes of event in root coordinates, each paired with the pointer's previous state. */
    public PointerEvent toPointerEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        long time = event.getEventTime();
        ArrayList<PointerInputChange> changes = new ArrayList<>();
        boolean cancel = action == MotionEvent.ACTION_CANCEL;
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            long position = packFloats(event.getX(i), event.getY(i));
            boolean lifting = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_POINTER_UP && i == actionIndex);
            boolean pressed = !lifting && action != MotionEvent.ACTION_HOVER_MOVE && action != MotionEvent.ACTION_HOVER_ENTER
                    && action != MotionEvent.ACTION_HOVER_EXIT;
            PointerInputChange previous = this.last.get(id);
            PointerInputChange change = new PointerInputChange(id, time, position, pressed,
                    previous != null ? previous.getUptimeMillis() : time,
                    previous != null ? previous.getPositionPacked() : position,
                    previous != null && previous.getPressed(), toolType(event.getToolType(i)), true);
            if (cancel) {
                change.consume();
            }
            changes.add(change);
            if (pressed) {
                this.last.put(id, change);
            } else {
                this.last.remove(id);
            }
        }
        return new PointerEvent(changes);
    }

    private static int toolType(int tool) {
        switch (tool) {
            case MotionEvent.TOOL_TYPE_FINGER: return 1;
            case MotionEvent.TOOL_TYPE_MOUSE: return 2;
            case MotionEvent.TOOL_TYPE_STYLUS: return 3;
            case MotionEvent.TOOL_TYPE_ERASER: return 4;
            default: return 0;
        }
    }

    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static PointerEvent localEvent(PointerEvent root, long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        List<PointerInputChange> changes = root.getChanges();
        ArrayList<PointerInputChange> local = new ArrayList<>(changes.size());
        for (PointerInputChange c : changes) {
            long p = c.getPositionPacked();
            long pp = c.getPreviousPositionPacked();
            PointerInputChange moved = new PointerInputChange(c.getId(), c.getUptimeMillis(),
                    packFloats(Float.intBitsToFloat((int) (p >> 32)) - dx, Float.intBitsToFloat((int) p) - dy),
                    c.getPressed(), c.getPreviousUptimeMillis(),
                    packFloats(Float.intBitsToFloat((int) (pp >> 32)) - dx, Float.intBitsToFloat((int) pp) - dy),
                    c.getPreviousPressed(), c.getType(), true);
            if (c.isConsumed()) {
                moved.consume();
            }
            local.add(moved);
        }
        return new PointerEvent(local, root.getType());
    }

    private static void takeConsumed(PointerEvent root, PointerEvent local) {
        List<PointerInputChange> rootChanges = root.getChanges();
        List<PointerInputChange> localChanges = local.getChanges();
        for (int i = 0; i < rootChanges.size(); i++) {
            if (localChanges.get(i).isConsumed()) {
                rootChanges.get(i).consume();
            }
        }
    }

    /**
     * Runs the three passes over the hit nodes (index 0 outermost): Initial from the outermost in,
     * Main from the innermost out, Final from the outermost in.
     */
    public static void dispatch(PointerEvent rootEvent, List<PointerModifierNode> nodes, long[] rootOffsets, long[] sizes) {
        int n = nodes.size();
        for (int i = 0; i < n; i++) {
            deliver(rootEvent, nodes.get(i), rootOffsets[i], sizes[i], PointerEventPass.Initial);
        }
        for (int i = n - 1; i >= 0; i--) {
            deliver(rootEvent, nodes.get(i), rootOffsets[i], sizes[i], PointerEventPass.Main);
        }
        for (int i = 0; i < n; i++) {
            deliver(rootEvent, nodes.get(i), rootOffsets[i], sizes[i], PointerEventPass.Final);
        }
    }

    private static void deliver(PointerEvent root, PointerModifierNode node, long offset, long size, PointerEventPass pass) {
        PointerEvent local = localEvent(root, offset);
        node.onPointerEvent(local, pass, size);
        takeConsumed(root, local);
    }

    /** The gesture was taken away (cancel, or the nodes went): every node ends its gesture. */
    public void cancel(List<PointerModifierNode> nodes) {
        this.last.clear();
        for (PointerModifierNode node : nodes) {
            node.onCancelPointerInput();
        }
    }
}
