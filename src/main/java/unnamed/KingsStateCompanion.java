package unnamed;

/** KingsState's companion: hands out its serializer. */
public final class KingsStateCompanion {

    public final KingsStateSerializer serializer() {
        return KingsStateSerializer.INSTANCE;
    }
}
