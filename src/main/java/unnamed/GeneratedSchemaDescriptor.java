package unnamed;

/**
 * A generated serializer's class descriptor (another name of PluginGeneratedSerialDescriptor).
 */
public class GeneratedSchemaDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedSchemaDescriptor(String serialName, GeneratedSerializer serializer, int elementCount) {
        super(serialName, serializer, elementCount);
    }
}
