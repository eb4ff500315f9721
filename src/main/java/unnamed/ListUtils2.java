package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** List building, index and equality helpers shared by the whole app; ss is its other name. */
public class ListUtils2 extends CollectionUtils {
    protected ListUtils2() {
    }

    /** Marks an empty slot of a flow buffer. */
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    // ---- default animation bounds: unbounded in every dimension

    public static final FloatVector1D MIN_FLOAT = new FloatVector1D(Float.NEGATIVE_INFINITY);
    public static final FloatVector1D MAX_FLOAT = new FloatVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D MIN_VECTOR2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D MAX_VECTOR2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D MIN_VECTOR3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D MAX_VECTOR3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D MIN_VECTOR4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D MAX_VECTOR4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /** Offset.VectorConverter (ConverterLambdas 10/11) as the animatable states take it (the magnifier's position). */
    public static final BoundsHolder defaultBounds =
            new BoundsHolder(new ConverterLambdas((byte) 10), new ConverterLambdas((byte) 11), (byte) 4);

    // ---- composable lambdas and effects: delegations to the runtime (ComposableLambdas, RuntimeHelpers)

    /** The composable lambda remembered at this place for key. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    public static ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    public static ComposableBlock rememberBlock(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    public static ComposableBlock composableBlock(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    public static ComposableBlock createHolder(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    public static ComposableBlock encoder2(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    /**
     * A composable block in the content form LevelHeaderContent keeps (Color3's composable form). The composer is
     * taken as an Object so that ss.S (ComposableBlock) stays an overload, not a hiding method of another type.
     */
    public static Color3 S(int key, Object block, Object composer) {
        return new Color3(key, true, block);
    }

    /** Launches block (a suspend function of the scope) when key first appears or changes. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        RuntimeHelpers.launchEffect(block, composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        RuntimeHelpers.launchEffect(block, composer, key1, key2);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Composer composer) {
        RuntimeHelpers.launchEffect(block, composer, key1, key2, key3);
    }

    public static void f(Object block, Composer composer, Object key) {
        RuntimeHelpers.launchEffect(block, composer, key);
    }

    /** Runs effect when key first appears or changes; what it returns is disposed when it leaves. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        RuntimeHelpers.disposableEffect(key, effect, composer);
    }

    /** Runs effect after every successful composition pass. */
    public static void sideEffect(Object effect, Composer composer) {
        RuntimeHelpers.sideEffect(effect, composer);
    }

    /** The keyed form: effect runs when key first appears or changes, and is disposed when it leaves. */
    public static void sideEffect(Object key, Object effect, Composer composer) {
        RuntimeHelpers.disposableEffect(key, effect, composer);
    }

    /** A coroutine scope for callbacks, cancelled when it leaves the composition. */
    public static RuntimeHelpers.RememberedScope createScope(Composer composer) {
        return RuntimeHelpers.createScope(composer);
    }

    public static RuntimeHelpers.RememberedScope rememberCoroutineScope(Composer composer) {
        return RuntimeHelpers.createScope(composer);
    }

    public static RuntimeHelpers.RememberedScope rememberScope(Composer composer) {
        return RuntimeHelpers.createScope(composer);
    }

    // ---- list builders: an array argument gives its elements, like a vararg call

