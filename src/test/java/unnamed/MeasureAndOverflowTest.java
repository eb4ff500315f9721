package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Intrinsic width nodes, a small scroll of a horizontal list and the text layout's overflow. */
@RunWith(RobolectricTestRunner.class)
public class MeasureAndOverflowTest {

    /** A child whose intrinsic widths are 10 (min) and 20 (max) and whose intrinsic heights are 30 and 40. */
    private static final IndexedSource CHILD = new IndexedSource() {
        public int lookupRowStart(int height) { return 10; }
        public int lookupRowEnd(int height) { return 20; }
        public int getColumnCount(int width) { return 30; }
        public int getRowCount(int width) { return 40; }
        public MeasuredBox getRowRange(long constraints) { return null; }
        public Object getSource() { return null; }
    };

    /** Modifier.width(IntrinsicSize.Max) fixes only the width: asked for its height, it gives the child's own. */
    @Test
    public void aMaxWidthNodePassesItsChildsHeightThrough() {
        IntrinsicSizeModifier node = new IntrinsicSizeModifier();
        node.mode = IntrinsicMode.Max;
        assertEquals(30, node.minIntrinsicHeight(null, CHILD, 100));
    }

    /** A row scrolled 20 px back by 5 px: both items move 5 px right along x, y stays 0. */
    @Test
    public void aSmallScrollOfARowMovesItsItemsAlongX() {
        VisibleItem first = item(0, -20);
        VisibleItem last = item(1, 280);
        ScrollMeasureResult result = new ScrollMeasureResult(first, 20, true, 0f, null, 0f, false, null, null, 0,
                null, null, 0, Arrays.asList(first, last), 0, 300, 2, AxisOrientation.Horizontal, 0, 0);
        assertEquals(15, result.withScrollOffset(5, false).scrollOffset);
        assertEquals((long) -15 << 32, first.offset);
        assertEquals((long) 285 << 32, last.offset);
    }

    /** Three lines in a box 10 px tall overflow it. */
    @Test
    public void threeLinesInATenPixelBoxOverflow() {
        TextLayoutFactory factory = new TextLayoutFactory(new FontResolver(RuntimeEnvironment.getApplication()),
                new ScreenDensity(1f, 1f), LayoutDirection.Ltr);
        TextLayoutResult2 layout = TextLayoutFactory.measure(factory, "1\n2\n3", (TextStyleSpec) TextStyle.Default, Integer.MAX_VALUE,
                Constraints.create(0, 200, 0, 10), 0);
        assertTrue(layout.hasVisualOverflow());
    }

    private static VisibleItem item(int index, int x) {
        VisibleItem item = new VisibleItem();
        item.index = index;
        item.size = 100;
        item.offset = (long) x << 32;
        return item;
    }
}
