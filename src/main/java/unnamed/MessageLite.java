package unnamed;

/**
 * A protocol message (MessageImpl is the implementation every message extends).
 */
public interface MessageLite {
}
