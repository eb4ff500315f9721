/*
 * Immutable praise data with eleven fields and value equality. One constructor fills absent fields
 * from a bit set of seen fields. Another replaces defaulted arguments using a mask. The third
 * takes every value directly. equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import java.util.List;

public final class Praise {

   public static final PraiseCompanion Companion = new PraiseCompanion();
   /**
    * One slot per field in declaration order. Only lines and achievements, at slots 2 and 3, get a
    * lazily created serializer; the rest stay null.
    */
   public static final LazySerializer[] childSerializers;
   public final String title;
   public final boolean big;
   public final List lines;
   public final List achievements;
   public final String toGo;
   public final ShareCard share;
   public final ShareCard setShare;
   public final String setShareLabel;
   public final boolean full;
   public final int streak;
   public final boolean allTiers;

   static {
      ShareCardCompanion shareCompanion = ShareCard.Companion;
      SerializerProvider linesProvider = new SerializerProvider((byte) 17);
      LazyMode mode = LazyMode.PUBLICATION;
      childSerializers = new LazySerializer[]{null, null, Lazies.lazy(mode, linesProvider), Lazies.lazy(mode, new SerializerProvider((byte) 18)), null, null, null, null, null, null, null};
   }

   /**
    * Bit n of seen marks field n, in declaration order, as present. A clear bit gives the default:
    * title, toGo, share and setShare null; big and allTiers false; lines and achievements
    * EmptyItems; setShareLabel empty; full true; streak 0. For example, seen 5 keeps only title
    * and lines.
    */
   public Praise(int seen, String title, boolean big, List lines, List achievements, String toGo, ShareCard share, ShareCard setShare, String setShareLabel, boolean full, int streak, boolean allTiers) {
      if((seen & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if((seen & 2) != 0) {
         this.big = big;
      } else {
         this.big = false;
      }

      if((seen & 4) != 0) {
         this.lines = lines;
      } else {
         this.lines = EmptyItems.INSTANCE;
      }

      if((seen & 8) != 0) {
         this.achievements = achievements;
      } else {
         this.achievements = EmptyItems.INSTANCE;
      }

      if((seen & 16) != 0) {
         this.toGo = toGo;
      } else {
         this.toGo = null;
      }

      if((seen & 32) != 0) {
         this.share = share;
      } else {
         this.share = null;
      }

      if((seen & 64) != 0) {
         this.setShare = setShare;
      } else {
         this.setShare = null;
      }

      if((seen & 128) != 0) {
         this.setShareLabel = setShareLabel;
      } else {
         this.setShareLabel = "";
      }

      if((seen & 256) != 0) {
         this.full = full;
      } else {
         this.full = true;
      }

      if((seen & 512) != 0) {
         this.streak = streak;
      } else {
         this.streak = 0;
      }

      if((seen & 1024) != 0) {
         this.allTiers = allTiers;
      } else {
         this.allTiers = false;
      }

   }

   /**
    * Here a set mask bit replaces that argument with its default, the opposite sense to seen.
    * There are no setShare or setShareLabel parameters, so bits 64 and 128 are not tested and
    * those fields always get null and the empty string.
    */
   public Praise(String title, boolean big, List lines, List achievements, String toGo, ShareCard share, boolean full, int streak, int mask) {
      if((mask & 1) != 0) {
         title = null;
      }

      if((mask & 2) != 0) {
         big = false;
      }

      if((mask & 4) != 0) {
         lines = EmptyItems.INSTANCE;
      }

      if((mask & 8) != 0) {
         achievements = EmptyItems.INSTANCE;
      }

      if((mask & 16) != 0) {
         toGo = null;
      }

      if((mask & 32) != 0) {
         share = null;
      }

      // full defaults to true when bit 256 is set, so mask 256 with full false still stores true.
      if((mask & 256) != 0) {
         full = true;
      }

      if((mask & 512) != 0) {
         streak = 0;
      }

      this.lines = lines;
      this.achievements = achievements;
      this.toGo = toGo;
      this.share = share;
      this.title = title;
      this.big = big;
      this.setShare = null;
      this.setShareLabel = "";
      this.full = full;
      this.streak = streak;
      // Set only when the 0x400 bit is clear.
      this.allTiers = (mask & 1024) == 0;
   }

   /**
    * Takes every field as given, with no defaults applied and no checks.
    */
   public Praise(String title, boolean big, List lines, List achievements, String toGo, ShareCard share, ShareCard setShare, String setShareLabel, boolean full, int streak, boolean allTiers) {
      this.title = title;
      this.big = big;
      this.lines = lines;
      this.achievements = achievements;
      this.toGo = toGo;
      this.share = share;
      this.setShare = setShare;
      this.setShareLabel = setShareLabel;
      this.full = full;
      this.streak = streak;
      this.allTiers = allTiers;
   }

   /**
    * Fields are compared in declaration order, using ListUtils2.isEqual for objects and == for
    * primitives, and the method returns false at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Praise)) {
         return false;
      } else {
         Praise that = (Praise)other;
         if(!ListUtils2.isEqual(this.title, that.title)) {
            return false;
         } else if(this.big != that.big) {
            return false;
         } else if(!ListUtils2.isEqual(this.lines, that.lines)) {
            return false;
         } else if(!ListUtils2.isEqual(this.achievements, that.achievements)) {
            return false;
         } else if(!ListUtils2.isEqual(this.toGo, that.toGo)) {
            return false;
         } else if(!ListUtils2.isEqual(this.share, that.share)) {
            return false;
         } else if(!ListUtils2.isEqual(this.setShare, that.setShare)) {
            return false;
         } else if(!ListUtils2.isEqual(this.setShareLabel, that.setShareLabel)) {
            return false;
         } else if(this.full != that.full) {
            return false;
         } else if(this.streak != that.streak) {
            return false;
         } else {
            return this.allTiers == that.allTiers;
         }
      }
   }

   @Override
   public final int hashCode() {
      String title = this.title;
      // A 31-multiplier fold over the fields in declaration order, where a null title, toGo, share
      // or setShare adds 0.
      int hash = Strings.hashObject(Strings.hashObject(Strings.hashBoolean((title == null ? 0 : title.hashCode()) * 31, 31, this.big), 31, this.lines), 31, this.achievements);
      String toGo = this.toGo;
      int withToGo = (hash + (toGo == null ? 0 : toGo.hashCode())) * 31;
      ShareCard share = this.share;
      int withShare = (withToGo + (share == null ? 0 : share.hashCode())) * 31;
      ShareCard setShare = this.setShare;
      int withFull = Strings.hashBoolean(Strings.hashString((withShare + (setShare != null ? setShare.hashCode() : 0)) * 31, 31, this.setShareLabel), 31, this.full);
      int withStreak = Strings.hashInt(this.streak, withFull, 31);
      return Boolean.hashCode(this.allTiers) + withStreak;
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order as name=value, with appendPair writing the lines
      // and achievements part.
      StringBuilder builder = new StringBuilder("Praise(title=");
      builder.append(this.title);
      builder.append(", big=");
      builder.append(this.big);
      builder.append(", lines=");
      TextBuilder.appendPair(builder, this.lines, ", achievements=", this.achievements, ", toGo=");
      builder.append(this.toGo);
      builder.append(", share=");
      builder.append(this.share);
      builder.append(", setShare=");
      builder.append(this.setShare);
      builder.append(", setShareLabel=");
      builder.append(this.setShareLabel);
      builder.append(", full=");
      builder.append(this.full);
      builder.append(", streak=");
      builder.append(this.streak);
      builder.append(", allTiers=");
      builder.append(this.allTiers);
      builder.append(")");
      return builder.toString();
   }
}
