/*
 * Builds a worded hint for a thermometer puzzle from the grid size, the thermometer cell lists,
 * the per-line counts and a mask string. createHint prepares Components, parses the mask into
 * per-cell marks and returns null if the marks are already contradicted. It then tries a direct
 * deduction, which buildHintFromCase words, and otherwise a branching step, which buildWhatIfHint
 * words. In the marks, 0 is an open cell and 1 a filled one. Each Hint3 carries an id, the cells
 * to fill and to cross, two cell sets to highlight, a title and an explanation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class HintBuilder2 {
    public static final int DEFAULT_INDEX = 0;
    // Stability marker the decompiled code reads.
    public static final int stable = 0;

    static {
        // Builds the list of hint ids; the result is not kept.
        Collections2.listOf(new String[]{"from-the-bulb", "line-done", "line-room", "tip-cannot", "bulb-must", "what-if"});
    }

    /**
     * Direct deductions are tried before any supposition, so a "what-if" hint appears only when
     * findNextDeduction returns null. The result is null when the marks conflict or neither search
     * finds a step.
     */
    public static Hint3 createHint(int size, List<List<Integer>> lines, ArrayList<Integer> flowers, String mask) {
        // getClass() on lines and mask throws NullPointerException early if either is null.
        lines.getClass();
        mask.getClass();
        Components prepared = new Components(size, lines);
        int[] marks = ThermometerDeductions.parseMask(mask);
        if (ThermometerDeductions.isContradicted(prepared, flowers, marks)) {
            return null;
        }
        LineFound cased = ThermometerDeductions.findNextDeduction(4, prepared, flowers, marks);
        if (cased != null) {
            return buildHintFromCase(prepared, flowers, marks, cased);
        }
        Branch step = ThermometerDeductions.findBestStep(prepared, flowers, marks);
        if (step != null) {
            return buildWhatIfHint(prepared, flowers, marks, step);
        }
        return null;
    }

    /**
     * The kind of f picks the wording: 0 is a gap inside one thermometer, 1 a line that already
     * has its count, 2 a line with exactly enough open room, 3 a thermometer that cannot give the
     * line more, and any other kind a thermometer that must fill.
     */
    public static Hint3 buildHintFromCase(Components p, ArrayList<Integer> c, int[] m, LineFound f) {
        String explanation;
        String title;
        int i = p.size;
        List lines = (List) p.thermometers;
        // Every cell the deduction changes, filled or crossed, goes into one set.
        Set changed = CollectionUtils.toSet(CollectionUtils.concat(f.fill, f.cross));
        byte b = f.kind;
        if (b == 0) {
            Iterable line = (Iterable) lines.get(f.thermometer);
            ArrayList arrayList = new ArrayList();
            // Highlights only the thermometer cells that already carry a mark, filled or crossed,
            // as the evidence for the gap.
            for (Object cell : line) {
                if (m[((Number) cell).intValue()] != 0) {
                    arrayList.add(cell);
                }
            }
            Set effect = CollectionUtils.toSet(arrayList);
            if (!f.fill.isEmpty()) {
                // The crossing clause is appended only when the deduction also crosses cells.
                String crossSentence = !f.cross.isEmpty() ? " and cross out the ones above its cross." : ".";
                explanation = "A thermometer fills from its bulb with no gaps, so everything under its filled square is filled too. Fill the glowing squares" + crossSentence;
                title = "A thermometer has a gap under a filled square.";
            } else {
                explanation = "A thermometer fills from its bulb with no gaps, so nothing above an empty square can fill. Cross out the glowing squares.";
                title = "A thermometer has open squares above an empty one.";
            }
            return new Hint3("from-the-bulb", f.fill, f.cross, null, changed, effect, title, explanation, 8);
        }
        int i3 = f.line;
        String a = Texts.describeLine(i, i3);
        String b2 = Texts.capitalize(a);
        ArrayList lineCells = Arrangements.lineCells(i, i, i3);
        // c holds the required filled count for each line, indexed the same way as f.line.
        int intValue = ((Number) c.get(i3)).intValue();
        int filledCount = 0;
        for (Object cell : lineCells) {
            // The check on ++filledCount < 0 guards against int overflow; with fewer than 2^31
            // cells it never fires.
            if (m[((Number) cell).intValue()] == 1 && ++filledCount < 0) {
                Collections2.throwCountOverflow();
                throw null;
            }
        }
        int openCount = 0;
        for (Object cell : lineCells) {
            if (m[((Number) cell).intValue()] == 0 && ++openCount < 0) {
                Collections2.throwCountOverflow();
                throw null;
            }
        }
        // Filled squares the line still lacks, for example a count of 3 with 1 already filled
        // gives needed = 2.
        int needed = intValue - filledCount;
        LinkedHashSet lineEffect = SetUtil.withElement(CollectionUtils.toSet(lineCells), (i * i) + i3);
        switch (b) {
            case 1:
                title = b2 + " already has its " + intValue + ".";
                if (intValue == 0) {
                    // A count of 0 gets its own wording because there is nothing to already have.
                    explanation = b2 + " counts 0, so nothing in it is filled. Cross out the glowing squares.";
                } else {
                    explanation = b2 + " needs " + intValue + " filled and already has them, so every other square there stays empty. Cross out the glowing squares.";
                }
                return new Hint3("line-done", f.fill, f.cross, null, lineEffect, lineEffect, title, explanation, 8);
            case 2:
                title = "Count the open squares in " + a + ".";
                // Singular or plural to match openCount.
                String str = openCount == 1 ? "square" : "squares";
                explanation = b2 + " needs " + needed + " more filled and has exactly " + openCount + " open " + str + ", so all of them fill.";
                return new Hint3("line-room", f.fill, f.cross, null, lineEffect, lineEffect, title, explanation, 8);
            case 3:
                Iterable line2 = (Iterable) lines.get(f.thermometer);
                ArrayList arrayList2 = new ArrayList();
                // Collects the open cells this thermometer has inside the line; they are
                // highlighted with the crossed cells.
                for (Object cell : line2) {
                    int index = ((Number) cell).intValue();
                    if (lineCells.contains(index) && m[index] == 0) {
                        arrayList2.add(cell);
                    }
                }
                title = b2 + " can't take all of one thermometer.";
                // Both wordings go to Texts.firstShortString, which picks the explanation.
                explanation = Texts.firstShortString(Collections2.listOf(new String[]{
                        b2 + " needs only " + needed + " more. The glowing thermometer fills from its bulb, so it can give " + a + " at most " + needed + ": its next square there, and everything above it, stay empty. Cross them out.",
                        b2 + " needs only " + needed + " more, so the glowing thermometer gives it at most " + needed + ": its next square there, and all above, stay empty."}));
                Set crossedEffect = CollectionUtils.toSet(CollectionUtils.concat(f.cross, arrayList2));
                LinkedHashSet tipEffect = SetUtil.withAll(lineEffect, (Iterable) lines.get(f.thermometer));
                return new Hint3("tip-cannot", f.fill, f.cross, null, crossedEffect, tipEffect, title, explanation, 8);
            default:
                // Open squares of the line that lie in the glowing thermometer.
                int i7 = 0;
                // Counts the open cells of the line that belong to the glowing thermometer, using
                // the same overflow guard as above.
                for (Object cell : (Iterable) lines.get(f.thermometer)) {
                    int index = ((Number) cell).intValue();
                    if (lineCells.contains(index) && m[index] == 0 && ++i7 < 0) {
                        Collections2.throwCountOverflow();
                        throw null;
                    }
                }
                // Open room left to the other thermometers, for example 5 open cells minus 3 in
                // the glowing one gives 2.
                int thermometers = openCount - i7;
                // With needed 3 and 2 cells elsewhere, the glowing thermometer must give at least
                // 1.
                int givesAtLeast = needed - thermometers;
                title = b2 + " needs more than the other thermometers can give.";
                String plural = thermometers == 1 ? "square" : "squares";
                explanation = Texts.firstShortString(Collections2.listOf(new String[]{
                        b2 + " needs " + needed + " more, and the other thermometers have only " + thermometers + " open " + plural + " there, so the glowing one gives at least " + givesAtLeast + ". Fill it from the bulb to the glowing square.",
                        b2 + " needs " + needed + " more; the others have only " + thermometers + " open there, so the glowing thermometer fills from its bulb to here."}));
                Set filledEffect = CollectionUtils.toSet(f.fill);
                LinkedHashSet bulbEffect = SetUtil.withAll(lineEffect, (Iterable) lines.get(f.thermometer));
                return new Hint3("bulb-must", f.fill, f.cross, null, filledEffect, bulbEffect, title, explanation, 8);
        }
    }

    /**
     * Finds the cell's thermometer and its position along it. With startingFromTop true it walks
     * positions 0 up to that position, otherwise from that position to the end of the thermometer,
     * and keeps only cells whose mark is 0.
     */
    public static ArrayList openCells(Components components, int[] mask, int cell, boolean startingFromTop) {
        List line = (List) ((List) components.thermometers).get(((int[]) components.thermometerOf)[cell]);
        int i = ((int[]) components.positionOf)[cell];
        // Position 0 is the bulb end, which the what-if hint fills "from its bulb up".
        IntSteps progressionFromTo = startingFromTop ? new IntRange2(0, i, 1) : Ranges.until(i, line.size());
        ArrayList lineIndexes = new ArrayList(Collections2.sizeOrDefault(progressionFromTo, 10));
        Iterator it = progressionFromTo.iterator();
        while (((IntProgressionIterator) it).hasMore) {
            Strings.addValue((Number) line.get(((IntProgressionIterator) it).nextInt()), lineIndexes);
        }
        ArrayList destination = new ArrayList();
        for (Object element : lineIndexes) {
            if (mask[((Number) element).intValue()] == 0) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Words a supposition about one cell. b.mode 1 supposes the cell fills, any other mode
     * supposes it stays empty, and the hint applies the opposite. Three explanations are built,
     * detailed, brief and one-line, and one is chosen.
     */
    public static Hint3 buildWhatIfHint(Components p, ArrayList<Integer> c, int[] m, Branch b) {
        int i = p.size;
        int i2 = b.cell;
        ArrayList lines = b.lines;
        int i3 = b.line;
        boolean fills = b.mode == 1;
        String condition = fills ? "If the glowing square were filled (its thermometer with it)"
                : "If the glowing square were empty (and all above it)";
        String lineName = Texts.describeLine(i, i3);
        // The clause that closes the chain of reasoning, naming the line whose count could no
        // longer be reached.
        String cantConnect = lineName + " could no longer hold " + c.get(i3);
        String conclusion = fills ? "So it stays empty: cross it out." : "So it fills, from its bulb up.";
        String[] variants = new String[3];
        variants[0] = describeLines(b, cantConnect, condition, conclusion, i, true);
        variants[1] = describeLines(b, cantConnect, condition, conclusion, i, false);
        variants[2] = condition + ", " + cantConnect + " within " + lines.size() + " lines. " + conclusion;
        String explanation = Texts.firstShortString(Collections2.listOf(variants));
        ArrayList touched = new ArrayList();
        // Gathers every cell any branch line would settle, so all of them are highlighted.
        for (Object element : lines) {
            BranchLine branchLine = (BranchLine) element;
            MutableCollections.addAll(touched, CollectionUtils.concat(branchLine.fills, branchLine.empties));
        }
        LinkedHashSet effect = SetUtil.withElement(CollectionUtils.toSet(touched), (i * i) + i3);
        NoItems none = NoItems.INSTANCE;
        List filled;
        List crossed;
        // If filling leads to the contradiction, open cells from this one to the end of its
        // thermometer are crossed; otherwise open cells from the bulb up to it are filled.
        if (fills) {
            crossed = openCells(p, m, i2, false);
            filled = none;
        } else {
            filled = openCells(p, m, i2, true);
            crossed = none;
        }
        // Only the supposed cell is in focus.
        Set focus = GridFactory.singletonSet(i2);
        String title = "Suppose the glowing square " + (fills ? "fills" : "stays empty") + ".";
        return new Hint3("what-if", filled, crossed, null, focus, effect, title, explanation, 8);
    }

    /**
     * Turns each branch line into a clause and joins them with cantConnect as the last clause.
     * Detailed clauses split the counts, for example "<line> would fill 2" with no empty part when
     * empties is 0; brief ones give the total, "<line> would settle 2".
     */
    public static final String describeLines(Branch b, String cantConnect, String condition, String conclusion, int i, boolean detailed) {
        ArrayList arrayList = b.lines;
        ArrayList arrayList2 = new ArrayList(Collections2.sizeOrDefault(arrayList, 10));
        for (Object element : arrayList) {
            BranchLine branchLine = (BranchLine) element;
            String a = Texts.describeLine(i, branchLine.line);
            ArrayList fills = branchLine.fills;
            String sentence;
            if (!detailed) {
                sentence = a + " would settle " + (branchLine.empties.size() + fills.size());
            } else {
                String fillPart = fills.size() > 0 ? "fill " + fills.size() : null;
                String emptyPart = branchLine.empties.size() > 0 ? "empty " + branchLine.empties.size() : null;
                // Zero counts become null and are dropped here, so a clause never mentions "fill
                // 0".
                List parts = Collections2.listOfNotNull(new String[]{fillPart, emptyPart});
                sentence = a + " would " + CollectionUtils.join(parts, " and ", null, null, null, 62);
            }
            arrayList2.add(sentence);
        }
        // The flag passed to joinWithConjunctionDefault is true only when more than one branch
        // line exists.
        return condition + ", " + Texts.joinWithConjunctionDefault(2, CollectionUtils.withItem(arrayList2, cantConnect), arrayList.size() > 1, null) + ". " + conclusion;
    }
}
