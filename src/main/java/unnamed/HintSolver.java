/*
 * Produces hints for a number-circling puzzle and word-level deductions for a mini crossword. For
 * the number puzzle, findHint turns the cell-state string into codes and asks tryHintForCircle for
 * a hint on each of the 2 × size lines. It keeps the hint whose reason comes earliest in reasons,
 * and falls back to a supposition hint from buildWhatIfHint; buildHint and describeNumbers turn
 * line positions into cell numbers and English text. For the crossword, findDeduction builds each
 * word's fitting dictionary words, then tries three steps of growing strength, using
 * crossingLetters to narrow a word by the letters its crossing words still allow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class HintSolver {
    // Hint reasons in order of preference: when several lines give a hint, the earliest reason wins.
    public static final List reasons = ListUtils2.listOf(new String[]{"line-done", "too-big", "too-much", "all-left", "every-way", "what-if"});

    /**
     * values and cellStates are indexed by grid cell and targets by line number. Returns null when
     * no line gives a hint and findBranchCell finds no cell to suppose.
     */
    public static Hint3 findHint(int size, int[] values, ArrayList targets, String cellStates) {
        // Throws NullPointerException at once when cellStates is null.
        cellStates.getClass();
        int length = cellStates.length();
        // 'o' marks a circled cell (1), 'x' a removed one (2), anything else is still open (0).
        int[] codes = new int[length];
        for (int index = 0; index < length; index++) {
            char c = cellStates.charAt(index);
            codes[index] = c != 'o' ? c != 'x' ? 0 : 2 : 1;
        }
        // Lines are numbered 0 to 2*size-1. The same numbering indexes targets and the highlight
        // marker size*size+line.
        int lineCount = 2 * size;
        Hint3 bestHint = null;
        int bestPriority = Integer.MAX_VALUE;
        for (int line = 0; line < lineCount; line++) {
            Hint3 lineHint = tryHintForCircle(size, values, targets, codes, line);
            if (lineHint != null) {
                int priority = HintSolver.reasons.indexOf(lineHint.kind);
                if (priority < bestPriority) {
                    bestHint = lineHint;
                    bestPriority = priority;
                }
            }
        }
        if (bestHint != null) {
            return bestHint;
        }
        // Reached only when no single line settles a cell; findBranchCell picks a cell to suppose,
        // or returns null.
        Branch branchCell = WordGridUtils.findBranchCell(size, values, targets, codes);
        return branchCell == null ? null : HintSolver.buildWhatIfHint(size, values, targets, branchCell);
    }

    /**
     * Returns null unless intersectCandidates gives a settle array with at least one nonzero
     * entry. The first nonzero entry ends the loop with a return, so the array's other entries are
     * read only in the every-way case.
     */
    public static Hint3 tryHintForCircle(int size, int[] values, ArrayList targets, int[] codes, int line) {
        ArrayList cells = IndexUtils.lineIndices(size, size, line);
        int[] lineValues = new int[size];
        for (int index = 0; index < size; index++) {
            lineValues[index] = values[((Number) cells.get(index)).intValue()];
        }
        int[] lineCodes = new int[size];
        for (int index = 0; index < size; index++) {
            lineCodes[index] = codes[((Number) cells.get(index)).intValue()];
        }
        // targets needs an entry for every line number, not only for the first size lines.
        int currentTarget = ((Number) targets.get(line)).intValue();
        int[] solution = WordGridUtils.intersectCandidates(lineValues, lineCodes, currentTarget);
        if (solution != null) {
            int length = solution.length;
            int index = 0;
            while (index < length) {
                if (solution[index] == 0) {
                    index++;
                    continue;
                }
                // Some cell of this line can be settled: explain it with the simplest reason.
                String lineName = EnglishText.describeLine(size, line);
                String lineLabel = EnglishText.capitalize(lineName);
                // undecided, circles and notCrossedOut hold line positions 0 to size-1, not grid
                // cell numbers; buildHint converts them later.
                IntRange openRange = Ranges.until(0, size);
                ArrayList undecided = new ArrayList();
                Iterator openIterator = openRange.iterator();
                while (((IntProgressionIterator) openIterator).hasNext) {
                    Object next = ((IntProgressionIterator) openIterator).next();
                    if (lineCodes[((Number) next).intValue()] == 0) {
                        undecided.add(next);
                    }
                }
                IntRange circleRange = Ranges.until(0, size);
                ArrayList circles = new ArrayList();
                Iterator circleIterator = circleRange.iterator();
                while (((IntProgressionIterator) circleIterator).hasNext) {
                    Object next = ((IntProgressionIterator) circleIterator).next();
                    if (lineCodes[((Number) next).intValue()] == 1) {
                        circles.add(next);
                    }
                }
                Iterator circleSumIterator = circles.iterator();
                int circlesSum = 0;
                while (circleSumIterator.hasNext()) {
                    circlesSum += lineValues[((Number) circleSumIterator.next()).intValue()];
                }
                IntRange keptRange = Ranges.until(0, size);
                ArrayList notCrossedOut = new ArrayList();
                Iterator keptIterator = keptRange.iterator();
                while (((IntProgressionIterator) keptIterator).hasNext) {
                    Object next = ((IntProgressionIterator) keptIterator).next();
                    if (lineCodes[((Number) next).intValue()] != 2) {
                        notCrossedOut.add(next);
                    }
                }
                Iterator keptSumIterator = notCrossedOut.iterator();
                // remaining is the largest sum the line can still reach: the circled values plus
                // the open ones, with crossed-out values left out.
                int remaining = 0;
                while (keptSumIterator.hasNext()) {
                    remaining += lineValues[((Number) keptSumIterator.next()).intValue()];
                }
                // The extra element size*size+line lies past every cell number and is distinct for
                // each line; it is added alongside the line's cells.
                LinkedHashSet highlight = LinkedSetUtil.plus(CollectionUtils.toSet(cells), (size * size) + line);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The checks run in a fixed order, line-done, all-left, too-big, too-much, before
                // the general every-way case, and the first one that applies is returned. Here the
                // circled values already reach the target, so every open cell is removed.
                if (circlesSum == currentTarget) {
                    return HintSolver.buildHint(highlight, cells, "line-done", emptyList, undecided, new StringBuilder(lineLabel).append(" already has its ").append(currentTarget).append(".").toString(), TextBuilder.finish2(new StringBuilder("The circled numbers in ").append(lineName).append(" already make ").append(currentTarget).append(", so nothing else there can stay: remove "), HintSolver.describeNumbers(lineValues, undecided, "and"), "."));
                }
                // Keeping every open cell only just reaches the target, so all open cells are
                // circled.
                if (remaining == currentTarget) {
                    return HintSolver.buildHint(highlight, cells, "all-left", undecided, emptyList, TextBuilder.concat3("Add up what is left in ", lineName, "."), TextBuilder.finish2(new StringBuilder("What is left in ").append(lineName).append(" adds up to exactly ").append(currentTarget).append(", so every number there stays: circle "), HintSolver.describeNumbers(lineValues, undecided, "and"), "."));
                }
                // need is what the open cells must still add, so an open value larger than need
                // would overshoot if circled. For example, with target 9 and circled 6, need is 3,
                // so an open 5 must go.
                int need = currentTarget - circlesSum;
                ArrayList bigPicks = new ArrayList();
                Iterator bigIterator = undecided.iterator();
                while (bigIterator.hasNext()) {
                    Object pick = bigIterator.next();
                    if (lineValues[((Number) pick).intValue()] > need) {
                        bigPicks.add(pick);
                    }
                }
                if (!bigPicks.isEmpty()) {
                    String needText;
                    if (circlesSum == 0) {
                        needText = lineLabel + " needs " + currentTarget;
                    } else {
                        needText = lineLabel + " needs " + currentTarget + " and its circled numbers make " + circlesSum + ", so only " + need + " more";
                    }
                    return HintSolver.buildHint(highlight, cells, "too-big", emptyList, bigPicks, lineLabel.concat(" has a number bigger than it needs."), new StringBuilder(needText).append(": ").append(HintSolver.describeNumbers(lineValues, bigPicks, "and")).append(" ").append(bigPicks.size() == 1 ? "is" : "are").append(" too big to stay. Remove ").append(bigPicks.size() == 1 ? "it" : "them").append(".").toString());
                }
                // under is how much the line can still drop, so an open value larger than under
                // must stay. For example, open values 6, 2, 3, 1 with target 9 give remaining 12
                // and under 3. Only the 6 is circled, because removing it leaves 6.
                int under = remaining - currentTarget;
                ArrayList orphans = new ArrayList();
                Iterator orphanIterator = undecided.iterator();
                while (orphanIterator.hasNext()) {
                    Object pick = orphanIterator.next();
                    if (lineValues[((Number) pick).intValue()] > under) {
                        orphans.add(pick);
                    }
                }
                if (!orphans.isEmpty()) {
                    return HintSolver.buildHint(highlight, cells, "too-much", orphans, emptyList, lineLabel.concat(" can't lose its biggest numbers."), new StringBuilder("What is left in ").append(lineName).append(" makes ").append(remaining).append(", ").append(under).append(" over its ").append(currentTarget).append(". Removing ").append(HintSolver.describeNumbers(lineValues, orphans, "or")).append(" would take away too much, so ").append(orphans.size() == 1 ? "it stays" : "they stay").append(". Circle ").append(orphans.size() == 1 ? "it" : "them").append(".").toString());
                }
                // In the every-way case the settle array is read per position: entries of 1 go
                // into the circle list and entries of 2 into the remove list.
                IntRange settledRange = Ranges.until(0, size);
                ArrayList solutions = new ArrayList();
                Iterator settledIterator = settledRange.iterator();
                while (((IntProgressionIterator) settledIterator).hasNext) {
                    Object next = ((IntProgressionIterator) settledIterator).next();
                    if (solution[((Number) next).intValue()] == 1) {
                        solutions.add(next);
                    }
                }
                IntRange removedRange = Ranges.until(0, size);
                ArrayList falses = new ArrayList();
                Iterator removedIterator = removedRange.iterator();
                while (((IntProgressionIterator) removedIterator).hasNext) {
                    Object next = ((IntProgressionIterator) removedIterator).next();
                    if (solution[((Number) next).intValue()] == 2) {
                        falses.add(next);
                    }
                }
                // The ways are listed by name only when there are at most three; otherwise only
                // their count is given.
                ArrayList ways = WordGridUtils.collectMatchingMasks(lineValues, lineCodes, currentTarget);
                String waysText;
                if (ways.size() <= 3) {
                    String listStr = CollectionUtils.joinToString(ways, " or ", null, null, new DispatchFunction(size, lineValues, (byte) 10), 30);
                    waysText = new StringBuilder(lineLabel).append(" makes ").append(currentTarget).append(" only as ").append(listStr).append(". ").toString();
                } else {
                    waysText = TextBuilder.finish2(Strings.builderWithInts(ways.size(), currentTarget, "There are ", " ways to make ", " in "), lineName, ". ");
                }
                String unwrappedConclusion;
                // The middle branch covers removals with no circles, and the last branch covers
                // circles with no removals.
                if (!solutions.isEmpty() && !falses.isEmpty()) {
                    String mustCircle = HintSolver.describeNumbers(lineValues, solutions, "and");
                    String mustCross = HintSolver.describeNumbers(lineValues, falses, "or");
                    unwrappedConclusion = "Every one uses " + mustCircle + " and none uses " + mustCross + ".";
                } else if (solutions.isEmpty()) {
                    String mustCross = HintSolver.describeNumbers(lineValues, falses, "or");
                    unwrappedConclusion = "None uses " + mustCross + ", so remove " + (falses.size() == 1 ? "it" : "them") + ".";
                } else {
                    String mustCircle = HintSolver.describeNumbers(lineValues, solutions, "and");
                    unwrappedConclusion = "Every one uses " + mustCircle + ", so circle " + (solutions.size() == 1 ? "it" : "them") + ".";
                }
                // The hint circles solutions and removes falses. The summary names the line and
                // target, and the details are one of three wordings chosen by pickVariant.
                return HintSolver.buildHint(highlight, cells, "every-way", solutions, falses, TextBuilder.concatWithInt("Look at the ways ", lineName, " can make ", currentTarget, "."), EnglishText.pickVariant(ListUtils2.listOf(new String[]{waysText.concat(unwrappedConclusion), Strings.finish3(Strings.builderWithInts(ways.size(), currentTarget, "There are ", " ways to make ", " in "), lineName, ". ", unwrappedConclusion), Strings.finishWithInt(TextBuilder.builderWithInt("Every way to make ", currentTarget, " in ", lineName, " settles "), falses.size() + solutions.size(), " of its numbers.")})));
            }
        }
        return null;
    }

    /**
     * circleIndices and crossIndices are positions within the line, and cells maps each one to its
     * grid cell number. The same highlight set fills both highlight slots of Hint3.
     */
    public static final Hint3 buildHint(LinkedHashSet highlight, ArrayList cells, String reason, List circleIndices, List crossIndices, String summary, String details) {
        // Line positions are turned into the grid's cell numbers.
        ArrayList circleNumbers = new ArrayList(ListUtils2.collectionSizeOrDefault(circleIndices, 10));
        Iterator circleIterator = circleIndices.iterator();
        while (circleIterator.hasNext()) {
            Strings.addIntValue((Number) cells.get(((Number) circleIterator.next()).intValue()), circleNumbers);
        }
        ArrayList crossNumbers = new ArrayList(ListUtils2.collectionSizeOrDefault(crossIndices, 10));
        Iterator crossIterator = crossIndices.iterator();
        while (crossIterator.hasNext()) {
            Strings.addIntValue((Number) cells.get(((Number) crossIterator.next()).intValue()), crossNumbers);
        }
        return new Hint3(reason, circleNumbers, crossNumbers, null, highlight, highlight, summary, details, 8);
    }

    /**
     * Names the values of arr at the line positions idxs, joined with conj ("and" or "or"). More
     * than four positions collapse to a count phrase.
     */
    public static String describeNumbers(int[] arr, ArrayList idxs, String conj) {
        String listStr;
        if (idxs.size() > 4) {
            listStr = TextBuilder.withCount(" numbers", idxs.size());
        } else {
            // When a value occurs more than once in the line, its square is named as well.
            boolean hasDup = false;
            if (!idxs.isEmpty()) {
                for (Object item : idxs) {
                    int idx = ((Number) item).intValue();
                    int cnt = 0;
                    // The count runs over the whole line arr, not only over idxs, so a value is
                    // flagged when any other square in the line shares it.
                    for (int val : arr) {
                        if (val == arr[idx]) {
                            cnt++;
                        }
                    }
                    // One repeated value is enough to label every listed value with its square,
                    // numbered from 1. For example, arr {3, 5, 3} with idxs {0, 1} gives "3 in
                    // square 1" and "5 in square 2", joined by conj.
                    if (cnt > 1) {
                        hasDup = true;
                        break;
                    }
                }
            }
            if (hasDup) {
                ArrayList mapped = new ArrayList(ListUtils2.collectionSizeOrDefault(idxs, 10));
                Iterator it = idxs.iterator();
                while (it.hasNext()) {
                    int idx = ((Number) it.next()).intValue();
                    mapped.add(arr[idx] + " in square " + (idx + 1));
                }
                listStr = "the ".concat(EnglishText.joinList(4, mapped, false, conj));
            } else {
                ArrayList mapped = new ArrayList(ListUtils2.collectionSizeOrDefault(idxs, 10));
                for (Object item : idxs) {
                    mapped.add(String.valueOf(arr[((Number) item).intValue()]));
                }
                listStr = "the ".concat(EnglishText.joinList(4, mapped, false, conj));
            }
        }
        return listStr;
    }

    /**
     * The hint makes the opposite move to the supposition: a supposed circle puts the cell in the
     * cross list, and a supposed removal puts it in the circle list. choice.line is used as a
     * line index, both for its description and for its highlight marker.
     */
    public static Hint3 buildWhatIfHint(int size, int[] values, ArrayList targets, Branch choice) {
        int cell = choice.cell;
        ArrayList lines = choice.lines;
        int targetCell = choice.line;
        // A choice.value of 1 means the supposition keeps the cell; any other value is read as
        // removing it.
        boolean circled = choice.value == 1;
        final String premise = Strings.concat4("If ", Strings.concatInt("the glowing ", values[cell]), " ", circled ? "stayed" : "went");
        String cellLabel = EnglishText.describeLine(size, targetCell);
        String consequence = cellLabel + " could no longer make " + targets.get(targetCell);
        String otherMove = circled ? "goes" : "stays";
        String conclusion = TextBuilder.concat3("So it ", otherMove, ".");
        // There are three wordings: the two describeLines forms (values kept and lost, or only
        // counts) and a short one that gives only how many lines the chain runs through.
        String details = EnglishText.pickVariant(ListUtils2.listOf(new String[]{describeLines(choice, consequence, premise, conclusion, size, values, true), describeLines(choice, consequence, premise, conclusion, size, values, false), premise + ", following " + lines.size() + " lines on, " + consequence + ". " + conclusion}));
        ArrayList allCells = new ArrayList();
        int lineCount = lines.size();
        for (int index = 0; index < lineCount; index++) {
            UnitConflict group = (UnitConflict) lines.get(index);
            // The highlight collects every cell kept or lost along the chain, plus the marker for
            // the line that can no longer reach its target.
            CollectionUtil.addAll(allCells, CollectionUtils.plusAll(group.keep, group.lose));
        }
        LinkedHashSet highlight = LinkedSetUtil.plus(CollectionUtils.toSet(allCells), (size * size) + targetCell);
        EmptyList emptyList = EmptyList.INSTANCE;
        List circleList = circled ? emptyList : ListUtils2.listOfOne(cell);
        List crossList = circled ? ListUtils2.listOfOne(cell) : emptyList;
        // Only the supposed cell fills the fifth Hint3 argument, which buildHint fills with the
        // whole highlight set.
        Set glowing = SharedUtils.singletonSet(cell);
        String summary = TextBuilder.concatIntSecond("Suppose the glowing ", values[cell], " ", circled ? "stays" : "goes", ".");
        return new Hint3("what-if", circleList, crossList, null, glowing, highlight, summary, details, 8);
    }

    /**
     * When severe is true, each line's kept and lost values are spelled out; when it is false,
     * only how many cells the line would settle is given.
     */
    public static final String describeLines(Branch choice, String consequence, String premise, String conclusion, int size, int[] values, boolean severe) {
        ArrayList mapped = new ArrayList(ListUtils2.collectionSizeOrDefault(choice.lines, 10));
        Iterator it = choice.lines.iterator();
        while (it.hasNext()) {
            String str;
            UnitConflict lineGroup = (UnitConflict) it.next();
            int idx = lineGroup.index;
            ArrayList lose = lineGroup.lose;
            ArrayList keep = lineGroup.keep;
            String label = EnglishText.describeLine(size, idx);
            if (!severe) {
                str = label + " would settle " + (keep.size() + lose.size());
            } else {
                ArrayList lineCells = IndexUtils.lineIndices(size, size, lineGroup.index);
                int[] lineValues = new int[size];
                for (int index = 0; index < size; index++) {
                    lineValues[index] = values[((Number) lineCells.get(index)).intValue()];
                }
                ArrayList circleLocal = new ArrayList(ListUtils2.collectionSizeOrDefault(keep, 10));
                Iterator keepIterator = keep.iterator();
                while (keepIterator.hasNext()) {
                    // keep and lose hold grid cell numbers; indexOf turns them back into positions
                    // in this line so describeNumbers can read lineValues.
                    circleLocal.add(Integer.valueOf(lineCells.indexOf(Integer.valueOf(((Number) keepIterator.next()).intValue()))));
                }
                ArrayList crossLocal = new ArrayList(ListUtils2.collectionSizeOrDefault(lose, 10));
                Iterator loseIterator = lose.iterator();
                while (loseIterator.hasNext()) {
                    crossLocal.add(Integer.valueOf(lineCells.indexOf(Integer.valueOf(((Number) loseIterator.next()).intValue()))));
                }
                String circleDesc = circleLocal.isEmpty() ? null : "keep ".concat(describeNumbers(lineValues, circleLocal, "and"));
                String crossDesc = crossLocal.isEmpty() ? null : "lose ".concat(describeNumbers(lineValues, crossLocal, "and"));
                // listOfNotNull drops an empty side, so a line that only loses cells reads, for
                // example, "would lose the 4".
                String result = TextBuilder.concat3(label, " would ", CollectionUtils.joinToString(ListUtils2.listOfNotNull(new String[]{circleDesc, crossDesc}), " and ", null, null, null, 62));
                str = result;
            }
            mapped.add(str);
        }
        // The consequence for the failing line is appended as the last item, after every step of
        // the chain.
        return premise + ", " + EnglishText.joinList(2, CollectionUtils.plusElement(mapped, consequence), true, null) + ". " + conclusion;
    }

    /** The mini crossword's deduction steps, simplest first (findDeduction tries them in this order). */
    public static final List STEPS = ListUtils2.listOf(new String[]{"one-word", "crossing", "all-words"});
    /** Letter positions in words, from the first (index 0). */
    public static final List ORDINALS = ListUtils2.listOf(new String[]{"first", "second", "third", "fourth", "fifth", "sixth",
            "seventh", "eighth", "ninth", "tenth", "eleventh", "twelfth", "thirteenth", "fourteenth", "fifteenth"});

    /** A mini crossword word as the grid shows it: its letters in capitals, _ for each blank square. */
    public static String pattern(String entries, GlyphSpec word) {
        StringBuilder builder = new StringBuilder(word.cells.length);
        for (int cell : word.cells) {
            char letter = entries.charAt(cell);
            builder.append(letter == ' ' ? '_' : Character.toUpperCase(letter));
        }
        return builder.toString();
    }

    /** The dictionary words that fit the letters word already holds (a blank fits any letter). */
    static ArrayList fittingWords(String entries, GlyphSpec word) {
        ArrayList result = new ArrayList();
        int[] cells = word.cells;
        for (String candidate : WordListUtils.wordsOfLength(cells.length)) {
            boolean fits = true;
            for (int position = 0; position < cells.length && fits; position++) {
                char letter = entries.charAt(cells[position]);
                // The grid letter is lowered before the comparison, so dictionary words are
                // matched in lower case. The inner loop stops at a candidate's first mismatch.
                fits = letter == ' ' || Character.toLowerCase(letter) == candidate.charAt(position);
            }
            if (fits) {
                result.add(candidate);
            }
        }
        return result;
    }

    static boolean hasBlank(String entries, GlyphSpec word) {
        for (int cell : word.cells) {
            // A space marks a blank square, as in pattern and fittingWords.
            if (entries.charAt(cell) == ' ') {
                return true;
            }
        }
        return false;
    }

    /** The letters the words of candidates have at position. */
    static Set lettersAt(List candidates, int position) {
        Set letters = new java.util.HashSet();
        for (Object candidate : candidates) {
            letters.add(((String) candidate).charAt(position));
        }
        return letters;
    }

    /**
     * Whether candidate, written into word index, leaves every word crossing it a word in words that fits (the
     * crossing word's fits at each shared square).
     */
    static boolean leavesCrossingsAWord(WordGraph graph, int index, String candidate, List[] words) {
        return leavesCrossingsAWord(candidate, crossingLetters(graph, index, words));
    }

    /**
     * For each square of word index, the letters every crossing word's fits in words allow there (null where no
     * word crosses): worked out once for all the word's candidates.
     */
    static Set[] crossingLetters(WordGraph graph, int index, List[] words) {
        int[] cells = ((GlyphSpec) graph.words.get(index)).cells;
        Set[] allowed = new Set[cells.length];
        for (int position = 0; position < cells.length; position++) {
            // graph.crossings maps a cell to (word index, position in that word) pairs; it may
            // include word index itself, which is skipped.
            for (Object item : (ArrayList) graph.crossings.get(cells[position])) {
                ValuePair pair = (ValuePair) item;
                int other = ((Integer) pair.first).intValue();
                if (other != index) {
                    Set letters = lettersAt(words[other], ((Integer) pair.second).intValue());
                    if (allowed[position] == null) {
                        allowed[position] = letters;
                    } else {
                        // lettersAt returns a new set on each call, so retainAll narrows only this
                        // square's set. With two crossing words, the square keeps only the letters
                        // both allow.
                        allowed[position].retainAll(letters);
                    }
                }
            }
        }
        return allowed;
    }

    /** Whether candidate's letters are all allowed (crossingLetters). */
    static boolean leavesCrossingsAWord(String candidate, Set[] allowed) {
        for (int position = 0; position < allowed.length; position++) {
            // A null entry puts no limit on that square.
            if (allowed[position] != null && !allowed[position].contains(candidate.charAt(position))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The first word with a blank that a step up to lastStep (an index in STEPS) settles, simplest step first:
     * one-word (one dictionary word fits its letters), crossing (several fit, but only one leaves each crossing
     * word a fitting word), all-words (every crossing worked through together, each square keeping only letters
     * both its words allow, until nothing changes, leaves it one word). Null when no step settles a word.
     */
    public static WordDeduction findDeduction(WordGraph graph, String entries, int lastStep) {
        int count = graph.words.size();
        // fits is built once from the current entries and is never narrowed; its sizes are the
        // candidate counts that the crossing and all-words results report.
        List[] fits = new List[count];
        for (int index = 0; index < count; index++) {
            fits[index] = fittingWords(entries, (GlyphSpec) graph.words.get(index));
        }
        if (lastStep >= 0) {
            for (int index = 0; index < count; index++) {
                // Words with no blank are skipped, so a finished word is never reported again.
                if (hasBlank(entries, (GlyphSpec) graph.words.get(index)) && fits[index].size() == 1) {
                    return new WordDeduction("one-word", index, (String) fits[index].get(0), 1, graph.crossingWords(index));
                }
            }
        }
        if (lastStep >= 1) {
            for (int index = 0; index < count; index++) {
                // Words with one fit are left to the one-word step, and words with no fits cannot
                // be settled.
                if (!hasBlank(entries, (GlyphSpec) graph.words.get(index)) || fits[index].size() < 2) {
                    continue;
                }
                ArrayList left = new ArrayList();
                // Crossings are checked against each crossing word's full fits, one word at a
                // time, with no narrowing carried between words.
                Set[] allowed = crossingLetters(graph, index, fits);
                for (Object candidate : fits[index]) {
                    if (leavesCrossingsAWord((String) candidate, allowed)) {
                        left.add(candidate);
                    }
                }
                if (left.size() == 1) {
                    return new WordDeduction("crossing", index, (String) left.get(0), fits[index].size(), graph.crossingWords(index));
                }
            }
        }
        if (lastStep >= 2) {
            List[] domains = new List[count];
            for (int index = 0; index < count; index++) {
                // These are copies, so narrowing domains leaves fits holding the unnarrowed
                // counts.
                domains[index] = new ArrayList(fits[index]);
            }
            boolean changed = true;
            // Each pass narrows every word against its crossing words' current domains, and later
            // words in a pass see the narrowing made earlier in it. Domains only shrink, so the
            // loop ends once a full pass removes nothing.
            while (changed) {
                changed = false;
                for (int index = 0; index < count; index++) {
                    ArrayList kept = new ArrayList();
                    Set[] allowed = crossingLetters(graph, index, domains);
                    for (Object candidate : domains[index]) {
                        if (leavesCrossingsAWord((String) candidate, allowed)) {
                            kept.add(candidate);
                        }
                    }
                    if (kept.size() != domains[index].size()) {
                        domains[index] = kept;
                        changed = true;
                    }
                }
            }
            for (int index = 0; index < count; index++) {
                // A domain emptied to zero is skipped, not reported.
                if (hasBlank(entries, (GlyphSpec) graph.words.get(index)) && domains[index].size() == 1) {
                    return new WordDeduction("all-words", index, (String) domains[index].get(0), fits[index].size(),
                            graph.crossingWords(index));
                }
            }
        }
        return null;
    }

    /** The word a clue hint reads from its answer: the first word (grid order) with a blank square, null for none. */
    public static Integer findClueWord(WordGraph graph, String entries) {
        for (int index = 0; index < graph.words.size(); index++) {
            if (hasBlank(entries, (GlyphSpec) graph.words.get(index))) {
                return index;
            }
        }
        return null;
    }
}
