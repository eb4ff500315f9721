package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * A node that takes pointer input. The host hands each event to the hit nodes three times, once per
 * pass; size is the node's size, width in the upper 32 bits and height in the lower. A node that
 * delegates to a pointer node (attach) needs to override nothing.
 */
public interface PointerModifierNode {

    default void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
    }

    default void onCancelPointerInput() {
    }

    default boolean interceptOutOfBoundsChildEvents() {
        return false;
    }

    default boolean sharePointerInputWithSiblings() {
        return false;
    }
}
