package unnamed;

public final class SpinnerLayoutCallbacks {
}
