package unnamed;

/**
 * Shared one-argument lambdas chosen by kind:
 * 10: the drag auto-scroll's frame callback (waits for the frame only; the frame time is not used);
 * 21-24: the ranking keys Mapper2 compares a new pipes result with the kept one by, tried in order, smaller wins:
 * seconds, hints, undos, then bonus (more is better, so it ranks by -bonus). ASSUMED order: the keys are taken in
 * the order KeptCard declares its fields.
 * 19: the JSON element descriptor's builder: one deferred element per JsonPrimitive / JsonNull / JsonLiteral /
 * JsonObject / JsonArray (LevelFactory kinds 0-4), so the descriptors that point back at JsonElementSerializer are
 * built on first use.
 */
public final class DispatchToken implements o40 {
    public final byte kind;

    public DispatchToken(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object argument) {
        return i(argument);
    }

    @Override
    public Object i(Object argument) {
        switch (this.kind) {
            case 10:
                return Unit.INSTANCE;
            case 19: {
                ElementBuilder builder = (ElementBuilder) argument;
                builder.register("JsonPrimitive", new DeferredDescriptor(new LevelFactory((byte) 0)));
                builder.register("JsonNull", new DeferredDescriptor(new LevelFactory((byte) 1)));
                builder.register("JsonLiteral", new DeferredDescriptor(new LevelFactory((byte) 2)));
                builder.register("JsonObject", new DeferredDescriptor(new LevelFactory((byte) 3)));
                builder.register("JsonArray", new DeferredDescriptor(new LevelFactory((byte) 4)));
                return Unit.INSTANCE;
            }
            case 21:
                return ((KeptCard) argument).seconds;
            case 22:
                return ((KeptCard) argument).hints;
            case 23:
                return ((KeptCard) argument).undos;
            case 24:
                return -((KeptCard) argument).bonus;
            default:
                throw new IllegalArgumentException("DispatchToken has no kind " + this.kind);
        }
    }
}
