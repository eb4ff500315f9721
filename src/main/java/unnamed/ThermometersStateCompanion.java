package unnamed;

/** ThermometersState's companion: hands out its serializer. */
public final class ThermometersStateCompanion {

    public final PuzzleSubstate33Serializer serializer() {
        return PuzzleSubstate33Serializer.INSTANCE;
    }
}
