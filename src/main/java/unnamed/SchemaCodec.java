package unnamed;

/**
 * A serializer (another name of KSerializer some callers use).
 */
public interface SchemaCodec extends KSerializer {
}
