package unnamed;

public final class v60 {
}
