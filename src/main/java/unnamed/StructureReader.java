package unnamed;

/**
 * A structure decoder (the name CardSerializer uses).
 */
public interface StructureReader extends CompositeDecoder {
}
