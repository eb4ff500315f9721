package unnamed;

/**
 * What an activity result registry keeps per registered key (androidx's CallbackAndContract): the
 * callback that takes the parsed result and the contract that parses it.
 */
public final class y2 implements qn0 {
    public final Object callback;
    public final r22 contract;

    public y2(Object callback, r22 contract) {
        this.callback = callback;
        this.contract = contract;
    }

    /** A result for this key (from ResultRegistry.onActivityResult): parsed, then handed on. */
    @Override
    public Object i(Object record) {
        ResultRecord result = (ResultRecord) record;
        ((ResultCallback) this.callback).onActivityResult(this.contract.v(result.resultCode, result.data));
        return fe3.a;
    }
}
