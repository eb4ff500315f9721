package unnamed;

/**
 * Lifecycle callbacks that also receive pointer events through handlePointerEvent.
 */
public interface InputEventHandler extends LifecycleCallbacks2 {
    void handlePointerEvent(PointerEventData event);
}
