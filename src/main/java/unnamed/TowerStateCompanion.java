package unnamed;

/** TowerState's companion: hands out its serializer. */
public final class TowerStateCompanion {

    public final TowerStateSerializer serializer() {
        return TowerStateSerializer.INSTANCE;
    }
}
