package unnamed;

/**
 * An encoder (the name ByteArraySerializer writes to).
 */
public interface Writer extends Encoder {
}
