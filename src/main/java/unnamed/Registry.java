package unnamed;

/**
 * Static holder of the default encoder and decoder.
 */
public abstract class Registry {

    public static final StoreHolder defaultEncoder = new StoreHolder(new MultiHandler((byte)13));

    public static final DefaultDecoder defaultDecoder = new DefaultDecoder();

}
