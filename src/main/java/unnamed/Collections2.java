package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** Another name of the list helpers (see ListUtils2), also used as an object. */
public final class Collections2 extends ListUtils2 {
    public static final Collections2 INSTANCE = new Collections2();

    private Collections2() {
    }

    public static void LaunchedEffect(Object block, Composer composer, Object key) {
        RuntimeHelpers.launchEffect(block, composer, key);
    }

    public static void runEffect(Object block, Composer composer, Object key) {
        RuntimeHelpers.launchEffect(block, composer, key);
    }

    public static void keyedEffect(Object block, Composer composer, Object key) {
        RuntimeHelpers.launchEffect(block, composer, key);
    }

    public static void keyedEffectPair(Object key1, Object key2, Object key3, Object block, Composer composer) {
        RuntimeHelpers.launchEffect(block, composer, key1, key2, key3);
    }

    /** The play route's unknown-game branch: LaunchedEffect(gameId) running the back block (leaves for Home). */
    public static void notFoundContent(Object back, Composer composer, Object gameId) {
        RuntimeHelpers.launchEffect(back, composer, gameId);
    }

    /** Animatable(value): a float animatable starting at value (remembered by the caller). */
    public static AnimatedFloat floatAnimatable(float value) {
        return new AnimatedFloat(value);
    }

    public static void launchedEffectKeys(Object key1, Object key2, Object block, Composer composer) {
        RuntimeHelpers.launchEffect(block, composer, key1, key2);
    }

    public static ComposableBlock rememberComposable(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    /** A builder list holding the items, ready to walk with a list iterator. */
    public static CandidateList candidates(List items) {
        CandidateList list = new CandidateList();
        list.addAll(items);
        return list;
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static CandidateList createCandidateList() {
        return new CandidateList();
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static void countOverflow() {
        throwCountOverflow();
    }

    public static void throwOverflow() {
        throwCountOverflow();
    }

    public static List listOfElement(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    public static Set setOfSingle(Object element) {
        return Collections.singleton(element);
    }

    public static int mapCapacity(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOr(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    /** The rect at topLeft of the given size (both packed offsets / sizes). */
    public static CellRect rectAt(long topLeft, long size) {
        return Shapes.rectOf(topLeft, size);
    }

    /** Modifier.focusRequester(handle): the node registers with the handle while attached. */
    public static Modifier3 withFocusRequester(Modifier3 modifier, FocusHandle handle) {
        return modifier.then(new FocusRequesterElement(handle.node));
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static TextStyleSpec clueTextStyle(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    public static TextStyleSpec cellTextStyle(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    public static TextStyleSpec styleFor(Object role, float cellSize, Composer composer) {
        return TextStyle.forCellIn(role, cellSize, composer);
    }
}
