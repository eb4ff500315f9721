package unnamed;

public final class Canvases {
}
