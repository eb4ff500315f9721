/*
 * Pointer-input block that scales the fixed values 28 and 56 by interpolator.b() and hands both,
 * with the two fn0 callbacks and the qn0 callback, to a SquareLinkSearch run through
 * Coroutines.withPointerScope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {

    public final fn0 primary;
    public final fn0 secondary;
    public final qn0 callback;

    public PointerDragHandler(fn0 primary, fn0 secondary, qn0 callback) {
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, dy continuation) {
        Interpolator2 interpolator = (Interpolator2) pointerScope;
        float slopDp = 28.0f;
        float slopPx = interpolator.b() * slopDp;
        float longPressDp = 56.0f;
        float longPressPx = interpolator.b() * longPressDp;
        SquareLinkSearch searchBlock = new SquareLinkSearch(longPressPx, slopPx, this.primary, this.secondary, this.callback, null);
        Object result = Coroutines.withPointerScope(interpolator, searchBlock, continuation);
        // A suspended result is passed up unchanged so the caller resumes later; any other result
        // completes with fe3.a.
        if (result == uy.COROUTINE_SUSPENDED) {
            return result;
        }
        return fe3.a;
    }
}
