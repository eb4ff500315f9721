package unnamed;

public final class ModifierConstants {
}
