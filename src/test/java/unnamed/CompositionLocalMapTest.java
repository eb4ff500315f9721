/*
 * Tests the persistent map behind composition locals through its builders. The first test checks
 * that build keeps returning the same map until an edit changes something. Maps already built must
 * not see later removals, and putAll counts shared keys once. The second test fills a
 * TrieMapBuilder with keys that go several levels deep, plus two strings with equal hashes. It
 * checks that the entrySet and keySet iterators visit all 102 entries, that setValue writes into
 * the builder, and that iterator remove deletes from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

/** The composition-local map's builder (PersistentMap.builder(), a TypedMap): edits leave built maps as they were. */
public class CompositionLocalMapTest {

    @Test
    public void aBuilderKeepsItsBuiltMapsAndMakesANewOneOnlyAfterAChange() {
        LocalKey a = LocalKey.withDefault("a", 0);
        LocalKey b = LocalKey.withDefault("b", 0);
        // The providers are fixed lambdas; the test only compares them by identity.
        ValueProvider one = map -> 1;
        ValueProvider two = map -> 2;
        TypedMap builder = PersistentMap.EMPTY.builder();
        builder.put(a, one);
        builder.put(b, two);
        PersistentMap first = builder.build();
        // put returns the previous value, here the same provider. With nothing changed, the next
        // build returns the same instance.
        assertSame(one, builder.put(a, one));
        assertSame("nothing changed, the same map", first, builder.build());
        assertSame(one, builder.remove(a));
        PersistentMap second = builder.build();
        assertEquals(2, first.size());
        assertSame(one, first.get(a));
        assertEquals(1, second.size());
        assertNull(second.get(a));
        // A plain String "b" is not the LocalKey named "b", so the lookup finds nothing.
        assertNull(builder.get("b"));
        TypedMap merged = second.builder();
        merged.putAll(first);
        // second holds only b and first holds a and b, so the merge has 2 entries, not 3.
        assertEquals("b is in both", 2, merged.build().size());
    }

    @Test
    public void theBuildersEntryAndKeyViewsWalkEveryLevelAndWriteThrough() {
        TrieMapBuilder builder = new TrieMapBuilder(new TrieMap(HashTrieNode.EMPTY, 0));
        for (int i = 0; i < 100; i++) {
            // Integer hashes are the values themselves, and multiples of 32 share their low five
            // bits.
            builder.put(i * 32, i); // equal low hash bits: the keys go down several levels
        }
        builder.put("Aa", 100); // "Aa" and "BB" have one hash: a collision node
        builder.put("BB", 101);
        int seen = 0;
        for (Object o : builder.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            entry.setValue((Integer) entry.getValue() + 1000);
            seen++;
        }
        // 100 integer keys plus the two strings make 102.
        assertEquals(102, seen);
        // 99*32 was put with value 99, and setValue added 1000.
        assertEquals(1099, builder.get(99 * 32));
        assertEquals(1101, builder.get("BB"));
        seen = 0;
        for (Iterator it = builder.keySet().iterator(); it.hasNext(); seen++) {
            Object key = it.next();
            // Removes both strings and every i*32 with even i (a multiple of 64), which is 50
            // keys.
            if (!(key instanceof Integer) || (Integer) key % 64 == 0) {
                it.remove();
            }
        }
        assertEquals(102, seen);
        // 102 minus 2 strings minus 50 even keys leaves the 50 odd ones.
        assertEquals(50, builder.build().size());
        // 32 is i = 1, odd and kept, so it holds 1 + 1000. 64 is i = 2, even and removed.
        assertEquals(1001, builder.get(32));
        assertNull(builder.get(64));
    }
}
