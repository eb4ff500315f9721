package unnamed;

/** Praise's companion: hands out its serializer. */
public final class PraiseCompanion {
    public final PraiseSerializer serializer() {
        return PraiseSerializer.INSTANCE;
    }
}
