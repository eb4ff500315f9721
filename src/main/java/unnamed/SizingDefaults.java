package unnamed;

public final class SizingDefaults {
}
