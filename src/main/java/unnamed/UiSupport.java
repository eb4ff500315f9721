package unnamed;

public final class UiSupport {
}
