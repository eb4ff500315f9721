package unnamed;

/**
 * A modifier that takes every touch on its node, so the gesture stops there (the home screen puts it
 * on its root while the walkthrough shows). The host offers touches to the deepest handlers first:
 * handlers inside the node still see them; taps on the node itself go no further.
 */
public final class InputBlocker implements Modifier4, ComposeTypes.LayerPointer {
    @Override
    public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InputBlocker;
    }

    @Override
    public int hashCode() {
        return InputBlocker.class.hashCode();
    }
}
