package unnamed;

/**
 * The descriptor of an enum serializer: one element per constant, added by name; its kind is ENUM.
 */
public final class EnumDescriptor extends GeneratedDescriptor {
    private static final StateFactory2 ENUM = new PrimitiveSerialDescriptor.Kind("ENUM");

    public EnumDescriptor(String serialName, int elementCount) {
        super(serialName, null, elementCount);
    }

    @Override
    public StateFactory2 getKind() {
        return ENUM;
    }
}
