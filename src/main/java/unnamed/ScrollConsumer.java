package unnamed;

/** Takes a scroll delta and returns the part it consumed. */
public interface ScrollConsumer {
    float consume(float delta);
}
