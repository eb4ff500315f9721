package unnamed;

/** A time value that can be read as an Instant. */
public interface InstantConvertible {
    Instant toInstant();
}
