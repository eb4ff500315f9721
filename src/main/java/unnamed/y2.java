package unnamed;

/**
 * What an activity result registry keeps per registered key (androidx's CallbackAndContract): the
 * callback that takes the parsed result and the contract that parses it.
 */
public final class y2 {
    public final Object callback;
    public final r22 contract;

    public y2(Object callback, r22 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
