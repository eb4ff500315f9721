package unnamed;

/**
 * Reads and writes one value shape against the structure getDescriptor reports.
 */
public interface Codec {
    Object decode(Decoder decoder);

    SchemaDescriptor getDescriptor();

    void encode(Encoder encoder, Object value);
}
