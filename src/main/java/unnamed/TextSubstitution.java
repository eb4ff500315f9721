/*
 * Value holder that pairs an original string with its substitute text, a flag for which one is
 * shown and a cached layout. equals and hashCode cover all four fields, while toString shows only
 * the flag and the cache.
 */
package unnamed;

public final class TextSubstitution {
   public final String original;
   /**
    * text, the flag and layoutCache are mutable, so changing them while the object is a key in a
    * hash-based collection changes its hash.
    */
   public String text;
   public boolean isShowingSubstitution;
   public LayoutCache layoutCache;

   public TextSubstitution(String original, String text) {
      this.original = original;
      this.text = text;
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSubstitution)) {
         return false;
      } else {
         TextSubstitution substitution = (TextSubstitution)other;
         if (!ObjectsUtil.equal(this.original, substitution.original)) {
            return false;
         } else if (!ObjectsUtil.equal(this.text, substitution.text)) {
            return false;
         } else if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
            return false;
         } else {
            return ObjectsUtil.equal(this.layoutCache, substitution.layoutCache);
         }
      }
   }

   @Override
   public final int hashCode() {
      // original and text are dereferenced directly here, so hashCode needs both to be non-null; a
      // null layoutCache adds 0.
      int hash = this.original.hashCode();
      int mixed = StringFormat.hashMix((hash * 31 + this.text.hashCode()) * 31, 31, this.isShowingSubstitution);
      LayoutCache cache = this.layoutCache;
      if (cache == null) {
         hash = 0;
      } else {
         hash = cache.hashCode();
      }

      return mixed + hash;
   }

   @Override
   public final String toString() {
      return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ')';
   }
}
