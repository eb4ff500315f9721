package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The composition-local map's builder (PersistentMap.builder(), a TypedMap): edits leave built maps as they were. */
public class CompositionLocalMapTest {

    @Test
    public void aBuilderKeepsItsBuiltMapsAndMakesANewOneOnlyAfterAChange() {
        LocalKey a = LocalKey.withDefault("a", 0);
        LocalKey b = LocalKey.withDefault("b", 0);
        ValueProvider one = map -> 1;
        ValueProvider two = map -> 2;
        TypedMap builder = PersistentMap.EMPTY.builder();
        builder.put(a, one);
        builder.put(b, two);
        PersistentMap first = builder.build();
        assertSame(one, builder.put(a, one));
        assertSame("nothing changed, the same map", first, builder.build());
        assertSame(one, builder.remove(a));
        PersistentMap second = builder.build();
        assertEquals(2, first.size());
        assertSame(one, first.get(a));
        assertEquals(1, second.size());
        assertNull(second.get(a));
        assertNull(builder.get("b"));
        TypedMap merged = second.builder();
        merged.putAll(first);
        assertEquals("b is in both", 2, merged.build().size());
    }
}
