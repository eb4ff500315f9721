package unnamed;

/** Receives the events of a gesture state; null means the same as IGNORED. */
public interface GestureOwner {
    EventResult handle(GestureState state, Object event);
}
