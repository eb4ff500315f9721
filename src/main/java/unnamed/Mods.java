package unnamed;

public final class Mods {
}
