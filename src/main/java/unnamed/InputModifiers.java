package unnamed;

public final class InputModifiers {
}
