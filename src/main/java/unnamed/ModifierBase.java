package unnamed;

/**
 * A modifier name in the chain (... <- ViewModifier <- ModifierBase <- Modifier4): every modifier is one.
 */
public interface ModifierBase extends ViewModifier {
}
