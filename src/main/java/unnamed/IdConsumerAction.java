/*
 * Each call to get reads the game's current id, passes it to the consumer and returns fe3.a.
 */
package unnamed;

public final class IdConsumerAction implements Supplier {
    public final ActionFunction consumer;
    public final Game source;

    public IdConsumerAction(ActionFunction actionFunction, Game game) {
        this.consumer = actionFunction;
        this.source = game;
    }

    @Override // unnamed.LazyValue
    public final Object get() {
        this.consumer.invoke(this.source.getId());
        return fe3.a;
    }
}
