package unnamed;

/** The empty modifier (Modifier's companion) under this name; INSTANCE is EmptyModifier.INSTANCE. */
public interface EmptyMod {
    EmptyMod INSTANCE = EmptyModifier.INSTANCE;
}
