/*
 * This is a per-key cache of content callbacks. rememberLambda reuses an entry only while its
 * index and factory value still match, otherwise it replaces the entry, and each entry's wrapped
 * callback is built once, on first request, then stored in entry.d. lookupValue answers from the
 * cache first and falls back to the slot provider's index for the key.
 */
package unnamed;

public final class LambdaCache {
   public final oj2 context;
   public final h9 slots;
   public final kt1 cache;

   public LambdaCache(oj2 context, h9 slots) {
      this.context = context;
      this.slots = slots;
      long[] sizes = qk2.a;
      this.cache = new kt1();
   }

   // returns the cached content lambda for the key, creating it when the index or content type changed
   public final un0 rememberLambda(int index, Object key, Object valueFactory) {
      kt1 cache = this.cache;
      CachedItemContent entry = (CachedItemContent) cache.g(key);
      // A changed index or a factory value that fails the ss.j comparison discards the old entry,
      // so its callback is rebuilt.
      if (entry != null && entry.c == index && ss.j(entry.b, valueFactory)) {
         xu callback = entry.d;
         if (callback == null) {
            LambdaCache owner = entry.e;
            q5 lambda = new q5(owner, entry, (byte) 13);
            callback = new xu(818252804, true, lambda);
            entry.d = callback;
         }
         return callback;
      }
      CachedItemContent created = new CachedItemContent(this, index, key, valueFactory);
      cache.l(key, created);
      xu callback = created.d;
      if (callback == null) {
         q5 lambda = new q5(this, created, (byte) 13);
         return created.d = new xu(818252804, true, lambda);
      }
      return callback;
   }

   public final Object lookupValue(Object key) {
      if (key != null) {
         CachedItemContent entry = (CachedItemContent) cache.g(key);
         if (entry != null) {
            return entry.b;
         }
         za1 provider = (za1) slots.a();
         int index = provider.e(key);
         // When provider.e returns -1 the key is unknown, so the method returns null, as it does
         // for a null key.
         if (index != -1) {
            return provider.c(index);
         }
      }
      return null;
   }
}
