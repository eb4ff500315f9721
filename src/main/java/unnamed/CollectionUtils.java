/*
 * Static helpers that copy, slice, combine, sort and join Iterables and Lists with Kotlin-style
 * rules: empty input throws NoSuchElementException from the non-null accessors and
 * IllegalArgumentException for negative counts. Many short-named and alias methods only forward to
 * one core implementation, so changing a core method changes every alias. Most results are fresh
 * ArrayLists or LinkedHashSets, so callers can change them without touching the input; toList
 * instead returns an unmodifiable empty or singleton list for collections of size 0 or 1. The last
 * group forwards Compose work to the composer: sp conversion by font scale, composable lambdas and
 * launched effects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Iterable and list operations (first, take, plus, sorted, joinToString...) used across the app. */
public class CollectionUtils {
    /**
     * Every member is static; the protected constructor stops callers from outside the package
     * creating instances while still allowing subclasses.
     */
    protected CollectionUtils() {
    }

    // ---- element access

    public static <T> T first(List<T> list) {
        // Checked up front so an empty list fails with NoSuchElementException and a message, not
        // the IndexOutOfBoundsException get(0) would throw.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T first(Iterable<T> items) {
        // A List is read by index; every other Iterable is read through its iterator and reports
        // "Collection is empty." instead.
        if (items instanceof List) {
            return first((List<T>) items);
        }
        Iterator<T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static <T> T n0(Iterable<T> items) {
        return first(items);
    }

    /**
     * Returns null both for an empty input and when the first element is itself null, so callers
     * cannot tell those cases apart.
     */
    public static <T> T firstOrNull(Iterable<T> items) {
        if (items instanceof List) {
            List<T> list = (List<T>) items;
            return list.isEmpty() ? null : list.get(0);
        }
        Iterator<T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static <T> T last(Iterable<T> items) {
        if (items instanceof List) {
            return last((List<T>) items);
        }
        // Reaching the last element of a non-list walks the whole iterator, so the cost grows with
        // the number of elements.
        Iterator<T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    public static <T> T v0(Iterable<T> items) {
        return last(items);
    }

    /**
     * An empty list gives null rather than throwing, unlike last.
     */
    public static <T> T lastOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> T w0(List<T> list) {
        return lastOrNull(list);
    }

    public static <T> T lastOrEmpty(List<T> list) {
        return lastOrNull(list);
    }

    /**
     * The index comes before the list. Any index outside 0..size-1 gives null, so for a list of 3,
     * both -1 and 3 return null.
     */
    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T elementAt(List list, int index) {
        // The list does its own bounds check, so a bad index throws IndexOutOfBoundsException. The
        // cast is unchecked.
        return (T) list.get(index);
    }

    public static <T> T valueAt(List list, int index) {
        return (T) list.get(index);
    }

    public static <T> T single(List<T> list) {
        // An empty list throws NoSuchElementException and two or more elements throw
        // IllegalArgumentException, so callers can tell "none" from "too many".
        if (list.size() != 1) {
            throw list.isEmpty() ? new NoSuchElementException("List is empty.") : new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }

    public static <T> T single(Iterable<T> items) {
        // The whole iterable is copied first, even when it is long, and then the size rule of the
        // List overload applies.
        return single(toList(items));
    }

    public static <T> T singleOrNull(List<T> list) {
        // Gives null for zero elements and also for more than one. Only a list of exactly one
        // element returns that element.
        return list.size() == 1 ? list.get(0) : null;
    }

    public static <T extends Comparable> T max(Iterable<T> items) {
        // A null from maxOrNull is taken to mean there was nothing to compare, so that case throws
        // like an empty input.
        T best = maxOrNull(items);
        if (best == null) {
            throw new NoSuchElementException();
        }
        return best;
    }

    public static <T extends Comparable> T maxOrNull(Iterable<T> items) {
        T best = null;
        for (T item : items) {
            // The strict > keeps the earliest of several elements that compare equal, so for [2,
            // 5a, 5b] it returns 5a.
            if (best == null || item.compareTo(best) > 0) {
                best = item;
            }
        }
        return best;
    }

    public static <T extends Comparable> T y0(Iterable<T> items) {
        return max(items);
    }

    public static <T extends Comparable> T min(Iterable<T> items) {
        T best = null;
        for (T item : items) {
            // The strict < keeps the earliest of several equal minima. If nothing was picked, the
            // method throws.
            if (best == null || item.compareTo(best) < 0) {
                best = item;
            }
        }
        if (best == null) {
            throw new NoSuchElementException();
        }
        return best;
    }

    public static int sum(Iterable<? extends Number> items) {
        int total = 0;
        for (Number item : items) {
            // intValue truncates each number before adding, so 1.9 and 2.9 sum to 3. The int total
            // wraps past Integer.MAX_VALUE without error.
            total += item.intValue();
        }
        return total;
    }

    // ---- copies and conversions

    public static <T> List<T> toList(Iterable<? extends T> items) {
        if (items instanceof Collection) {
            Collection<? extends T> collection = (Collection<? extends T>) items;
            // Results of size 0 or 1 are unmodifiable Collections lists, while larger ones are
            // ArrayLists. Use toMutableList when the result must be added to.
            if (collection.isEmpty()) {
                return Collections.emptyList();
            }
            if (collection.size() == 1) {
                return Collections.singletonList(collection.iterator().next());
            }
        }
        return toMutableList(items);
    }

    public static <T> List<T> T0(Iterable<? extends T> items) {
        return toList(items);
    }

    public static <T> List<T> toListCopy(Iterable<? extends T> items) {
        return toList(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return toList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return toList(items);
    }

    public static <T> List<T> toImmutableList(Iterable<? extends T> items) {
        // Wraps a fresh copy, so later changes to items do not show through the returned list.
        return Collections.unmodifiableList(toMutableList(items));
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        // A Collection's size presizes the ArrayList. Any other Iterable starts at the default
        // capacity and grows.
        ArrayList<T> list = items instanceof Collection ? new ArrayList<>(((Collection<? extends T>) items).size()) : new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> ArrayList<T> U0(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> ArrayList<T> mutableList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // LinkedHashSet drops duplicates and keeps first-occurrence order, so [3, 1, 3, 2] gives
        // [3, 1, 2].
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> asSet(Iterable<? extends T> items) {
        return toSet(items);
    }

    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> items, C destination) {
        // Each item goes through destination.add, so the destination's own rules apply: a set
        // drops duplicates. The same destination is returned for chaining.
        for (T item : items) {
            destination.add(item);
        }
        return destination;
    }

    public static <T> void addAllTo(Iterable<? extends T> items, Collection<? super T> destination) {
        toCollection(items, destination);
    }

    public static int[] toIntArray(Collection<? extends Number> items) {
        // The array is sized from size() before iterating. A null element fails on intValue, and
        // fractional values are truncated.
        int[] array = new int[items.size()];
        int i = 0;
        for (Number item : items) {
            array[i++] = item.intValue();
        }
        return array;
    }

    public static int[] S0(Collection<? extends Number> items) {
        return toIntArray(items);
    }

    public static boolean[] toBooleanArray(Collection<Boolean> items) {
        boolean[] array = new boolean[items.size()];
        int i = 0;
        for (Boolean item : items) {
            // Unboxing each Boolean means a null element throws NullPointerException.
            array[i++] = item.booleanValue();
        }
        return array;
    }

    /**
     * The items of each inner collection in order; an item that is no collection stands for itself (its one caller,
     * HintFinder's cage chain, passes searchChain's flat list of cage indices).
     */
    public static <T> List<T> flatten(Iterable<?> items) {
        ArrayList<T> list = new ArrayList<>();
        for (Object inner : items) {
            // Only one level is flattened: [[1, 2], 3, [4]] gives [1, 2, 3, 4], and an Iterable
            // nested two deep stays a single element.
            if (inner instanceof Iterable) {
                for (Object item : (Iterable<?>) inner) {
                    list.add((T) item);
                }
            } else {
                list.add((T) inner);
            }
        }
        return list;
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        // Keeps the first occurrence of each value in order. Going through toList makes a result
        // of size 0 or 1 unmodifiable.
        return toList(toSet(items));
    }

    public static <T> List<T> j0(Iterable<? extends T> items) {
        return distinct(items);
    }

    // ---- sorting

    public static <T extends Comparable> List<T> sorted(Iterable<? extends T> items) {
        ArrayList<T> list = toMutableList(items);
        // The raw cast is needed because T is bounded by the raw Comparable. Collections.sort is
        // stable and sorts the copy, leaving items unchanged.
        Collections.sort((List) list);
        return list;
    }

    public static <T extends Comparable> List<T> sortedList(Iterable<? extends T> items) {
        return sorted(items);
    }

    public static <T> Set<T> W0(Iterable<? extends T> items) {
        return toSet(items);
    }

    public static <T extends Comparable> List<T> L0(Iterable<? extends T> items) {
        return sorted(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> list = toMutableList(items);
        // Stable sort, so elements the comparator calls equal keep their input order.
        Collections.sort(list, comparator);
        return list;
    }

    public static <T> List<T> M0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sort(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    // ---- slices

    public static <T> ArrayList<T> take(Iterable<? extends T> items, int n) {
        // A negative count is rejected before any element is read.
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        // Returns at once for zero, so the iterator is never started.
        if (n == 0) {
            return list;
        }
        for (T item : items) {
            list.add(item);
            // Stops as soon as n items are collected, so only the needed prefix is read. A shorter
            // input returns all of it: take([a, b, c], 5) gives [a, b, c].
            if (list.size() == n) {
                break;
            }
        }
        return list;
    }

    public static <T> List<T> O0(Iterable<? extends T> items, int n) {
        return take(items, n);
    }

    public static <T> List<T> k0(Iterable<? extends T> items, int n) {
        // Forwards to drop, not take.
        return drop(items, n);
    }

    public static <T> List<T> prefix(Iterable<? extends T> items, int n) {
        return take(items, n);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        int index = 0;
        for (T item : items) {
            // The post-increment compares the index before bumping it. With n = 2 over [a, b, c,
            // d], indices 0 and 1 are skipped and [c, d] is kept; an n past the end gives an empty
            // list.
            if (index++ >= n) {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> List<T> dropFirst(Iterable<? extends T> items, int n) {
        return drop(items, n);
    }

    public static <T> List<T> dropLast(int n, List<? extends T> list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        // Keeps the first size - n items, floored at 0. For a list of 5, n = 2 keeps 3 and n = 7
        // keeps none. The count comes before the list.
        return take(list, Math.max(list.size() - n, 0));
    }

    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int size = list.size();
        // The subList view is copied into a new ArrayList, so the result stays valid after the
        // source list changes. For size 5 and n = 2 this copies indices 3 and 4.
        return new ArrayList<>(list.subList(Math.max(size - n, 0), size));
    }

    /** The last n entries, the most recent ones of a history list. */
    public static <T> List<T> limit(int n, List<? extends T> list) {
        // Same argument order as takeLast: count first, then list.
        return takeLast(n, list);
    }

    /** The items cut into lists of size elements; the last one may be shorter. */
    public static <T> ArrayList<List<T>> chunked(Iterable<? extends T> items, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList<List<T>> chunks = new ArrayList<>();
        // A chunk is created only when an item arrives, so empty input gives no chunks and an
        // exact multiple leaves no empty trailing chunk.
        ArrayList<T> current = null;
        for (T item : items) {
            if (current == null) {
                current = new ArrayList<>(size);
            }
            current.add(item);
            if (current.size() == size) {
                chunks.add(current);
                current = null;
            }
        }
        // The partial last chunk is kept: 5 items in size 2 give [[1, 2], [3, 4], [5]].
        if (current != null) {
            chunks.add(current);
        }
        return chunks;
    }

    public static <T> ArrayList<List<T>> h0(Iterable<? extends T> items, int size) {
        return chunked(items, size);
    }

    // ---- plus and minus

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> others) {
        // Copies items through the ArrayList copy constructor, then appends others in order.
        // Neither input is changed.
        ArrayList<T> list = new ArrayList<>(items);
        for (T item : others) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        // Presized for the one extra element, so adding it does not reallocate.
        ArrayList<T> list = new ArrayList<>(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> others) {
        // Chosen when the first argument's static type is only Iterable, so it copies element by
        // element.
        ArrayList<T> list = toMutableList(items);
        for (T item : others) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> E0(Collection<? extends T> items, Iterable<? extends T> others) {
        return plus(items, others);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> others) {
        return plus(items, others);
    }

    public static <T> ArrayList<T> concatenate(Collection<? extends T> items, Iterable<? extends T> others) {
        return plus(items, others);
    }

    public static <T> ArrayList<T> fillWith(Collection<? extends T> items, Iterable<? extends T> others) {
        return plus(items, others);
    }

    public static <T> ArrayList<T> plusAll(Collection<? extends T> items, Iterable<? extends T> others) {
        return plus(items, others);
    }

    public static <T> ArrayList<T> F0(Collection<? extends T> items, T element) {
        return plusElement(items, element);
    }

    public static <T> ArrayList<T> plusElement(Collection<? extends T> items, T element) {
        // The same building steps as the single-element plus: presize, copy, then append.
        ArrayList<T> list = new ArrayList<>(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }

    public static <T> ArrayList<T> appendElement(Collection<? extends T> items, T element) {
        return plusElement(items, element);
    }

    public static <T> ArrayList<T> withItem(Collection<? extends T> items, T element) {
        return plusElement(items, element);
    }

    /** The items without those in others. */
    public static <T> List<T> minus(Iterable<? extends T> items, Iterable<?> others) {
        // others is copied only when it is not already a Collection. Every occurrence of a listed
        // value is dropped, so [1, 2, 2, 3] minus [2] gives [1, 3].
        Collection<?> remove = others instanceof Collection ? (Collection<?>) others : toList(others);
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (!remove.contains(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> List<T> D0(Iterable<? extends T> items, Iterable<?> others) {
        return minus(items, others);
    }

    public static <T> List<T> minus(Iterable<? extends T> items, Object element) {
        // Which overload runs depends on the static type: an argument typed as an Iterable goes to
        // the list-removing minus, any other object to minusElement.
        return minusElement(items, element);
    }

    /** The items without the first occurrence of element. */
    public static <T> List<T> minusElement(Iterable<? extends T> items, Object element) {
        ArrayList<T> list = new ArrayList<>();
        boolean removed = false;
        for (T item : items) {
            // Only the first match is skipped, so [1, 2, 2, 3] without 2 gives [1, 2, 3].
            // Objects.equals lets element be null.
            if (!removed && java.util.Objects.equals(item, element)) {
                removed = true;
            } else {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> List<T> without(Iterable<? extends T> items, Object element) {
        return minusElement(items, element);
    }

    public static <T> LinkedHashSet<T> union(Iterable<? extends T> items, Iterable<? extends T> others) {
        // The cast holds because toSet builds a LinkedHashSet. items' order comes first, then new
        // values from others.
        LinkedHashSet<T> set = (LinkedHashSet<T>) toSet(items);
        for (T item : others) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> intersect(Iterable<? extends T> items, Iterable<?> others) {
        Set<T> set = toSet(items);
        // retainAll keeps items' first-occurrence order and drops anything others does not
        // contain.
        set.retainAll(others instanceof Collection ? (Collection<?>) others : toList(others));
        return set;
    }

    public static <T> Set<T> intersectWith(Iterable<? extends T> items, Iterable<?> others) {
        return intersect(items, others);
    }

    // ---- counting

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        // Used as a sizing hint. A non-Collection gets defaultSize because its size is unknown
        // without iterating.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static ClosedIntRange indices(Collection<?> items) {
        // The bounds are 0 and size - 1, so an empty collection gives 0 and -1.
        return new ClosedIntRange(0, items.size() - 1, 1);
    }

    public static List listOf(Object... items) {
        return ListUtils2.listOf(items);
    }

    /** mapOf(pairs): a map of the pairs in order (FillSolverHints' hint texts by id). */
    public static java.util.Map R(Object... pairs) {
        // The varargs pairs are passed on unchanged, in the same order.
        return MapFactory.linkedMapOf(pairs);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void throwIndexOverflow() {
        ListUtils2.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        ListUtils2.throwCountOverflow();
    }

    // ---- joining to text

    /**
     * Joins the items with separator between, prefix before and postfix after; transform (a
     * one-argument function, or null for toString) maps each item first. Bit 0 of defaults
     * leaves the separator at ", ", bits 1 and 2 the prefix and postfix at "", bit 5 the
     * transform at none (bits 3 and 4 are the unused limit and truncation marker).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        // Each set bit overrides the passed argument, so defaults 7 gives ", " with an empty
        // prefix and postfix. A null prefix or postfix also becomes "", but a null separator with
        // bit 0 clear would be appended by StringBuilder as the text "null".
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((defaults & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        // The builder starts with the prefix text, so an empty input yields just prefix plus
        // postfix.
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item except the first: [a, b, c] with "-" gives
            // "a-b-c".
            if (count++ > 0) {
                builder.append(separator);
            }
            appendElement(builder, item, transform);
        }
        builder.append(postfix);
        return builder.toString();
    }

    static void appendElement(StringBuilder builder, Object item, Object transform) {
        if (transform != null) {
            // The transform's result is cast to CharSequence, so a transform must return text or
            // the cast throws.
            builder.append((CharSequence) apply1(transform, item));
        } else if (item == null || item instanceof CharSequence) {
            // A null item is appended by StringBuilder as "null". CharSequence items are appended
            // as text, not through toString.
            builder.append((CharSequence) item);
        } else if (item instanceof Character) {
            // A Character is appended as its char value.
            builder.append(((Character) item).charValue());
        } else {
            builder.append(item);
        }
    }

    /** Calls a one-argument function value, whichever of the function types it is. */
    static Object apply1(Object function, Object argument) {
        // A qn0 value is called through its i method. Anything else is cast to Function1, so a
        // value of neither type throws ClassCastException.
        if (function instanceof qn0) {
            return ((qn0) function).i(argument);
        }
        return ((kotlin.jvm.functions.Function1) function).invoke(argument);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static String toBitmask(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** dp as a packed sp text unit at the composition's font scale (Compose's Dp.toSp() in a LocalDensity scope). */
    public static long toSp(float dp, Composer composer) {
        Object density = composer.consume(AndroidLocals.density);
        // Anything other than a Density falls back to a font scale of 1. For dp 16 at font scale 2
        // the result is 8 sp.
        float fontScale = density instanceof Density ? ((Density) density).getFontScale() : 1.0F;
        return TextUnitUtils.sp(dp / fontScale);
    }

    public static long sp(float dp, Composer composer) {
        return toSp(dp, composer);
    }

    public static long n(float dp, Composer composer) {
        return toSp(dp, composer);
    }

    /** A float animatable starting at value (remembered by the caller). */
    public static AnimatedFloat animatable(float value) {
        // Each call makes a new animatable, so the caller must remember it across recompositions
        // or the animation restarts from value.
        return new AnimatedFloat(value);
    }

    /** The restartable composable lambda remembered here (ComposableLambdas.lambda). */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        // key identifies the lambda within the composer's slot table, so it must stay stable
        // across recompositions.
        return ComposableLambdas.lambda(key, block, composer);
    }

    /** Runs a composable lambda as content: invoke(composer, changed). */
    public static void composeContent(ComposableContent content, Composer composer, int changed) {
        // changed is passed through unchanged as the composer's change flags.
        content.invoke(composer, changed);
    }

    /** A launched effect restarted when one of keys changes (RuntimeHelpers.launchEffect). */
    public static void launchedEffect(Object block, Composer composer, Object... keys) {
        // keys travel as a varargs array after the block and composer.
        RuntimeHelpers.launchEffect(block, composer, keys);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, Composer composer) {
        // The two keys are passed in order after the block, matching the varargs launchedEffect.
        RuntimeHelpers.launchEffect(block, composer, key1, key2);
    }
}
