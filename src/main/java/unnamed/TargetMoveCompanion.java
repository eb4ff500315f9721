package unnamed;

/** TargetMove's companion: hands out its serializer. */
public final class TargetMoveCompanion {

    public final TargetMoveSerializer serializer() {
        return TargetMoveSerializer.INSTANCE;
    }
}
