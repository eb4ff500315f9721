package unnamed;

/**
 * The lazy layout's current item provider (ComposableLambda kind 0): calls the item-provider function the state holds
 * now (the layout keeps it updated) and gives its ItemProvider2.
 */
public final class ItemProviderLambda implements Supplier {
    public final MutableState providerState;

    public ItemProviderLambda(MutableState providerState) {
        this.providerState = providerState;
    }

    @Override
    public Object invoke() {
        return Composer.call(this.providerState.getValue());
    }
}
