/*
 * Finds which numbers below 1000 can be built from a set of starting values by repeatedly
 * replacing two values with their sum, difference, product or exact quotient, and records the
 * fewest operations each needs. reachableValues seeds the steps table and calls search, which
 * recurses on each shorter array and remembers arrays of three or more values in a shared visited
 * set so repeated arrays are not searched twice. applyOperator keeps only results from 1 to 9999.
 * PAIRS is built once in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class OperationSearch {
    public static final List FACTORS = ListUtils2.asList(new Double[]{0.5D, 0.25D, 0.1D, 0.04D});
    public static final List PERCENTAGES = ListUtils2.asList(new Integer[]{25, 50, 75, 100});
    /** PERCENTAGES under the Target generator's name: the big tiles a board draws from. */
    public static final List PERCENTS = PERCENTAGES;
    public static final ArrayList PAIRS;

    public static int[] reachableValues(List startingValues) {
        // Index is the value; -1 means not yet reached. Index 0 stays -1 because every result is
        // at least 1.
        int[] steps = new int[1000];

        for(int i = 0; i < 1000; ++i) {
            steps[i] = -1;
        }

        Iterator iterator = startingValues.iterator();

        while(iterator.hasNext()) {
            int value = ((Number)iterator.next()).intValue();
            // Starting values outside 1..999 still take part in the search but get no entry.
            if (1 <= value && value < 1000) {
                steps[value] = 0;
            }
        }

        search(CollectionUtils.toIntArray(startingValues), 0, steps, new HashSet());
        return steps;
    }

    // Combines every pair of distinct values with each operator and records in steps
    // the smallest number of operations after which a value below 1000 was reached.
    public static void search(int[] values, int depth, int[] steps, HashSet visited) {
        int length = values.length;
        // Arrays of two or fewer values skip the visited check entirely; longer ones stop here
        // when the same ordered list was already searched.
        if (length < 3 || visited.add(ArrayUtils.toList(values))) {
            int first = 0;
            while (first < length) {
                int earlier = 0;
                while (true) {
                    // A first index is processed only if no earlier index holds the same value, so
                    // each duplicate value is tried as first once; an equal match skips straight
                    // to first++.
                    if (earlier < first) {
                        if (earlier == -1 || values[earlier] != values[first]) {
                            earlier++;
                            continue;
                        }
                    } else {
                        int second = first + 1;
                        while (second < length) {
                            int previous = 0;
                            while (true) {
                                if (previous < second) {
                                    // Likewise a second index is skipped when an earlier index,
                                    // other than first, holds the same value.
                                    if (previous == first || values[previous] != values[second]) {
                                        previous++;
                                        continue;
                                    }
                                } else {
                                    IndexedIterator operators = new IndexedIterator(Operator.ENTRIES, (byte) 0);
                                    while (operators.hasNext()) {
                                        Operator operator = (Operator) operators.next();
                                        // Multiplying or dividing by 1 only reproduces the other
                                        // value, so those pairs are skipped.
                                        if (operator != Operator.Mul && operator != Operator.Div || Math.min(values[first], values[second]) != 1) {
                                            Integer result = applyOperator(values[first], values[second], operator);
                                            if (result != null) {
                                                int value = result;
                                                // Results from 1000 to 9999 are not recorded but
                                                // still go on into deeper combinations.
                                                if (value <= 999) {
                                                    int known = steps[value];
                                                    // Keeps the smallest count: a value first reached
                                                    // after 3 operations and later after 2 ends with 2.
                                                    if (known == -1 || known > depth + 1) {
                                                        steps[value] = depth + 1;
                                                    }
                                                }
                                                // With two values the result is the last one left,
                                                // so the recursion stops.
                                                if (length > 2) {
                                                    int[] remaining = new int[length - 1];
                                                    int index = 0;
                                                    for (int i = 0; i < length; i++) {
                                                        if (i != first && i != second) {
                                                            remaining[index] = values[i];
                                                            index++;
                                                        }
                                                    }
                                                    // The result fills the one slot freed by removing
                                                    // two values: {3, 5, 7} combining 3 and 5 by
                                                    // addition gives {7, 8}, with 8 recorded at depth 1.
                                                    remaining[index] = value;
                                                    search(remaining, depth + 1, steps, visited);
                                                }
                                            }
                                        }
                                    }
                                }
                                second++;
                                break;
                            }
                        }
                    }
                    first++;
                    break;
                }
            }
        }
    }

    public static Integer applyOperator(int left, int right, Operator operator) {
        // Subtraction and division use max and min, so the order of the operands doesn't matter.
        int max = Math.max(left, right);
        int min = Math.min(left, right);
        int result;
        switch (operator.ordinal()) {
        case 0:
            result = left + right;
            break;
        case 1:
            // 3 and 8 give 5; equal values give 0, which the range check rejects.
            result = max - min;
            break;
        case 2:
            result = left * right;
            break;
        case 3:
            // 12 and 4 give 3; 12 and 5 do not divide evenly, so the 0 placed here is rejected
            // below.
            if (max % min == 0) {
                result = max / min;
            } else {
                result = 0;
            }
            break;
        default:
            Errors.fail();
            return null;
        }

        // Zero, negatives and values of 10000 or more become null, and the caller drops them.
        if (1 <= result && result < 10000) {
            return result;
        } else {
            return null;
        }
    }

    static {
        // PAIRS lists each value of the range twice in a row: 1, 1, 2, 2 and so on.
        IntRange range = new IntRange(1, 10, 1);
        ArrayList pairs = new ArrayList<>();
        Iterator iterator = range.iterator();

        while(iterator.hasNext()) {
            int value = ((IntIterator)iterator).nextInt();
            CollectionUtil.addAll(pairs, ListUtils2.asList(new Integer[]{value, value}));
        }

        PAIRS = pairs;
    }
}
