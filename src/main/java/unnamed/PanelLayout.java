package unnamed;

public final class PanelLayout {
}
