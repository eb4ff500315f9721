package unnamed;

public final class ClickModifiers {
}
