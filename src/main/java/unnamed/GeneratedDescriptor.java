package unnamed;

/**
 * A generated serializer's class descriptor (another name of PluginGeneratedSerialDescriptor).
 */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer serializer, int elementCount) {
        super(serialName, serializer, elementCount);
    }
}
