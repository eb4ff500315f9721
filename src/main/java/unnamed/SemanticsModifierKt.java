/*
 * Appends semantics properties to a modifier chain through an AppendedSemanticsElement built with
 * a false flag. Also holds a shared atomic counter that starts at 0.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifierKt {
   public static final AtomicInteger idCounter = new AtomicInteger(0);

   public static Modifier appendSemantics(Modifier modifier, DrawScope properties) {
      return modifier.then(new AppendedSemanticsElement(properties, false));
   }
}
