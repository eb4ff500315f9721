package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * ItemGrid's lazy-grid form measures a line's items through LayoutMeasurer: each item composed under its key, in
 * its slots' width, at its lane over its span, with the spacing of a line that does not end the grid.
 */
public class LayoutMeasurerTest {

    @Test
    public void lineItemsAreMeasuredInTheirSlots() {
        ItemsSource content = new ItemsSource() {
        };
        content.addItems(6, i -> "k" + i, null, null);
        List<Object> composed = new ArrayList<>();
        tx2 scope = new tx2() {
            public List L(Object slotId, Object item) {
                composed.add(slotId);
                return new ArrayList();
            }

            public g81 getLayoutDirection() {
                return g81.Rtl;
            }

            public float getDensity() {
                return 1f;
            }
        };
        za1 items = new za1() {
            public int a() {
                return 6;
            }

            public Object b(int index) {
                return content.keyAt(index);
            }

            public Object c(int index) {
                return null;
            }

            public int e(Object key) {
                return -1;
            }
        };
        LayoutMeasurer measurer = new LayoutMeasurer(new u91(content), new cb1(new ya1(null, () -> items), scope), 4,
                new la1(0, 0), 0, 0, 0L);
        Span one = new Span();
        one.size = 1;
        Span two = new Span();
        two.size = 2;
        ItemGrid grid = new ItemGrid(new GridSpans(new int[] {0, 10, 25}, new int[] {10, 15, 5}), 6, 7, measurer,
                line -> new SearchResult(Arrays.asList(one, two), 3 * line, (byte) 4));
        da1[] line = grid.measureLine(1).items;
        assertEquals(Arrays.asList("k3", "k4"), composed);
        assertEquals(Arrays.asList(3, "k3", 10, 0, 1, 7, g81.Rtl), Arrays.asList(line[0].index, line[0].key,
                line[0].crossAxisSize, line[0].lane, line[0].span, line[0].mainAxisSpacing, line[0].layoutDirection));
        assertEquals(Arrays.asList(4, "k4", 20, 1, 2), Arrays.asList(line[1].index, line[1].key,
                line[1].crossAxisSize, line[1].lane, line[1].span));
        assertSame(measurer.textStyle.m, line[1].animator);
    }
}
