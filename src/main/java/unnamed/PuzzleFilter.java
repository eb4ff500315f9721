/*
 * Accepts a schema descriptor only when it is nullable and also one of the four descriptors in
 * enabledStates.
 */
package unnamed;

import java.util.Set;

public abstract class PuzzleFilter {

   public static final Set enabledStates = ArrayUtils.toSet(new SchemaDescriptor[]{tc3.b, yc3.b, oc3.b, dd3.b});

   public static final boolean isEnabled(SchemaDescriptor descriptor) {
      return descriptor.isNullable() && enabledStates.contains(descriptor);
   }
}
