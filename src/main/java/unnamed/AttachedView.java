package unnamed;

/**
 * A view that redoes its content on request while it is attached to a window (View supplies
 * isAttachedToWindow).
 */
public interface AttachedView {
    boolean isAttachedToWindow();

    void refresh();
}
