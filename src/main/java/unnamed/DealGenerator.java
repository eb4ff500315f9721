/*
 * Deals each level's five puzzles: level n takes five consecutive positions in a long run of
 * puzzle names cut into brackets, and each puzzle gets a difficulty. deal checks its arguments,
 * maps each position to a bracket, and builds that bracket's shuffled pool through pool(), seeded
 * by the bracket index. Before use it reorders the head of the pool with containsNear, so names
 * dealt at the end of the previous bracket don't come straight back. The difficulties come from
 * the matching dealSteps entry, shuffled with a seed derived from n. Deal 3 returns its first
 * hundred levels from lazyCache and reuses the last five of them as bracket 0. The remaining
 * helpers score choices of names against a cost target and summarize a deal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class DealGenerator {
    /**
     * deal rejects any n outside first..last of this range.
     */
    public static final NumberRange puzzleNumbers;
    /**
     * deal uses the first poolSize of these names as its pool, so poolSize can't exceed this
     * list's size.
     */
    public static final List puzzleNames;
    /**
     * Only deal 2's bracket 0 reads this list; a name's index here is its rank, and the thresholds
     * are compared against it.
     */
    public static final List rankedNames;
    public static final List thresholds;
    public static final List dealSteps;
    public static final List numberWords;
    /**
     * Holds the preset levels: a list with one entry per level, each an iterable of (word,
     * difficulty) pairs, as read by deal and pool.
     */
    public static final LazyValue lazyCache;
    public static final List dealOrder;
    public static final GeneratorState DEFAULT = new GeneratorState();

    static {
        NumberRange _puzzleNumbers = new NumberRange(1, 10000, 1);
        puzzleNumbers = _puzzleNumbers;
        List _puzzleNames = ListUtils2.listOf(new String[]{"sudoku", "kings", "mambo", "pipes", "shikaku", "mosaic", "sets", "atoms", "snap", "lits", "tower", "words", "nonogram", "inequality", "chess", "tents", "regions", "cages", "target", "cipher", "wordwheel", "tally", "sand", "pointers", "dominoes", "mines", "lamps", "codeword", "pearls", "whoswho", "mini", "hexwords", "dwindle", "loop", "thermometers", "unblock", "equation", "links"});
        puzzleNames = _puzzleNames;
        List _rankedNames = ListUtils2.listOf(new String[]{"pointers", "pipes", "snap", "sudoku", "words", "sand", "wordwheel", "target", "nonogram", "kings", "mambo", "mosaic", "sets", "tower", "inequality", "tents", "regions", "tally", "shikaku", "atoms", "lits", "chess", "cages", "cipher", "dominoes"});
        rankedNames = _rankedNames;
        List _thresholds = ListUtils2.listOf(new Integer[]{10, 10, 17, 25, 25});
        thresholds = _thresholds;
        List _dealSteps = ListUtils2.listOf(new Step[]{
                new Step(1, 5, 0, 0),
                new Step(6, 4, 1, 0),
                new Step(16, 3, 2, 0),
                new Step(31, 2, 2, 1),
                new Step(51, 1, 3, 1),
                new Step(81, 0, 3, 2)
        });
        dealSteps = _dealSteps;
        List _numberWords = ListUtils2.listOf(new String[]{"no", "one", "two", "three", "four", "five"});
        numberWords = _numberWords;
        LazyValue _lazyCache = new LazyValue(
                new LevelFactory((byte) 16)
        );
        lazyCache = _lazyCache;
        List _dealOrder = ListUtils2.listOf(new String[]{"pointers", "pipes", "snap", "sudoku", "words", "sand", "wordwheel", "mini", "target", "nonogram", "mines", "kings", "mambo", "mosaic", "sets", "inequality", "tents", "lamps", "regions", "tally", "shikaku", "atoms", "lits", "chess", "cages", "cipher", "dominoes", "codeword", "pearls", "whoswho", "tower"});
        dealOrder = _dealOrder;
    }

    /** Whether the word already appears among the last positions before the bracket start. */
    public static final boolean containsNear(int poolStart, ArrayList pool, int offset, String word, int position) {
        int max = Math.max(position - position % 5 - 5, poolStart - 10);
        NumberProgression range = Ranges.until(max, poolStart);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator = range.iterator();
            while (((ProgressionIterator) iterator).hasNext) {
                int poolIndex = ((ProgressionIterator) iterator).nextInt() - offset;
                if (ListUtils2.sameValue(pool.get(poolIndex), word)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ArrayList deal(int n, int poolSize, int dealNumber) {
        // Deal 3 needs at least 31 names, the others at least 25.
        int minPoolSize = dealNumber == 3 ? 31 : 25;
        List names = puzzleNames;
        if (poolSize <= names.size() && minPoolSize <= poolSize) {
            List pool = CollectionUtils.take(names, poolSize);
            NumberProgression levels = puzzleNumbers;
            int first = levels.first;
            if (n <= levels.last && first <= n) {
                if (pool.size() >= 25) {
                    if (1 <= dealNumber && dealNumber < 4) {
                        int n3;
                        if (dealNumber == 3) {
                            if (!CollectionUtils.take(pool, 31).equals(CollectionUtils.take(names, 31))) {
                                Errors.requireFailed("deal 3 needs the ranked puzzles first");
                                return null;
                            }
                            // The first hundred levels of deal 3 are fixed.
                            if (n <= 100) {
                                // Preset levels are stored from index 0, so level n is entry n −
                                // 1.
                                Iterable fixedLevel = (Iterable) ((List) lazyCache.getValue()).get(n - 1);
                                ArrayList result = new ArrayList<>(ListUtils2.collectionSizeOrDefault(fixedLevel, 10));
                                for (Pair pair : (Iterable<Pair>) fixedLevel) {
                                    String word = (String) pair.first;
                                    Difficulty difficulty = (Difficulty) pair.second;
                                    // The id is computed from the level, the word and the
                                    // difficulty.
                                    long id = VersionedIdHasher.hashWithVersion(n, word, difficulty);
                                    result.add(new DealtPuzzle(id, difficulty, word));
                                }
                                return result;
                            }
                            // Bracket 0 of deal 3 holds the words of the last five preset levels,
                            // so n − 95 places level 101 at positions 25–29, right after them.
                            n3 = n - 95;
                        } else {
                            n3 = n;
                        }
                        // Bracket pools are cached by bracket index, so a level whose five
                        // positions share a bracket builds that pool once.
                        HashMap poolByLevel = new HashMap<>();
                        // Five positions per level: n3 = 6 gives positions 25 to 29.
                        NumberProgression positions = Ranges.until((n3 - 1) * 5, n3 * 5);
                        ArrayList words = new ArrayList<>(ListUtils2.collectionSizeOrDefault(positions, 10));
                        Iterator positionIterator = positions.iterator();
                        while (((ProgressionIterator) positionIterator).hasNext) {
                            int position = ((ProgressionIterator) positionIterator).nextInt();
                            int rank = pool.size();
                            int bracketIndex;
                            // Bracket 0 covers positions 0–24, and every later bracket spans one
                            // pool length. With 31 names, position 55 gives (30 / 31) + 1 = 1, and
                            // position 56 gives 2.
                            if (position < 25) {
                                bracketIndex = 0;
                            } else {
                                bracketIndex = (position - 25) / rank + 1;
                            }
                            Integer key = bracketIndex;
                            Object value = poolByLevel.get(key);
                            if (value == null) {
                                ArrayList current = pool(bracketIndex, dealNumber, pool);
                                ArrayList bracketPool = new ArrayList<>(current);
                                if (bracketIndex != 0) {
                                    int previousIndex = bracketIndex - 1;
                                    ArrayList previous = pool(previousIndex, dealNumber, pool);
                                    int previousSize = pool.size();
                                    int start;
                                    if (bracketIndex == 0) {
                                        start = 0;
                                    } else {
                                        // The first position of the current bracket: with 31
                                        // names, bracket 1 starts at 25 and bracket 2 at 56.
                                        start = previousIndex * previousSize + 25;
                                    }
                                    // The position of the previous pool's first entry; for bracket
                                    // 2 with 31 names this is 56 − 31 = 25.
                                    int offset = start - previous.size();
                                    // Move words that were just dealt at the end of the previous bracket further back.
                                    for (int i = 0; i < 10; i++) {
                                        String word = (String) bracketPool.get(i);
                                        int dayPosition = start + i;
                                        if (containsNear(start, previous, offset, word, dayPosition)) {
                                            Iterator candidates = Ranges.until(i + 1, bracketPool.size() - 10).iterator();
                                            Object candidate;
                                            do {
                                                if (!((ProgressionIterator) candidates).hasNext) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = ((ProgressionIterator) candidates).next();
                                            } while (containsNear(start, previous, offset, (String) bracketPool.get(((Number) candidate).intValue()), dayPosition));
                                            Integer swapIndex = (Integer) candidate;
                                            if (swapIndex != null) {
                                                int alternateIndex = swapIndex;
                                                Object tmp = bracketPool.get(i);
                                                bracketPool.set(i, bracketPool.get(alternateIndex));
                                                bracketPool.set(alternateIndex, tmp);
                                            }
                                        }
                                    }
                                }
                                // The reordered copy is cached, so later positions in this bracket
                                // see the same order.
                                poolByLevel.put(key, bracketPool);
                                value = bracketPool;
                            }
                            List newPool = (List) value;
                            int start2 = pool.size();
                            int bracketStart;
                            if (bracketIndex == 0) {
                                bracketStart = 0;
                            } else {
                                // Recomputes the bracket start just as start was computed above,
                                // so position − bracketStart indexes the bracket's pool.
                                bracketIndex--;
                                bracketStart = bracketIndex * start2 + 25;
                            }
                            words.add((String) newPool.get(position - bracketStart));
                        }
                        // Scanned from the end, so the last step whose from is at most n supplies
                        // the standard, hard and expert counts.
                        List steps = dealSteps;
                        ListIterator iterator = steps.listIterator(steps.size());
                        while (iterator.hasPrevious()) {
                            Step step = (Step) iterator.previous();
                            if (step.from <= n) {
                                // The difficulty order is seeded by n itself, not n3.
                                long seed = VersionedIdHasher.hashWithSeed(n, 499984462451L);
                                SplitMixRandom random = new SplitMixRandom(seed);
                                byte standardCount = step.standard;
                                ArrayList standard = new ArrayList<>(standardCount);
                                for (int i = 0; i < standardCount; i++) {
                                    standard.add(Difficulty.STANDARD);
                                }
                                byte hardCount = step.hard;
                                ArrayList hard = new ArrayList<>(hardCount);
                                for (int i = 0; i < hardCount; i++) {
                                    hard.add(Difficulty.HARD);
                                }
                                ArrayList standardAndHard = CollectionUtils.plus(standard, hard);
                                byte expertCount = step.expert;
                                ArrayList expert = new ArrayList<>(expertCount);
                                for (int i = 0; i < expertCount; i++) {
                                    expert.add(Difficulty.EXPERT);
                                }
                                // The three difficulty lists are concatenated and then shuffled,
                                // and the i-th shuffled difficulty goes with the i-th word.
                                ArrayList values = random.shuffled(CollectionUtils.plus(standardAndHard, expert));
                                ArrayList result = new ArrayList<>(ListUtils2.collectionSizeOrDefault(words, 10));
                                int size = words.size();
                                int i = 0;
                                int index = 0;
                                while (i < size) {
                                    Object item = words.get(i);
                                    i++;
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        ListUtils2.throwIndexOverflow();
                                        throw null;
                                    }
                                    String word = (String) item;
                                    Difficulty difficulty = (Difficulty) values.get(index);
                                    long id = VersionedIdHasher.hashWithVersion(n, word, (Difficulty) values.get(index));
                                    result.add(new DealtPuzzle(id, difficulty, word));
                                    index = nextIndex;
                                }
                                return result;
                            }
                        }
                        // Reached only when no step's from is at most n.
                        Errors.noSuchElement("List contains no element matching the predicate.");
                        return null;
                    }
                    Errors.illegalArgument(Strings.concatInt("no deal ", dealNumber));
                    return null;
                }
                Errors.requireFailed("Failed requirement.");
                return null;
            }
            Errors.illegalArgument(Strings.concatInt("no level ", n));
            return null;
        }
        Errors.illegalArgument(TextBuilder.concat("pool size ", poolSize, " outside the range for deal ", dealNumber));
        return null;
    }

    /** The shuffled puzzle pool of one bracket; bracket 0 of deals 2 and 3 is built specially. */
    public static ArrayList pool(int i, int dealNumber, List rp) {
        if (i == 0) {
            // Deal 2's first bracket draws five names per threshold from rankedNames, each time
            // only from the remaining names whose rank is below the threshold. With 10, 10, 17,
            // 25, 25: the first draw takes 5 of the top 10 and the second takes the other 5. The
            // third takes 5 of the 7 left among the top 17, and the last two split the final 10.
            // rp is not used here.
            if (dealNumber == 2) {
                long seed = VersionedIdHasher.hashWithSeed(0, 113685342481509L);
                SplitMixRandom random = new SplitMixRandom(seed);
                List universe = rankedNames;
                ArrayList remaining = CollectionUtils.toMutableList(universe);
                ArrayList picked = new ArrayList<>();
                Iterator iterator = thresholds.iterator();
                while (iterator.hasNext()) {
                    int threshold = ((Number) iterator.next()).intValue();
                    ArrayList eligible = new ArrayList<>();
                    int size = remaining.size();
                    int j = 0;
                    while (j < size) {
                        Object element = remaining.get(j);
                        j++;
                        if (universe.indexOf((String) element) < threshold) {
                            eligible.add(element);
                        }
                    }
                    List pick = CollectionUtils.take(random.shuffled(eligible), 5);
                    remaining.removeAll(CollectionUtil.asCollection(pick));
                    CollectionUtil.addAll(picked, pick);
                }
                return picked;
            }
            if (dealNumber == 3) {
                // Deal 3's first bracket lists, in order, the words of the last five preset
                // levels.
                Iterable lastLevels = CollectionUtils.takeLast(5, (List) lazyCache.getValue());
                ArrayList words = new ArrayList<>();
                Iterator iterator = lastLevels.iterator();
                while (iterator.hasNext()) {
                    Iterable level = (List) iterator.next();
                    ArrayList levelWords = new ArrayList<>(ListUtils2.collectionSizeOrDefault(level, 10));
                    for (Pair pair : (Iterable<Pair>) level) {
                        levelWords.add((String) pair.first);
                    }
                    CollectionUtil.addAll(words, levelWords);
                }
                return words;
            }
        }
        // Every other bracket is a shuffle seeded by its index: bracket 0 shuffles the first 25
        // pool names, later brackets the whole pool.
        long seed = VersionedIdHasher.hashWithSeed(i, 1684366187L);
        return new SplitMixRandom(seed).shuffled(i == 0 ? CollectionUtils.take(rp, 25) : rp);
    }

    /** Tries every choice of five names and keeps the one whose costs lie closest to the target. */
    public static final void searchBest(List words, int[] chosen, long target, Throttle best, Holder2 bestPick, List names, ArrayList costs, int from, int depth) {
        if (depth == 5) {
            // With a non-empty words list, a pick is scored only if every word in it is among the
            // chosen names; otherwise this branch returns unscored.
            if (!words.isEmpty()) {
                outer:
                for (String word : (List<String>) words) {
                    for (int index : chosen) {
                        if (ListUtils2.sameValue(names.get(index), word)) {
                            continue outer;
                        }
                    }
                    return;
                }
            }
            long sum = 0L;
            for (int index : chosen) {
                sum += ((Number) costs.get(index)).longValue();
            }
            // Penalizes a total far from five times the target, plus each cost's own distance from
            // it. With target 10, costs 8, 12, 10, 10, 10 sum to 50, giving 0 + 3 × 4 = 12. Five
            // costs of 9 give 50 + 3 × 5 = 65.
            long costPenalty = Math.abs(sum - 5L * target) * 10L;
            long targetPenalty = 0L;
            for (int index : chosen) {
                targetPenalty += Math.abs(((Number) costs.get(index)).longValue() - target);
            }
            long total = 3L * targetPenalty + costPenalty;
            long bestScore = best.value;
            // A negative best.value means nothing has been kept yet. Only a strictly lower total
            // replaces the pick, so ties keep the first pick found. chosen is copied because later
            // recursion overwrites it.
            if (bestScore < 0L || total < bestScore) {
                best.value = total;
                bestPick.value = Arrays.copyOf(chosen, chosen.length);
                return;
            }
        } else {
            // Indices strictly increase, and slot depth stops at names.size() − 5 + depth so the
            // later slots still have room. With 8 names, slot 0 tries 0–3. With fewer than five
            // names nothing is scored.
            int end = names.size() - 5 + depth;
            if (from <= end) {
                while (true) {
                    chosen[depth] = from;
                    int next = from + 1;
                    searchBest(words, chosen, target, best, bestPick, names, costs, next, depth + 1);
                    if (from == end) {
                        return;
                    }
                    from = next;
                }
            }
        }
    }

    public static final long scoreOf(Map costsFor, String name, int index) {
        // Looks up the name's cost list in costsFor and scales the entry at index by 495.
        return ((Number) ((List) MapFactory.getValue(name, costsFor)).get(index)).longValue() * 495L;
    }

    /**
     * Returns 0 for a name not in chosen. Otherwise, over the indices of the range 0 to 2, it
     * returns the one whose scoreOf lies nearest the target; only a strictly smaller distance
     * wins, so ties keep the lower index.
     */
    public static final int closestIndex(HashMap chosen, long target, Map costFor, String name) {
        if (!chosen.containsKey(name)) {
            return 0;
        }
        ProgressionIterator iterator = (ProgressionIterator) new NumberRange(0, 2, 1).iterator();
        if (iterator.hasNext) {
            int best = iterator.nextInt();
            if (!iterator.hasNext) {
                return best;
            }
            long bestDist = Math.abs(scoreOf(costFor, name, best) - target);
            do {
                int i = iterator.nextInt();
                long dist = Math.abs(scoreOf(costFor, name, i) - target);
                if (bestDist > dist) {
                    best = i;
                    bestDist = dist;
                }
            } while (iterator.hasNext);
            return best;
        }
        Errors.noElements();
        return 0;
    }

    /** A short description of the difficulties in a deal. */
    public static String summarize(ArrayList results) {
        EntryList entries;
        // One (difficulty, count) pair per Difficulty entry, in entry order.
        ArrayList counts = new ArrayList<>(ListUtils2.collectionSizeOrDefault(entries = Difficulty.entries, 10));
        IndexedIterator entryIterator = new IndexedIterator(entries, (byte) 0);
        Object top;
        while (true) {
            boolean hasNext = entryIterator.hasNext();
            top = null;
            if (!hasNext) {
                break;
            }
            Difficulty difficulty = (Difficulty) entryIterator.next();
            int count;
            if (results.isEmpty()) {
                count = 0;
            } else {
                int size = results.size();
                count = 0;
                int i = 0;
                while (i < size) {
                    Object element = results.get(i);
                    i++;
                    if (((DealtPuzzle) element).difficulty == difficulty && ++count < 0) {
                        ListUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            counts.add(new Pair(difficulty, count));
        }
        ArrayList positive = new ArrayList<>();
        int size = counts.size();
        int i = 0;
        while (i < size) {
            Object element = counts.get(i);
            i++;
            if (((Number) ((Pair) element).second).intValue() > 0) {
                positive.add(element);
            }
        }
        // top becomes the first positive pair with the highest count; a later equal count doesn't
        // replace it.
        Iterator iterator = positive.iterator();
        if (iterator.hasNext()) {
            top = iterator.next();
            if (iterator.hasNext()) {
                int maxValue = ((Number) ((Pair) top).second).intValue();
                do {
                    Object candidate = iterator.next();
                    int value = ((Number) ((Pair) candidate).second).intValue();
                    if (maxValue < value) {
                        top = candidate;
                        maxValue = value;
                    }
                } while (iterator.hasNext());
            }
        }
        Pair best = (Pair) top;
        // An empty deal has no positive count and yields an empty string.
        if (best == null) {
            return "";
        }
        Object d = best.first;
        Number count = (Number) best.second;
        if (count.intValue() == results.size()) {
            return "All ".concat(((Difficulty) d).label);
        }
        // A strict majority: 3 of 5 gives "Mostly" followed by the other positive difficulties,
        // whereas 2 of 5 falls through to the full list.
        if (count.intValue() << 1 > results.size()) {
            return Strings.concat4("Mostly ", ((Difficulty) d).label, ", ", CollectionUtils.joinToString(CollectionUtils.minusElement(positive, best), ", ", null, null, new ValueConverter2((byte) 14), 30));
        }
        // No majority: every positive difficulty is listed, and only the first character is
        // upper-cased.
        String s = CollectionUtils.joinToString(positive, ", ", null, null, new ValueConverter2((byte) 14), 30);
        return s.length() > 0 ? Character.toUpperCase(s.charAt(0)) + s.substring(1) : s;
    }
}
