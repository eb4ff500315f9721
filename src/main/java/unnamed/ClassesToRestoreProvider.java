/*
 * Registers itself under the "androidx.savedstate.Restarter" key when built; when asked, it writes
 * its insertion-ordered, duplicate-free set of class names into a new Bundle under
 * "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassesToRestoreProvider implements fk2 {
   public final LinkedHashSet restorableClasses;

   public ClassesToRestoreProvider(l4 registry) {
      this.restorableClasses = new LinkedHashSet();
      registry.t("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle a() {
      p02[] pairs = new p02[0];
      Bundle savedStateMap = ug0.e(Arrays.copyOf(pairs, pairs.length));
      List classes = rs.T0(this.restorableClasses);
      ArrayList classList;
      // Bundle.putStringArrayList accepts only an ArrayList, so any other list type from rs.T0 is
      // copied into one first.
      if (classes instanceof ArrayList) {
         classList = (ArrayList)classes;
      } else {
         classList = new ArrayList(classes);
      }

      savedStateMap.putStringArrayList("classes_to_restore", classList);
      return savedStateMap;
   }
}
