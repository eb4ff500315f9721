package unnamed;

public final class ModifierEffects {
}
