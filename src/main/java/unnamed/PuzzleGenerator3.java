/*
 * Builds a hexagonal letter grid by covering every cell with words traced along neighbouring
 * cells, then sets a target score and keeps the grid only if BitmaskSearch accepts that target.
 * buildPuzzle drives the work: buildNeighbors gives the adjacency, a Warnsdorff-style fill writes
 * words into the grid, findWordPlacements with extendPlacement lists every traceable word from
 * pipelineA, and greedyWeight scores quick greedy covers to pick the target. Cell sets are carried
 * as long bitmasks with bit i for cell i, so a layout can hold at most 63 cells; the largest
 * layout here has 44.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/// Generates letter-grid word puzzles.
public abstract class PuzzleGenerator3 {
    /**
     * Lazily built word lists wrapped in tz2; the value of pipelineA is the list searched for
     * placements in the finished grid.
     */
    public static final tz2 pipelineA;
    public static final tz2 pipelineB;

    static {
        ListInitializer initializerA = new ListInitializer((byte) 9);
        pipelineA = new tz2(initializerA);
        ListInitializer initializerB = new ListInitializer((byte) 10);
        pipelineB = new tz2(initializerB);
    }

    // =========================================================================
    // Public API
    // =========================================================================

    /// Generates a complete puzzle for the given [seed] and [difficulty].
    public static PointerState buildPuzzle(long seed, Difficulty difficulty) {
        Integer four = 4;
        Integer three = 3;
        Integer seven = 7;
        Integer six = 6;
        Integer five = 5;
        // Ordinals 0, 1 and 2 give row widths 3-4-5-4-3 (19 cells), 5-6-7-6-5 (29 cells) and
        // 5-6-7-8-7-6-5 (44 cells), with kind 5, 6 and 7 capping the word length; any other
        // ordinal reaches Errors.unreachable.
        int ordinal = difficulty.ordinal();
        WordGroup wordGroup;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.unreachable();
                    return null;
                }
                Integer[] columns = new Integer[7];
                Integer eight = 8;
                columns[0] = five;
                columns[1] = six;
                columns[2] = seven;
                columns[3] = eight;
                columns[4] = seven;
                columns[5] = six;
                columns[6] = five;
                List sizesList = ListUtils2.listOf(columns);
                wordGroup = new WordGroup(sizesList, 7, difficulty);
            } else {
                List sizesList = ListUtils2.listOf(new Integer[]{five, six, seven, six, five});
                wordGroup = new WordGroup(sizesList, 6, difficulty);
            }
        } else {
            List sizesList = ListUtils2.listOf(new Integer[]{three, four, five, four, three});
            wordGroup = new WordGroup(sizesList, 5, difficulty);
        }

        List sizes = wordGroup.items;
        int[][] neighbors = buildNeighbors(sizes);

        int cellCount = CollectionUtils.sum(sizes);
        // One bit per cell, e.g. 19 cells give 0x7FFFF; it marks every cell as usable, both for
        // placements and for the final search.
        long maskBits = (1L << cellCount) - 1L;

        final int MAX_RETRIES = 400;
        for (int attempt = 0; attempt < MAX_RETRIES; attempt++) {
            // Each attempt reseeds with seed + attempt, so a given seed and difficulty replay the
            // same sequence of random choices; after 400 failed attempts the method returns null.
            SplitMixRandom random = new SplitMixRandom(seed + attempt);

            int gridSizeChoice = CollectionUtils.sum(sizes);
            // Cells start as spaces; a completed fill overwrites every one, because each cell
            // cleared from remaining becomes part of a route that gets written.
            char[] grid = new char[gridSizeChoice];

            for (int cell = 0; cell < gridSizeChoice; cell++) grid[cell] = ' ';

            ArrayList words = new ArrayList<>();

            Throttle remaining = new Throttle();
            // Bits set here are the cells not yet covered by a word; the fill ends when the value
            // reaches zero.
            remaining.value = (1L << gridSizeChoice) - 1L;

            FillResult randomRoute;
            while (true) {
                if (remaining.value == 0L) {
                    String filled = new String(grid);
                    randomRoute = new FillResult(filled, words);
                    break;
                }

                // Find cell with fewest available neighbours (Warnsdorff)
                sz0 range = Ranges.until(0, gridSizeChoice);

                ArrayList destination = new ArrayList<>();
                Iterator iterator = range.iterator();

                while (((RangeIterator) iterator).hasMore) {
                    Object element = ((RangeIterator) iterator).next();
                    int cellIndex = ((Number) element).intValue();
                    if ((remaining.value >> cellIndex & 1L) == 1L) {
                        destination.add(element);
                    }
                }

                // Pick the free cell with the fewest free neighbours
                Iterator optIterator = destination.iterator();
                Object start;
                // Ties on neighbour count keep the earliest cell, since only a strictly smaller
                // count replaces start. The list cannot be empty here because remaining is
                // non-zero and only has bits below gridSizeChoice.
                if (!optIterator.hasNext()) {
                    start = null;
                } else {
                    start = optIterator.next();
                    if (optIterator.hasNext()) {
                        int minimumValue = countAvailableNeighbors(neighbors, remaining, ((Number) start).intValue());
                        do {
                            Object candidate = optIterator.next();
                            int count = countAvailableNeighbors(neighbors, remaining, ((Number) candidate).intValue());
                            if (minimumValue > count) {
                                minimumValue = count;
                                start = candidate;
                            }
                        } while (optIterator.hasNext());
                    }
                }

                Integer[] firstCell = new Integer[1];
                int element = ((Number) start).intValue();
                // The word length is drawn from 3 to kind inclusive; for example kind 5 gives
                // nextInt(3)+3, so 3, 4 or 5.
                int wordLen = random.nextInt(wordGroup.kind - 2) + 3;
                firstCell[0] = element;

                ArrayList route = ListUtils2.arrayListOf(firstCell);
                // XOR clears the cell's bit; the bit is known to be set, so the toggle cannot set
                // it back.
                remaining.value ^= 1L << element;

                // Extend route one step at a time
                while (route.size() < wordLen) {
                    // Each step extends from the route's last cell to a free neighbour; the route
                    // stops short of wordLen when that cell has no free neighbours left.
                    int[] cellNeighbors = neighbors[((Number) CollectionUtils.last(route)).intValue()];

                    ArrayList candidates = new ArrayList<>();

                    for (int neighbor : cellNeighbors) {
                        if ((remaining.value >> neighbor & 1L) == 1L) {
                            candidates.add(Integer.valueOf(neighbor));
                        }
                    }

                    if (candidates.isEmpty()) break;

                    Iterator candidateIterator = candidates.iterator();
                    if (!candidateIterator.hasNext()) {
                        Errors.noSuchElement();
                        return null;
                    }
                    // Two passes: the first finds the smallest free-neighbour count among the
                    // candidates, and the second keeps every candidate with that count so the
                    // random pick below breaks ties.
                    int minAvailableNeighborCount = countAvailableNeighbors(neighbors, remaining,
                            ((Number) candidateIterator.next()).intValue());
                    while (candidateIterator.hasNext()) {
                        int count = countAvailableNeighbors(neighbors, remaining,
                                ((Number) candidateIterator.next()).intValue());
                        if (minAvailableNeighborCount > count) {
                            minAvailableNeighborCount = count;
                        }
                    }

                    ArrayList best = new ArrayList<>();
                    int candidateCount = candidates.size();
                    int position = 0;
                    while (position < candidateCount) {
                        Object candidate = candidates.get(position);
                        position++;
                        if (countAvailableNeighbors(neighbors, remaining, ((Number) candidate).intValue()) == minAvailableNeighborCount) {
                            best.add(candidate);
                        }
                    }
                    int next = ((Number) best.get(random.nextInt(best.size()))).intValue();
                    route.add(Integer.valueOf(next));
                    remaining.value ^= 1L << next;
                }

                // Discard if too short
                if (route.size() < 3) {
                    // A null randomRoute skips scoring for this attempt, and the next attempt
                    // starts over with a fresh grid and seed.
                    randomRoute = null;
                    break;
                }

                // Pick a random word of matching length from the master list
                tz2 masterList = WordListUtils.lazyWords;
                // The writes below read word.charAt by route position, so the chosen word must
                // have at least route.size() letters.
                List candidatesOfLength = WordListUtils.wordsOfLength(route.size());
                String word = (String) candidatesOfLength.get(random.nextInt(candidatesOfLength.size()));

                // forward is 1 or 0 with equal odds; 0 writes the word back to front along the
                // route.
                int forward = random.nextInt(2) == 0 ? 1 : 0;

                // Write characters into grid along the route
                int routeSize = route.size();
                int letter = 0;
                int position = 0;
                while (position < routeSize) {
                    Object cell = route.get(position);
                    position++;
                    int nextLetter = letter + 1;
                    if (letter < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    int cellIndex = ((Number) cell).intValue();
                    if (forward == 0) {
                        // Reverse case: for "cat" on route [4, 9, 10], position 0 reads index 2,
                        // so cells 4, 9 and 10 get t, a and c. letter resumes from nextLetter,
                        // which was saved before this remap.
                        letter = word.length() - 1 - letter;
                    }
                    grid[cellIndex] = word.charAt(letter);
                    letter = nextLetter;
                }

                // The route's cells are kept alongside the grid in FillResult; only the grid
                // string is read afterwards.
                words.add(CollectionUtils.toIntArray(route));
            }

            if (randomRoute != null) {
                String gridString = (String) randomRoute.grid;

                // Every traceable occurrence of a pipelineA word over all cells; this list feeds
                // both the choice of target and BitmaskSearch.
                ArrayList<WordPlacement> placements = findWordPlacements(gridString, neighbors, maskBits,
                        (List) pipelineA.getValue());

                // Run the greedy pass 12 times with random tie-breaks
                ArrayList weights = new ArrayList<>(12);
                // Twelve greedy covers with random tie-breaks give a spread of totals, and sorting
                // lets the first and last entries serve as the lowest and highest.
                for (int trial = 0; trial < 12; trial++) {
                    weights.add(Integer.valueOf(greedyWeight(placements, maskBits, random)));
                }

                List sortedWeights = CollectionUtils.sorted(weights);

                // Ordinal 0 targets the lowest greedy total, ordinal 1 the highest plus one, and
                // ordinal 2 the larger of the highest and a one-step lookahead total, plus one.
                // For example, with totals 40 to 47 and a lookahead total of 49, the targets are
                // 40, 48 and 50.
                int systemSize = difficulty.ordinal();
                int target;
                if (systemSize != 0) {
                    if (systemSize != 1) {
                        if (systemSize != 2) {
                            Errors.unreachable();
                            return null;
                        }
                        int bestWeight = ((Number) CollectionUtils.last(sortedWeights)).intValue();

                        // The lookahead starts from the placements that fit inside maskBits. Each
                        // round scores a candidate as its own score plus a deterministic greedy
                        // total over the cells it leaves free.
                        ArrayList usable = new ArrayList<>();
                        int placementCount = placements.size();
                        int position = 0;
                        while (position < placementCount) {
                            Object placement = placements.get(position);
                            position++;
                            long mask = ((WordPlacement) placement).mask;
                            if ((mask & maskBits) == mask) {
                                usable.add(placement);
                            }
                        }

                        long remainingMask = maskBits;
                        int total = 0;
                        ArrayList nextUsable;
                        // Pick the placement whose greedy continuation scores highest
                        for (; !usable.isEmpty(); usable = nextUsable) {
                            int index = 0;
                            WordPlacement chosen = (WordPlacement) usable.get(0);
                            int usableCount = usable.size();
                            int bestScore = -1;
                            while (index < usableCount) {
                                Object item = usable.get(index);
                                index++;
                                WordPlacement placement = (WordPlacement) item;
                                int score = placement.score();
                                int value = greedyWeight(usable, remainingMask ^ placement.mask, null) + score;
                                // Strict > keeps the earliest placement among equal values.
                                if (value > bestScore) {
                                    bestScore = value;
                                    chosen = placement;
                                }
                            }

                            total += chosen.score();
                            remainingMask ^= chosen.mask;

                            nextUsable = new ArrayList<>();
                            int size = usable.size();
                            int k = 0;
                            while (k < size) {
                                Object item = usable.get(k);
                                k++;
                                long mask = ((WordPlacement) item).mask;
                                // Dropping every placement that overlaps the chosen cells ends the
                                // loop: the chosen placement no longer fits because its start-cell
                                // bit is cleared, so usable shrinks each round.
                                if ((mask & remainingMask) == mask) {
                                    nextUsable.add(item);
                                }
                            }
                        }
                        target = Math.max(bestWeight, total);
                    } else {
                        target = ((Number) CollectionUtils.last(sortedWeights)).intValue();
                    }
                    target++;
                } else {
                    target = ((Number) CollectionUtils.first(sortedWeights)).intValue();
                }

                // The grid is accepted only when a BitmaskSearch built from the placements, the
                // cell count and 2000000 returns a RoadSolution for the target over all cells; any
                // other result moves on to the next attempt.
                if (new BitmaskSearch(placements, cellCount, 2000000).solve(target, maskBits) instanceof RoadSolution) {
                    return new PointerState(sizes, gridString, target, of0.e, 0);
                }
            }
        }
        // Reached when all 400 attempts failed either to fill the grid or to pass the search.
        return null;
    }

    // =========================================================================
    // Internal helpers
    // =========================================================================

    /// Runs a quick greedy pass and returns the total weight.
    public static int greedyWeight(ArrayList systems,
                             long usedMask,
                             SplitMixRandom random) {
        // usedMask holds the cells still free: a placement fits only if all its bits are set
        // there, and each pick clears those bits with XOR.
        ArrayList destination = new ArrayList<>();
        int count = systems.size();
        int index = 0;
        while (index < count) {
            Object o = systems.get(index);
            index++;
            long e = ((WordPlacement) o).mask;
            if ((e & usedMask) == e) {
                destination.add(o);
            }
        }

        int total = 0;
        ArrayList sysList = destination;
        ArrayList nextList;

        for (; !sysList.isEmpty(); sysList = nextList) {
            Iterator iterator = sysList.iterator();

            if (!iterator.hasNext()) {
                Errors.noSuchElement();
                return 0;
            }
            // The first pass finds the top score among fitting placements, and the second collects
            // every placement that has it.
            int maxWeight = ((WordPlacement) iterator.next()).score();

            while (iterator.hasNext()) {
                int elementE = ((WordPlacement) iterator.next()).score();
                if (maxWeight < elementE) {
                    maxWeight = elementE;
                }
            }

            ArrayList maxWords = new ArrayList<>();
            int size = sysList.size();
            int position = 0;
            while (position < size) {
                Object o = sysList.get(position);
                position++;
                if (((WordPlacement) o).score() == maxWeight) {
                    maxWords.add(o);
                }
            }

            // With random null, the earliest top-scoring placement is taken, which makes the total
            // repeatable; otherwise ties are broken at random.
            WordPlacement best = (WordPlacement) (random == null
                    ? maxWords.get(0)
                    : maxWords.get(random.nextInt(maxWords.size())));
            total += best.score();
            usedMask ^= best.mask;

            // Refiltering against the reduced free set removes the chosen placement and every
            // overlapping one, so the list gets shorter each round and the loop ends.
            nextList = new ArrayList<>();
            int remainingCount = sysList.size();
            int idx = 0;
            while (idx < remainingCount) {
                Object item = sysList.get(idx);
                idx++;
                long elementMask = ((WordPlacement) item).mask;
                if ((elementMask & usedMask) == elementMask) {
                    nextList.add(item);
                }
            }
        }

        return total;
    }

    /// Builds the neighbour lists of a hexagonal cell layout with one row per entry of [sizes].
    /// Cells two columns apart in the same row, or one column apart in adjacent rows, are neighbours.
    public static int[][] buildNeighbors(List sizes) {
        // Cells are numbered row by row and each gets a doubled x coordinate, 2*column - width, so
        // that rows of different widths line up: width 3 gives -3, -1, 1 and width 4 gives -4, -2,
        // 0, 2.
        ArrayList columnIndices = new ArrayList<>();
        ArrayList rows = new ArrayList<>();

        // Build coordinate list
        Iterator iterator = sizes.iterator();
        int row = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextRow = row + 1;
            if (row < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            int width = ((Number) element).intValue();
            for (int column = 0; column < width; column++) {
                columnIndices.add(Integer.valueOf((column << 1) - width));
                rows.add(Integer.valueOf(row));
            }
            row = nextRow;
        }

        // Build neighbor adjacency list
        int size = columnIndices.size();
        int[][] result = new int[size][];

        // Each cell is compared with every cell including itself; a self-match has both deltas 0
        // and is rejected. For x=-3 in row 0 of widths 3 and 4, the row-1 neighbours are x=-4 and
        // x=-2, and x=-1 is its same-row neighbour.
        for (int i = 0; i < size; i++) {
            sz0 range = ListUtils2.indices(columnIndices);
            ArrayList destination = new ArrayList<>();
            Iterator rangeIterator = range.iterator();
            while (((RangeIterator) rangeIterator).hasMore) {
                Object o = ((RangeIterator) rangeIterator).next();
                int j = ((Number) o).intValue();
                int dx = ((Number) columnIndices.get(i)).intValue();
                Object otherColumn = columnIndices.get(j);
                int column = dx - ((Number) otherColumn).intValue();
                int dy = ((Number) rows.get(i)).intValue();
                Object otherRow = rows.get(j);
                int rowDelta = dy - ((Number) otherRow).intValue();

                if (rowDelta == 0 && (column == 2 || column == -2)     // horizontal
                        || (rowDelta == 1 || rowDelta == -1) && (column == 1 || column == -1)) { // diagonal
                    destination.add(o);
                }
            }
            // Neighbour lists come out in ascending cell order.
            result[i] = CollectionUtils.toIntArray(destination);
        }

        return result;
    }

    /// Counts the neighbours of [cellIndex] whose bit is still set in [usedMask].
    public static final int countAvailableNeighbors(int[][] neighbors,
                                               Throttle usedMask,
                                               int cellIndex) {
        int[] cellNeighbors = neighbors[cellIndex];

        int count = 0;

        for (int neighbor : cellNeighbors) {
            if (((usedMask.value >> neighbor) & 1L) == 1L) {
                count++;
            }
        }

        return count;
    }

    /**
     * Maps levels 3 to 7 to 3, 5, 8, 12 and 17; any other level gives 0.
     */
    public static int sizeForLevel(int level) {
        if (level == 3) {
            return 3;
        } else if (level == 4) {
            return 5;
        } else if (level == 5) {
            return 8;
        } else if (level == 6) {
            return 12;
        } else if (level == 7) {
            return 17;
        } else {
            return 0;
        }
    }

    /**
     * Lists every path along which a word from words can be traced through cells in mask, with one
     * WordPlacement per distinct path, so a word found along two routes appears twice. Letters
     * must be lowercase a to z and words at most 7 letters long, since both index fixed-size
     * arrays.
     */
    public static ArrayList<WordPlacement> findWordPlacements(String grid,
                                                       int[][] neighbors,
                                                       long mask,
                                                       List words) {
        int[] availableChar = new int[26];

        int length = grid.length();
        for (int i = 0; i < length; i++) {
            if (((mask >> i) & 1L) == 1L) {
                // This is the letter budget of the masked cells; a word needing more copies of a
                // letter than the grid holds is skipped before any search, e.g. a grid with one e
                // rejects "tee".
                availableChar[grid.charAt(i) - 97]++;
            }
        }

        ArrayList<WordPlacement> result = new ArrayList<>();
        int[] wordCharUsage = new int[26];
        int[] candidatePath = new int[7];
        for (String word : (List<String>) words) {
            int wordLength = word.length();
            boolean canBuild = true;
            for (int i2 = 0; i2 < wordLength; i2++) {
                int charIdx = word.charAt(i2) - 97;
                // Counting continues after a failure so that the reset below clears every counter
                // this word touched.
                wordCharUsage[charIdx]++;
                if (wordCharUsage[charIdx] > availableChar[charIdx]) {
                    canBuild = false;
                }
            }

            // Resetting only this word's letters returns wordCharUsage to all zeros for the next
            // word without a full clear.
            for (int i2 = 0; i2 < word.length(); i2++) {
                wordCharUsage[word.charAt(i2) - 97] = 0;
            }

            if (canBuild) {
                int lastIdx = grid.length();
                for (int startPos = 0; startPos < lastIdx; startPos++) {
                    // Each masked cell holding the first letter seeds a search with only that cell
                    // marked as used.
                    if (grid.charAt(startPos) == word.charAt(0) && ((mask >> startPos) & 1L) == 1L) {
                        extendPlacement(candidatePath, word, result, neighbors, mask, grid, 0,
                                startPos, 1L << startPos);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Depth-first search that writes the current cell at path[pathIdx] and recurses into each
     * neighbour that is in mask, not yet on the path and holds the next letter. path is shared and
     * overwritten by sibling branches, so a finished path is copied before it is stored; usedMask
     * needs no undo because each call gets its own copy of the long.
     */
    public static final void extendPlacement(int[] path, String word,
                                        ArrayList results,
                                        int[][] neighbors, long mask, String grid,
                                        int pathIdx, int currentCell, long usedMask) {
        path[pathIdx] = currentCell;
        final int wordLen = word.length();
        // For a one-letter word this holds at once, so the start cell alone is stored.
        if (pathIdx == wordLen - 1) {
            results.add(new WordPlacement(word, Arrays.copyOf(path, word.length()), usedMask));
            return;
        }
        int[] neighborList = neighbors[currentCell];
        for (int next : neighborList) {
            long nextBit = 1L << next;
            if ((mask & nextBit) != 0L && (usedMask & nextBit) == 0L && grid.charAt(next) == word.charAt(pathIdx + 1)) {
                extendPlacement(path, word, results, neighbors, mask, grid, pathIdx + 1,
                        next, nextBit | usedMask);
            }
        }
    }
}
