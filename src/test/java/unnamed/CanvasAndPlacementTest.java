/*
 * Robolectric tests run with native graphics so that Canvas save counts are real, and they cover
 * three separate pieces. The first is CanvasDrawer's save and restore on a 10x10 bitmap canvas.
 * The second is where the range slider places its composed content. The third is TextNode passing
 * its measured text to an onTextLayout callback. The slider test composes into Tree, an applier
 * that records each inserted node under the node that is current at insertion, so the resulting
 * parent-child map shows where the content landed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Android canvas renderer's save and restore, the range slider's content inside its box, and the text node's
 * layout callback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasAndPlacementTest {

    private static CanvasDrawer drawerOnABitmap() {
        CanvasDrawer drawer = new CanvasDrawer();
        // A fresh Canvas starts at save count 1, and the save and restore tests measure against
        // that.
        drawer.canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        return drawer;
    }

    @Test
    public void savePushesTheCanvasState() {
        CanvasDrawer drawer = drawerOnABitmap();
        drawer.save();
        // The count is 1 from the start plus the one save made through the drawer.
        assertEquals(2, drawer.canvas.getSaveCount());
    }

    @Test
    public void restorePopsASave() {
        CanvasDrawer drawer = drawerOnABitmap();
        // Saving directly on the canvas raises the count to 2, so a working restore through the
        // drawer brings it back to 1.
        drawer.canvas.save();
        drawer.restore();
        assertEquals(1, drawer.canvas.getSaveCount());
    }

    @Test
    public void theRangeSlidersContentSitsInItsBox() {
        Tree tree = new Tree();
        Lambda2 content = new Lambda2() {
            @Override
            public Object invoke(Object c, Object changed) {
                // The content emits a single box, and the test expects it to be the only child of
                // the slider's node.
                Draw.box(NoOpModifier.INSTANCE, (Composer) c, 0);
                return Unit.INSTANCE;
            }
        };
        Function2<Object, Object, Object> slider = (c, changed) -> {
            DispatchComposables.rangeSlider(new RangeSliderScope(), ModifierOps.size(NoOpModifier.INSTANCE, 40.0F),
                    content, (UiComposer) c, 0);
            return Unit.INSTANCE;
        };
        // Composing into the Tree records every node that the slider and its content insert.
        new UiComposer(tree, null, null).composeContent(slider);
        List<Object> top = tree.childrenOf(Tree.ROOT);
        // One node sits under ROOT and its only child is the content's box, which shows the
        // content is placed inside the slider's box rather than beside it.
        assertEquals(1, top.size());
        assertEquals(1, tree.childrenOf(top.get(0)).size());
    }

    @Test
    public void theTextNodeHandsItsMeasuredTextToTheLayoutCallback() {
        Object[] received = new Object[1];
        UnaryCallback onTextLayout = new UnaryCallback() {
            @Override
            public Object invoke(Object layout) {
                // The callback keeps whatever layout it receives so that the test can compare it
                // with the node's measured field.
                received[0] = layout;
                return Unit.INSTANCE;
            }
        };
        TextNode node = new TextNode(new AnnotatedText("Target"), null, new FontResolver(RuntimeEnvironment.getApplication()),
                onTextLayout, 1, true, Integer.MAX_VALUE, 1, null, null);
        MeasureInput scope = () -> 1.0F;
        // The inner measurable returns an empty Placeable, since only the text measurement is
        // checked.
        Measurable inner = new Measurable() {
            @Override
            public Placeable measure(long constraints) {
                return new Placeable() {
                };
            }
        };
        node.measure(scope, inner, Constraints.create(0, 300, 0, 300));
        // assertSame checks that the callback received the very object the node stores as
        // measured.
        assertSame(node.measured, received[0]);
    }

    /** Records which node each node is inserted under. */
    private static final class Tree implements TreeApplier {
        /**
         * ROOT is the bottom of the path, so nodes inserted before any push land under it.
         */
        static final Object ROOT = new Object();
        /**
         * The path works as a stack whose head is the current node: push makes a node current, and
         * pop returns to the node beneath it.
         */
        private final ArrayDeque<Object> path = new ArrayDeque<>(List.of(ROOT));
        /**
         * IdentityHashMap keys by reference, so nodes that are equal by equals still get separate
         * child lists.
         */
        private final Map<Object, List<Object>> children = new IdentityHashMap<>();

        List<Object> childrenOf(Object node) {
            // An unseen node gets a fresh empty list that is not added to the map.
            return children.getOrDefault(node, new ArrayList<>());
        }

        private void insert(Object instance) {
            List<Object> list = children.computeIfAbsent(getCurrent(), k -> new ArrayList<>());
            // The identity check stops a node that is inserted both top-down and bottom-up from
            // being listed twice under the same parent.
            if (list.stream().noneMatch(o -> o == instance)) {
                list.add(instance);
            }
        }

        @Override
        public Object getCurrent() {
            return path.peek();
        }

        @Override
        public void push(Object node) {
            path.push(node);
        }

        @Override
        public void pop() {
            path.pop();
        }

        @Override
        public void insertTopDown(int index, Object instance) {
            insert(instance);
        }

        @Override
        public void insertBottomUp(int index, Object instance) {
            insert(instance);
        }

        /**
         * remove, move, reuseNode and onEndChanges do nothing, because the test composes once and
         * reads only the insertions.
         */
        @Override
        public void remove(int index, int count) {
        }

        @Override
        public void move(int from, int to, int count) {
        }

        @Override
        public void reuseNode() {
        }

        @Override
        public void onEndChanges() {
        }
    }
}
