package unnamed;

/**
 * A generated serializer of a class-like structure.
 */
public interface StructSerializer extends GeneratedCodec {
}
