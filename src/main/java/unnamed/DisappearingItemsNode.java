package unnamed;

/**
 * The node of a lazy layout's disappearing-items element: while attached it is the animator's displaying node (so
 * the animator knows where its disappearing items are shown); detached, the animator's item animations are dropped.
 */
public final class DisappearingItemsNode extends UiNode {
    public ItemAnimator animator;

    @Override
    public void onAttach() {
        if (this.animator != null) {
            this.animator.displayingNode = this;
        }
    }

    @Override
    public void onDetach() {
        ItemAnimator animator = this.animator;
        if (animator != null) {
            animator.reset();
            animator.displayingNode = null;
        }
    }
}
