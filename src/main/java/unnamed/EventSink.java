package unnamed;

/** Receives events as they happen (swipes from the gesture listener). */
public interface EventSink {
    void emit(Object event);
}
