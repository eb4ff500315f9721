package unnamed;

/**
 * A structure decoder (the name ByteArraySerializer reads from).
 */
public interface Reader extends CompositeDecoder {
}