    public static List listOf(Object... items) {
        if (items == null) {
            // A lone null argument (ResetHelper.drawGameList's listOf(null)) is the list of that one null.
            return Collections.singletonList(null);
        }
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List of(Object... items) {
        return listOf(items);
    }

    public static List asList(Object... items) {
        return Arrays.asList(items);
    }

    public static List listOfAll(Object... items) {
        return listOf(items);
    }

    public static List listOfArray(Object... items) {
        return listOf(items);
    }

    public static List listOfItems(Object... items) {
        return listOf(items);
    }

    public static List toList(Object... items) {
        return listOf(items);
    }

    public static List keysOf(Object... items) {
        return listOf(items);
    }

    public static List M(Object... items) {
        return listOf(items);
    }

    public static List N(Object... items) {
        return listOf(items);
    }

    /** A one-element list of the given index, the key a path of indices starts with. */
    public static List indexKey(int index) {
        return Collections.singletonList(Integer.valueOf(index));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singleton(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfSingle(Object item) {
        return Collections.singletonList(item);
    }

    public static List single(Object item) {
        return Collections.singletonList(item);
    }

    public static List L(Object item) {
        return Collections.singletonList(item);
    }

    public static ArrayList arrayListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList mutableListOf(Object... items) {
        return arrayListOf(items);
    }

    public static ArrayList mutableListOfAll(Object... items) {
        return arrayListOf(items);
    }

    /** The non-null elements, in order. */
    public static ArrayList listOfNonNull(Object... items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static ArrayList listOfNotNull(Object... items) {
        return listOfNonNull(items);
    }

    // ---- list builders filled by the caller and then frozen

    public static CandidateList newCandidateList() {
        return new CandidateList();
    }

    public static CandidateList createCandidateList() {
        return new CandidateList();
    }

    public static CandidateList newListBuilder() {
        return new CandidateList();
    }

    public static CandidateList newList() {
        return new CandidateList();
    }

    /** Makes a builder list read-only and returns it. */
    public static <L extends List> L build(L list) {
        if (list instanceof BuiltList) {
            ((BuiltList) list).build();
        }
        return list;
    }

    public static <L extends List> L buildList(L list) {
        return build(list);
    }

    public static <L extends List> L freeze(L list) {
        return build(list);
    }

    // ---- sizes and indices

    /** The size of a collection, or the default when the iterable has no known size. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int s(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int computeCapacity(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeHint(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int listSizeHint(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    /** 0..size-1 of the collection. */
    public static ClosedIntRange indices(Collection items) {
        return new ClosedIntRange(0, items.size() - 1, 1);
    }

    /** 0 until count: the indices of count items. */
    public static ClosedIntRange indices(int count) {
        return new ClosedIntRange(0, count - 1, 1);
    }

    public static ClosedIntRange getIndices(Collection items) {
        return indices(items);
    }

    public static ClosedIntRange indicesOf(Collection items) {
        return indices(items);
    }

    public static ClosedIntRange E(Collection items) {
        return indices(items);
    }

    public static Iterator rangeOf(Iterable range) {
        return range.iterator();
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** Index of key in a list sorted ascending, or -(insertion point) - 1. */
    public static int binarySearch(List sorted, Comparable key) {
        int low = 0;
        int high = sorted.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = compareValues((Comparable) sorted.get(mid), key);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static boolean containsAll(Collection items, Collection others) {
        return items.containsAll(others);
    }

    // ---- overflow and state errors

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void X() {
        throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void W() {
        throwCountOverflow();
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void fail(String propertyName) {
        throwUninitialized(propertyName);
    }

    // ---- comparisons

    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int t(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareText(String a, String b) {
        return compareValues(a, b);
    }

    // ---- null-safe equality, under each name the callers use

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalValues(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsList(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean j(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Whether the developer option "show layout bounds" is on (the debug.layout system property). */
    public static boolean isLayoutBoundsEnabled() {
        try {
            Class properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getDeclaredMethod("getBoolean", String.class, boolean.class).invoke(null, "debug.layout", false);
            return Boolean.TRUE.equals(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    /** A scrollable container may not be measured with an infinite maximum along its scroll axis. */
    public static void assertOrientation(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (!Constraints.hasBoundedHeight(constraints)) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (!Constraints.hasBoundedWidth(constraints)) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * kotlinx's decodeCaseInsensitive(json) for a descriptor: enum names decode case-insensitively only when the
     * format says so; this JsonFormat has no such option (kotlinx's default, off), so never.
     */
    public static boolean checkFormat(JsonFormat json, SchemaDescriptor descriptor) {
        return false;
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static TextStyleSpec font(Object role, float cellSize, Composer composer) {
        return TextStyle.forCellIn(role, cellSize, composer);
    }

    public static TextStyleSpec textStyle(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    public static TextStyleSpec scaledFor(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    public static TextStyleSpec textStyleFor(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    public static TextStyleSpec cornerLabelStyle(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    /**
     * A composable block with no parameters of its own run in place: block(composer, changed) (HomeScreenContent's
     * title and header blocks). ASSUMED: the callers pass only the block, so no wrapper of it is known.
     */
    public static void render(Object block, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) block).invoke(composer, changed & 0xe);
    }
}
