package unnamed;

import java.util.List;

public final class FormattedField {
   
   public final String label;
   
   public final int size;
   
   public final String suffix;
   
   public final int radix;
   
   public final char padChar;
   
   public final int width;
   
   public final List options;
   // A crossword clue hint under CrosswordFiller's names: its kind (label), the slot (size), the word (suffix), or for a
   // single-letter clue the square (radix) and its letter (padChar)
   public final String kind;
   public final int slotIndex;
   public final String word;
   public final int cell;
   public final char letter;
   
   /**
    * Bits of n force defaults: 4 sets suffix to null, 8 sets radix to -1, 16 sets padChar to a
    * space, 32 sets width to 0, and 64 sets options to an empty list. label and size are always
    * kept.
    */
   public FormattedField(String label, int size, String suffix, int radix, char padChar, int width, List options, int n) {
      if ((n & 64) != 0) {
         options = EmptyList.INSTANCE;
      }
      
      if ((n & 4) != 0) {
         suffix = null;
      }
      
      if ((n & 8) != 0) {
         radix = -1;
      }
      
      if ((n & 16) != 0) {
         padChar = ' ';
      }
      
      if ((n & 32) != 0) {
         width = 0;
      }
      
      this.label = label;
      this.size = size;
      this.suffix = suffix;
      this.radix = radix;
      this.padChar = padChar;
      this.width = width;
      this.options = options;
      this.kind = label;
      this.slotIndex = size;
      this.word = suffix;
      this.cell = radix;
      this.letter = padChar;
   }
   
}
