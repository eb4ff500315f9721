package unnamed;

public final class ModifierKeys {
}
