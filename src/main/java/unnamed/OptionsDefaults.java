package unnamed;

public final class OptionsDefaults {
}
