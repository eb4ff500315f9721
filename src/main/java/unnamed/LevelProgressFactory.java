/*
 * Builds a LevelProgressCompanion from two string sets: records of the form number|count or
 * number|count|deals, and solve records parsed by NodeUtils.parseLevel. Valid records give each
 * level its smallest count, and the whole plan takes one smallest deal count, which defaults to 3.
 * Each level is then dealt through DealGenerator and counts as finished only if every dealt
 * puzzle's requirements are met by the puzzle ids solved on that level. The next level is the
 * first recorded level that is not finished, or else one past the highest finished level, capped
 * at the last puzzle number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class LevelProgressFactory {
    public static LevelProgressCompanion createPlan(Set set, Set set2) {
        // Both sets must be non-null; the getClass calls throw NullPointerException on null before
        // any work is done.
        set.getClass();
        set2.getClass();
        HashMap hashMap = new HashMap();
        Iterator it = set.iterator();
        Integer minDeals = null;
        int i = 0;
        while (it.hasNext()) {
            // Each record is split on the pipe character, and anything with fewer than 2 or more
            // than 3 parts is skipped.
            List parts = ListFactory.split((String) it.next(), new String[]{"|"});
            int size = parts.size();
            if (2 <= size && size < 4) {
                Integer number = StringConversionsKt.toIntOrNull((String) parts.get(0));
                if (number != null) {
                    int intValue = number.intValue();
                    IntSpan range = DealGenerator.puzzleNumbers;
                    int first = range.first;
                    // The level number must lie within puzzleNumbers' first..last range, both ends
                    // included; otherwise the record is dropped.
                    if (intValue > range.last || first > intValue) {
                        number = null;
                    }
                    if (number != null) {
                        Integer count = StringConversionsKt.toIntOrNull((String) parts.get(1));
                        if (count != null) {
                            int countValue = count.intValue();
                            // The count must be between 25 and the number of puzzle names, both
                            // ends included.
                            if (25 > countValue || countValue > DealGenerator.puzzleNames.size()) {
                                count = null;
                            }
                            if (count != null) {
                                int intValue2 = count.intValue();
                                Integer deals;
                                // With two parts the deal count defaults to 1. For example, "4|30"
                                // gives level 4, count 30 and deals 1, provided 4 and 30 pass the
                                // range checks above.
                                if (parts.size() == 2) {
                                    deals = 1;
                                } else {
                                    deals = StringConversionsKt.toIntOrNull((String) parts.get(2));
                                }
                                if (deals != null) {
                                    int dealsValue = deals.intValue();
                                    // Deals must be 1, 2 or 3.
                                    if (1 > dealsValue || dealsValue >= 4) {
                                        deals = null;
                                    }
                                    if (deals != null) {
                                        int intValue4 = deals.intValue();
                                        Integer num = (Integer) hashMap.get(number);
                                        // Duplicate records for one level keep the smaller count:
                                        // "4|40" and "4|30" in either order leave 30.
                                        hashMap.put(number, Math.min(intValue2, num != null ? num.intValue() : intValue2));
                                        // The deal count is one minimum taken over every valid
                                        // record of any level, not one per level.
                                        minDeals = Math.min(intValue4, minDeals != null ? minDeals.intValue() : intValue4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        int dealCount;
        if (minDeals != null) {
            dealCount = minDeals.intValue();
        } else {
            // If there is no valid record at all, the plan falls back to 3 deals.
            dealCount = 3;
        }
        ArrayList arrayList = new ArrayList();
        // Solve strings that parseLevel turns into null are dropped.
        for (Object obj : (Iterable) set2) {
            LevelSolveRecord level = NodeUtils.parseLevel((String) obj);
            if (level != null) {
                arrayList.add(level);
            }
        }
        // Solves are grouped by level, and levels keep the order in which they were first seen.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : arrayList) {
            Integer num2 = ((LevelSolveRecord) next).level;
            Object obj2 = linkedHashMap.get(num2);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(num2, obj2);
            }
            ((List) obj2).add(next);
        }
        Set keySet = hashMap.keySet();
        keySet.getClass();
        // Candidate levels are those that have a record, at least one solve, or both.
        Iterable union = SetUtil.union(keySet, (Iterable) linkedHashMap.keySet());
        ArrayList arrayList2 = new ArrayList();
        outer:
        for (Object obj3 : union) {
            int intValue3 = ((Number) obj3).intValue();
            Iterable list = (List) linkedHashMap.get(Integer.valueOf(intValue3));
            if (list == null) {
                list = java.util.Collections.emptyList();
            }
            ArrayList arrayList3 = new ArrayList(ListUtils2.sizeOrDefault(list, 10));
            for (Object entry : list) {
                arrayList3.add(((LevelSolveRecord) entry).puzzleId);
            }
            // The puzzle ids solved on this level, with duplicates collapsed.
            Set solved = CollectionUtils.toSet(arrayList3);
            NumberRange intRange = DealGenerator.puzzleNumbers;
            Integer num3 = (Integer) hashMap.get(Integer.valueOf(intValue3));
            // A level with no record is dealt using the full number of puzzle names as its count.
            List deal = DealGenerator.deal(intValue3, num3 != null ? num3.intValue() : DealGenerator.puzzleNames.size(), dealCount);
            // An empty deal counts the level as finished. Otherwise a single unmet requirement
            // jumps to the next level through the labeled continue, so the level is not added.
            if (!deal.isEmpty()) {
                for (Object obj4 : deal) {
                    if (!Requirements.areMet(((DealtPuzzle) obj4).required, solved)) {
                        continue outer;
                    }
                }
            }
            arrayList2.add(obj3);
        }
        Set finished = CollectionUtils.toSet(arrayList2);
        Set keySet2 = hashMap.keySet();
        keySet2.getClass();
        ArrayList arrayList4 = new ArrayList();
        // Collects the recorded levels that are not finished, in the key set's iteration order.
        for (Object number : (Iterable) keySet2) {
            if (!finished.contains((Integer) number)) {
                arrayList4.add(number);
            }
        }
        Integer num4 = (Integer) CollectionUtils.firstOrNull(arrayList4);
        int nextNumber;
        if (num4 != null) {
            nextNumber = num4.intValue();
        } else {
            // When nothing is unfinished, the next level follows the highest finished one, or is 1
            // if none is finished, and never exceeds puzzleNumbers.last. For example, finished
            // {1,2} with last 10 gives 3.
            Integer num5 = (Integer) CollectionUtils.maxOrNull((Iterable) finished);
            int i3 = (num5 != null ? num5.intValue() : i) + 1;
            nextNumber = DealGenerator.puzzleNumbers.last;
            if (i3 <= nextNumber) {
                nextNumber = i3;
            }
        }
        return new LevelProgressCompanion(nextNumber, hashMap, linkedHashMap, finished, dealCount);
    }

    /**
     * ProgressRepository.levels' combine transform, in compiled suspend form: the "levels" set
     * (the "number|count[|deals]" records) and the "level_solves" records.
     */
    public static LevelProgressCompanion of(Set levels, Set solves, Continuation continuation) {
        // The continuation is ignored, and the plan is computed directly.
        return createPlan(levels, solves);
    }
}
