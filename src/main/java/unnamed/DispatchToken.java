package unnamed;

/**
 * Shared one-argument lambdas chosen by kind:
 * 10: the drag auto-scroll's frame callback (waits for the frame only; the frame time is not used);
 * 21-24: the ranking keys Mapper2 compares a new pipes result with the kept one by, tried in order, smaller wins:
 * seconds, hints, undos, then bonus (more is better, so it ranks by -bonus). ASSUMED order: the keys are taken in
 * the order KeptCard declares its fields.
 * Kind 19 (the JSON element descriptor's builder: one deferred element per JsonPrimitive / JsonNull / JsonLiteral /
 * JsonObject / JsonArray) is not written: none of those element serializers stands in any file yet.
 */
public final class DispatchToken implements qn0 {
    public final byte kind;

    public DispatchToken(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        switch (this.kind) {
            case 10:
                return Unit.INSTANCE;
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
