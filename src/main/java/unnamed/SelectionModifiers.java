package unnamed;

public final class SelectionModifiers {
}
