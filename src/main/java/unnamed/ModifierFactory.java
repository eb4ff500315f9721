/*
 * Appends an AlignmentNode to a modifier chain, either with a given alignment and a false flag or
 * with the default alignment and a true flag.
 */
package unnamed;

public final class ModifierFactory implements Transformer {
   public static final ModifierFactory INSTANCE = new ModifierFactory();

   @Override
   public final Modifier4 transform(Modifier4 modifier, BiasAlignment alignment) {
      AlignmentNode node = new AlignmentNode(alignment, false);
      return modifier.then(node);
   }

   public final Modifier4 withDefaultTransform(Modifier4 modifier) {
      AlignmentNode node = new AlignmentNode(LineSolver.DEFAULT_ALIGNMENT, true);
      return modifier.then(node);
   }
}
