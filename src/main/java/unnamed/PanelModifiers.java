package unnamed;

public final class PanelModifiers {
}
