/*
 * Shared level provider whose getSource reads the value held by lazyDelegate, cast to
 * ClassSerialDescriptor, on every call.
 */
package unnamed;

public final class LazyLevelProvider extends LevelProviderBase {
    public static final LazyLevelProvider INSTANCE = new LazyLevelProvider();

    public static final LazySerializer lazyDelegate = GridFactory.createTransition(LazyMode.PUBLICATION, new GeneratorSettings((byte) 9));

    @Override
    public final SerialDescriptor getSource() {
        return ((ClassSerialDescriptor) lazyDelegate.getValue()).getSource();
    }
}
