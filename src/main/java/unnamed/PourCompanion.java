package unnamed;

/** Pour's companion: hands out its serializer. */
public final class PourCompanion {

    public final PourSerializer serializer() {
        return PourSerializer.INSTANCE;
    }
}
