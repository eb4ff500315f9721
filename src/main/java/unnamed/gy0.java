package unnamed;

/** The descriptor of an inline (value) class with one element (kotlinx InlineClassDescriptor). */
public final class gy0 extends PluginGeneratedSerialDescriptor {
    public gy0(String serialName, GeneratedSerializer serializer) {
        super(serialName, serializer, 1);
    }

    public boolean isInline() {
        return true;
    }
}
