/*
 * Describes one typeface lookup by font family, weight, style and synthesis, with equality and
 * hashing by value.
 */
package unnamed;

public final class TypefaceRequest {
   public final SharedHolders fontFamily;
   public final FontWeight fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;

   public TypefaceRequest(SharedHolders fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
   }

   @Override
   public final String toString() {
      // Style 0 prints as Normal and 1 as Italic; any other value prints as Invalid.
      String fontStyleString = this.fontStyle == 0 ? "Normal" : (this.fontStyle == 1 ? "Italic" : "Invalid");
      String fontSynthesisString = "Invalid";
      if (this.fontSynthesis == 0) {
         fontSynthesisString = "None";
      } else if (this.fontSynthesis == 1) {
         fontSynthesisString = "Weight";
      } else if (this.fontSynthesis == 2) {
         fontSynthesisString = "Style";
      } else if (this.fontSynthesis == 65535) {
         fontSynthesisString = "All";
      }
      // The text always ends with resourceLoaderCacheKey=null, since the class has no such field.
      return CodeHelpers.finishString(new StringBuilder("TypefaceRequest(fontFamily=").append(this.fontFamily).append(", fontWeight=").append(this.fontWeight)
            .append(", fontStyle="), fontStyleString, ", fontSynthesis=", fontSynthesisString, ", resourceLoaderCacheKey=null)");
   }

   @Override
   public final int hashCode() {
      SharedHolders family = this.fontFamily;
      // A null fontFamily hashes as 0, but fontWeight is dereferenced for its weight number, so
      // hashCode throws if fontWeight is null.
      int hash = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
      hash = CodeHelpers.hashInt(this.fontStyle, hash, 31);
      return CodeHelpers.hashInt(this.fontSynthesis, hash, 31);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypefaceRequest)) {
         return false;
      } else {
         TypefaceRequest request = (TypefaceRequest) other;
         // fontFamily and fontWeight go through ListUtils2.equalValues, while style and synthesis
         // are compared as plain ints.
         if (!ListUtils2.equalValues(this.fontFamily, request.fontFamily)) {
            return false;
         } else if (!ListUtils2.equalValues(this.fontWeight, request.fontWeight)) {
            return false;
         } else if (this.fontStyle != request.fontStyle) {
            return false;
         } else {
            return this.fontSynthesis == request.fontSynthesis;
         }
      }
   }
}
