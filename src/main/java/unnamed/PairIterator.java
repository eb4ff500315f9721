package unnamed;

// Iterates the buffer two slots at a time, returning each key/value pair as an entry.
public final class PairIterator extends wa3 {
   public final y32 map;

   public PairIterator(y32 map) {
      this.map = map;
   }

   @Override
   public final Object next() {
      // Keys sit at even offsets with each value in the next slot; the index moves by two before
      // the value is read one slot back.
      int idx = this.g;
      this.g = idx + 2;
      Object[] array = this.e;
      Object k = array[idx];
      Object v = array[this.g - 1];
      return new ys1(this.map, k, v);
   }

}
