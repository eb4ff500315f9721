package unnamed;

/**
 * A generated serializer's class descriptor (another name of PluginGeneratedSerialDescriptor).
 */
public class PluginDescriptor extends PluginGeneratedSerialDescriptor {
    public PluginDescriptor(String serialName, GeneratedSerializer serializer, int elementCount) {
        super(serialName, serializer, elementCount);
    }
}
