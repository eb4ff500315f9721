/*
 * Joins TickListener and LifecycleCallbacks2, giving onTick and onEvent empty default bodies.
 */
package unnamed;

public interface TimeListener extends TickListener, LifecycleCallbacks2 {
    @Override
    public default void onTick(long timerMillis) {}

    public default void onEvent(Resource resource) {}
}
