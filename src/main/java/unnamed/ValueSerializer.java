package unnamed;

/**
 * A serializer (another name of KSerializer); descriptor() is its descriptor.
 */
public interface ValueSerializer extends KSerializer {
    default SchemaDescriptor descriptor() {
        return getDescriptor();
    }
}
