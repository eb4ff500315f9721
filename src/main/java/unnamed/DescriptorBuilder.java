package unnamed;

/**
 * A generated serializer's class descriptor, as a structure descriptor.
 */
public class DescriptorBuilder extends PluginGeneratedSerialDescriptor implements StructDescriptor {
    public DescriptorBuilder(String serialName, GeneratedSerializer serializer, int elementCount) {
        super(serialName, serializer, elementCount);
    }
}
