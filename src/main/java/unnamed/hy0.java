package unnamed;

/**
 * The generated-serializer side of an inline primitive descriptor (kotlinx InlinePrimitiveDescriptor): it only
 * names the one child serializer; the value class's own serializer does the reading and writing.
 */
public final class hy0 implements GeneratedSerializer {
    public final s31 primitive;

    public hy0(s31 primitive) {
        this.primitive = primitive;
    }

    @Override
    public Object[] childSerializers() {
        return new Object[]{primitive};
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
