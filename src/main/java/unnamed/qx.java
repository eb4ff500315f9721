package unnamed;

public final class qx {
}
