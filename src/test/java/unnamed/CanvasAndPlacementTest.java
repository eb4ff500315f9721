package unnamed;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.annotation.GraphicsMode;

/** The Android canvas renderer's save and restore, and the range slider's content inside its box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasAndPlacementTest {

    private static CanvasDrawer drawerOnABitmap() {
        CanvasDrawer drawer = new CanvasDrawer();
        drawer.canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        return drawer;
    }

    @Test
    public void savePushesTheCanvasState() {
        CanvasDrawer drawer = drawerOnABitmap();
        drawer.save();
        assertEquals(2, drawer.canvas.getSaveCount());
    }

    @Test
    public void restorePopsASave() {
        CanvasDrawer drawer = drawerOnABitmap();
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
                Draw.box(NoOpModifier.INSTANCE, (Composer) c, 0);
                return Unit.INSTANCE;
            }
        };
        Function2<Object, Object, Object> slider = (c, changed) -> {
            DispatchComposables.rangeSlider(new RangeSliderScope(), ModifierOps.size(NoOpModifier.INSTANCE, 40.0F),
                    content, (UiComposer) c, 0);
            return Unit.INSTANCE;
        };
        new UiComposer(tree, null, null).composeContent(slider);
        List<Object> top = tree.childrenOf(Tree.ROOT);
        assertEquals(1, top.size());
        assertEquals(1, tree.childrenOf(top.get(0)).size());
    }

    /** Records which node each node is inserted under. */
    private static final class Tree implements TreeApplier {
        static final Object ROOT = new Object();
        private final ArrayDeque<Object> path = new ArrayDeque<>(List.of(ROOT));
        private final Map<Object, List<Object>> children = new IdentityHashMap<>();

        List<Object> childrenOf(Object node) {
            return children.getOrDefault(node, new ArrayList<>());
        }

        private void insert(Object instance) {
            List<Object> list = children.computeIfAbsent(getCurrent(), k -> new ArrayList<>());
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
