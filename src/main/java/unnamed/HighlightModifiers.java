package unnamed;

public final class HighlightModifiers {
}
