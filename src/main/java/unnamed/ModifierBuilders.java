package unnamed;

public final class ModifierBuilders {
}
