package unnamed;

/** A small tag with an int value. */
public interface TagValue {
    int getValue();
}
