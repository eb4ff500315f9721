package unnamed;

/**
 * A structure decoder (the name some generated serializers use).
 */
public interface InputDecoder extends CompositeDecoder {
}
