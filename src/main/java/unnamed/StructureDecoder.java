package unnamed;

/**
 * A structure decoder (the name some generated serializers use).
 */
public interface StructureDecoder extends CompositeDecoder {
}
