/*
 * Produces a pressable modifier whose NodeState is created on the first call and then reused from
 * the composer on later calls. The chain starts from NoOpModifier, adds the optional part derived
 * from that state and scope, and ends with a PressableElement carrying the state, the enabled
 * flag, the provider and the content.
 */
package unnamed;

// Final composable that creates the action row
public final class FeatureBlock implements vn0 {
   public final AnimatedSpringSpec scope;
   public final boolean enabled;
   public final RoleSpec provider;
   public final fn0 content;

   public FeatureBlock(AnimatedSpringSpec scope, boolean enabled, RoleSpec provider, fn0 content) {
      super();
      this.scope = scope;
      this.enabled = enabled;
      this.provider = provider;
      this.content = content;
   }

   @Override
   public final Object c(Object modifier, Object changed, Object flags) {
      Modifier4 receiver = (Modifier4)modifier;
      // The second argument, named changed, is the composer; the third is only cast.
      mo0 composer = (mo0)changed;
      ((Number)flags).intValue();
      composer.X(-1525724089);
      Object remembered = composer.L();
      if (remembered == Empty.INSTANCE) {
         remembered = new NodeState();
         composer.g0(remembered);
      }

      NodeState state = (NodeState)remembered;
      Modifier4 modifierChain = ModifierUtils.applyOptional(NoOpModifier.INSTANCE, state, this.scope);
      RoleSpec provider = this.provider;
      fn0 content = this.content;
      boolean enabled = this.enabled;
      Modifier4 result = modifierChain.then(new PressableElement(state, null, false, enabled, null, provider, content));
      composer.q(false);
      return result;
   }
}
