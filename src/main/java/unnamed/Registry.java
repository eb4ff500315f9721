package unnamed;

/**
 * Static holder of the default encoder and decoder: the bring-into-view spec local (its default computed from the
 * leanback feature, MultiHandler kind 13) and the television (pivot) spec. GUESS from MultiHandler kind 13.
 */
public abstract class Registry {

    public static final StoreHolder defaultEncoder = new StoreHolder(new MultiHandler((byte)13));

    /** The television bring-into-view spec (the pivot form; DefaultDecoder in the other naming). */
    public static final DragInput defaultDecoder = DragInput.PIVOT;

}
