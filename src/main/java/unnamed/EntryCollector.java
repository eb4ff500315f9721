/*
 * Builds PrefetchRequest objects for one owner: each added position becomes a request made from
 * the owner's grid and config and is appended to entries in call order. While the owner has no
 * grid, positions are dropped without a request.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryCollector {
   public final ArrayList entries;
   public final int index;
   public final EntryOwner owner;

   public EntryCollector(EntryOwner owner, int index) {
      this.owner = owner;
      this.index = index;
      this.entries = new ArrayList();
   }

   public final void addEntry(int position) {
      EntryOwner owner = this.owner;
      CandidateGrid grid = owner.grid;
      if (grid != null) {
         PrefetchRequest source = new PrefetchRequest(grid, position, owner.config, (Object)null);
         this.entries.add(source);
      }
   }

   /** addEntry under the name DispatchFunction calls. */
   public final void add(int position) {
      addEntry(position);
   }
}
