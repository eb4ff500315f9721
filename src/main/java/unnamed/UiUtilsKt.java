package unnamed;

public final class UiUtilsKt {
}
