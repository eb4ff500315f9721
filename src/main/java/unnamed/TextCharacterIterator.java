package unnamed;

import java.text.CharacterIterator;

public final class TextCharacterIterator implements CharacterIterator {
   
   public final CharSequence text;
   
   public final int endIndex;
   
   public int position;
   
   public TextCharacterIterator(CharSequence text, int end) {
      this.text = text;
      this.endIndex = end;
      this.position = 0;
   }
   
   @Override
   public final Object clone() {
      try {
         // Object.clone makes a shallow copy, so the clone shares text but moves its own position
         // independently.
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }
   }
   
   @Override
   public final char current() {
      int index = this.position;
      // A position equal to endIndex is the past-the-end slot, so DONE is returned without reading
      // text.
      return index == this.endIndex ? '\uFFFF' : this.text.charAt(index);
   }
   
   @Override
   public final char first() {
      this.position = 0;
      return this.current();
   }
   
   @Override
   public final int getBeginIndex() {
      return 0;
   }
   
   @Override
   public final int getEndIndex() {
      return this.endIndex;
   }
   
   @Override
   public final int getIndex() {
      return this.position;
   }
   
   @Override
   public final char last() {
      int end = this.endIndex;
      // For an empty range, the position stays at 0 and DONE is returned.
      if (end == 0) {
         this.position = end;
         return '\uFFFF';
      } else {
         int last = end - 1;
         this.position = last;
         return this.text.charAt(last);
      }
   }
   
   @Override
   public final char next() {
      int newPos = this.position + 1;
      this.position = newPos;
      // For example, with endIndex 3 at position 2, next moves to 3, the past-the-end slot, and
      // returns DONE.
      if (newPos >= this.endIndex) {
         this.position = this.endIndex;
         return '\uFFFF';
      }
      return this.text.charAt(newPos);
   }
   
   @Override
   public final char previous() {
      int pos = this.position;
      if (pos <= 0) {
         return '\uFFFF';
      }
      pos = pos - 1;
      this.position = pos;
      return this.text.charAt(pos);
   }
   
   @Override
   public final char setIndex(int pos) {
      // endIndex itself is accepted as a valid past-the-end position. Any value outside 0 to
      // endIndex goes to Errors.fail.
      if (pos <= this.endIndex && pos >= 0) {
         this.position = pos;
         return this.current();
      }
      Errors.fail("invalid position");
      return 0;
   }
   
}
