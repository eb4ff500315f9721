package unnamed;

public final class BackgroundModifiers {
}
