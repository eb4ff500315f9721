package unnamed;

/** Kotlin's TimeSource: the monotonic clock (MonoClock reads it). */
public enum TimeSources {
    MONOTONIC
}
