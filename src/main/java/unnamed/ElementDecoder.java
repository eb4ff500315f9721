package unnamed;

/**
 * A structure decoder (the name the array adapters read from).
 */
public interface ElementDecoder extends CompositeDecoder {
}
