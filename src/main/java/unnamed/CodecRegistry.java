/*
 * Holds three shared codec objects built once at class load; the third wraps a LevelFactory2 made
 * with 29, passed together with a second argument of 1.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final NamedWrapper firstCodec = new NamedWrapper(DefaultCodecFactory.INSTANCE);
    public static final ValueHolder secondCodec = new ValueHolder(IntMinFunction.MIN);
    public static final WrappedValueFactory thirdCodec;

    static {
        LevelFactory2 factory = new LevelFactory2((byte) 29);
        thirdCodec = new WrappedValueFactory(factory, (byte) 1);
    }
}
