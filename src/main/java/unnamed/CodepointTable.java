/*
 * Reads codepoints for one entry, chosen by index, from a buffer of offset-linked tables held by
 * source. obtainTable finds that entry's table and loads its position into a per-thread reusable
 * object, which codepointAt and toString then read fields from. Every call on a thread refills
 * that same object, so a table obtained earlier is overwritten by the next obtainTable call on
 * that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   public static final ThreadLocal cache = new ThreadLocal();
   public volatile int version = 0;
   public final lg source;
   public final int index;

   public CodepointTable(lg source, int index) {
      this.source = source;
      this.index = index;
   }

   public final int codepointAt(int j) {
      xl1 table = this.obtainTable();
      // A zero field offset means the field is absent and yields 0; otherwise the stored relative
      // offset leads to the vector, 4 bytes skip its length, and j times 4 selects the int.
      int offset = table.a(16);
      return offset != 0
         ? ((ByteBuffer)table.h)
            .getInt(
               ((ByteBuffer)table.h).getInt(offset + table.e)
                  + (offset + table.e)
                  + 4
                  + (j << 2)
            )
         : 0;
   }

   public final an1 obtainTable() {
      an1 item;
      if ((item = (an1)cache.get()) == null) {
         item = new an1();
         cache.set(item);
      }

      xl1 list = (bn1)this.source.a;
      int offset = list.a(6);
      if (offset != 0) {
         int vectorStart = offset + list.e;
         // Example: vectorStart 100 holding 20 with index 2 gives 20 + 100 + 4 + 8 = 132, the slot
         // whose int is the relative offset of this entry's table.
         int elementPos = ((ByteBuffer)list.h).getInt(vectorStart) + vectorStart + 4 + (this.index << 2);
         int tablePos = ((ByteBuffer)list.h).getInt(elementPos) + elementPos;
         ByteBuffer buffer = (ByteBuffer)list.h;
         item.h = buffer;
         if (buffer != null) {
            item.e = tablePos;
            item.f = tablePos - buffer.getInt(tablePos);
            item.g = ((ByteBuffer)item.h).getShort(item.f);
         } else {
            item.e = 0;
            item.f = 0;
            item.g = 0;
         }
      }

      return item;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      xl1 table = this.obtainTable();
      int offset = table.a(4);
      builder.append(Integer.toHexString(offset != 0 ? ((ByteBuffer)table.h).getInt(offset + table.e) : 0));
      builder.append(", codepoints:");
      xl1 codepoints = this.obtainTable();
      offset = codepoints.a(16);
      int i = 0;
      int count;
      if (offset != 0) {
         int vectorStart = offset + codepoints.e;
         int lengthPos = ((ByteBuffer)codepoints.h).getInt(vectorStart) + vectorStart;
         count = ((ByteBuffer)codepoints.h).getInt(lengthPos);
      } else {
         count = 0;
      }

      while (i < count) {
         builder.append(Integer.toHexString(this.codepointAt(i)));
         builder.append(" ");
         i++;
      }

      return builder.toString();
   }
}
