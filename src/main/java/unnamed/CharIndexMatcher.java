/*
 * Tests whether a puzzle state's cells equal those of a default puzzle built from a letter
 * assignment: the captured map plus one entry mapping num to the letter's offset from 'a'. Any
 * state that is not a PuzzleSubstate04 yields false.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CharIndexMatcher implements SuspendFunction1 {
    public final Map list;
    public final int num;
    public final char str;

    public CharIndexMatcher(Map list, int i, char c) {
        this.list = list;
        this.num = i;
        this.str = c;
    }

    @Override // unnamed.SuspendFunction1
    public final Object apply(Object obj) {
        boolean z;
        ItemState bd = (ItemState) obj;
        if (bd instanceof PuzzleSubstate04) {
            List list2 = ((PuzzleSubstate04) bd).cells;
            Integer integer = this.num;
            // Offset from 'a': 'c' gives 2, so with num 5 the added entry is 5 → 2.
            Integer integer1 = this.str - 'a';
            Map put = this.list;
            Map map;
            // An empty captured map becomes an immutable singleton. Otherwise a LinkedHashMap copy
            // takes the entry, which leaves the captured map untouched and replaces any existing
            // value for num.
            if (put.isEmpty()) {
                map = Collections.singletonMap(integer, integer1);
            } else {
                AbstractMap map1 = new LinkedHashMap(put);
                map1.put(integer, integer1);
                map = map1;
            }
            z = Collections2.areEqual(list2, CodewordGame.buildDefaultPuzzle(map, 2).cells);
        } else {
            z = false;
        }
        return z;
    }
}
