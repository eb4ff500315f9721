package unnamed;

public final class ModifierRoots {
}
