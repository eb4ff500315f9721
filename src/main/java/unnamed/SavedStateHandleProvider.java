/*
 * Keeps the bundle saved for a set of state handles. restore merges the registry's state for this
 * provider's key over any earlier savedState and sets restored, so repeat calls do nothing until
 * a() runs. a() packs savedState together with each handle's non-empty bundle under the handle's
 * key, then clears restored.
 */
package unnamed;

import android.os.Bundle;

import com.joebywan.daybook.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandleProvider implements fk2 {
   /**
    * Cleared by a(), so the next restore call consumes the registry's state again.
    */
   public boolean restored;
   public Bundle savedState;
   public final SavedStateOwner registry;
   public final tz2 provider;

   public SavedStateHandleProvider(SavedStateOwner registry, MainActivity activity) {
      registry.getClass();
      this.registry = registry;
      HandleStoreLookup factory = new HandleStoreLookup(activity);
      this.provider = new tz2(factory);
   }

   @Override
   public final Bundle a() {
      // savedState's entries go in first, so a handle bundle stored under the same key replaces
      // them.
      Bundle bundle = BundleFactory.create(Arrays.copyOf(new p02[0], 0));
      Bundle saved = this.savedState;
      if (saved != null) {
         bundle.putAll(saved);
      }

      for (Map.Entry entry : (Set<Map.Entry>) ((HandleStore) this.provider.getValue()).handles.entrySet()) {
         String key = (String) entry.getKey();
         Bundle state = ((BundleSaver) ((DelegateHolder) entry.getValue()).delegate.provider).save();
         // An empty handle bundle is skipped, which leaves any savedState entry for that key
         // untouched.
         if (!state.isEmpty()) {
            key.getClass();
            bundle.putBundle(key, state);
         }
      }

      this.restored = false;
      return bundle;
   }

   public final void restore() {
      if (!this.restored) {
         Bundle restoredState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
         Bundle bundle = BundleFactory.create(Arrays.copyOf(new p02[0], 0));
         Bundle saved = this.savedState;
         if (saved != null) {
            bundle.putAll(saved);
         }

         // Restored entries are put after savedState's, so they win on a shared key.
         if (restoredState != null) {
            bundle.putAll(restoredState);
         }

         this.savedState = bundle;
         this.restored = true;
         HandleStore store = (HandleStore) this.provider.getValue();
      }
   }
}
