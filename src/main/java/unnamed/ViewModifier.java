package unnamed;

/**
 * A modifier name in the chain (rp1 <- ... <- Mod <- ViewModifier <- ModifierBase <- Modifier4): every modifier is one.
 */
public interface ViewModifier extends Mod {
}
