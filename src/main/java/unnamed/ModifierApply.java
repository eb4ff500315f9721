package unnamed;

public final class ModifierApply {
}
