package unnamed;

public final class BorderModifiers {
}
