package unnamed;

public final class wh2 {
}
