/*
 * Wraps a source object and a transform as an iterable sequence. The kind byte, fixed at
 * construction, picks which iterator type walks the source each time iterator() is called, so each
 * call yields a fresh iterator over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements NodeSequence {
   public final byte kind;
   public final Object source;
   public final FunctionBase transform;

   /**
    * Fixes kind to 0, so iteration goes through CharSequenceIterator.
    */
   public IterableSource(CharSequence source, BiFunction transform) {
      super();
      this.kind = 0;
      this.source = source;
      this.transform = transform;
   }

   /**
    * Kind comes from the caller. Values other than 0 to 3 reach FallbackIterator.
    */
   public IterableSource(Object source, ChangeListener transform, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   // kind selects which iterator walks the source
   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new CharSequenceIterator(this);
         case 1:
            return new SourceIterator(this);
         case 2:
            return new TransformIterator(this);
         case 3:
            // Kinds 1 and 3 both use SourceIterator, told apart by which constructor is called.
            return new SourceIterator(this, (byte)0);
         default:
            return new FallbackIterator(this);
      }
   }
}
