package unnamed;

public final class BuildersKt {
}
