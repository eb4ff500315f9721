package unnamed;

// Iterates the buffer two slots at a time, returning each key/value pair as an entry.
public final class PairIterator extends ArrayIteratorBase {
   public final MapHandle map;

   public PairIterator(MapHandle map) {
      this.map = map;
   }

   @Override
   public final Object next() {
      // Keys sit at even offsets with each value in the next slot; the index moves by two before
      // the value is read one slot back.
      int idx = this.index;
      this.index = idx + 2;
      Object[] array = this.array;
      Object k = array[idx];
      Object v = array[this.index - 1];
      return new MapEntryState(this.map, k, v);
   }

}
