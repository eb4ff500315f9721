package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/**
 * The scope a pointer-input block runs in: the pointer node itself, which also hands out the events
 * (AwaitPointerEventScope); getSize() gives its size, width in the upper 32 bits and height in the
 * lower.
 */
public interface PointerScope extends AwaitPointerEventScope {

    /** Pixels per dp. */
    float getDensity();

    /** The node the scope runs in (its size is the board's); the pointer node is its own scope. */
    default AwaitPointerEventScope getOwner() {
        return this;
    }
}
