/*
 * Turns a move found by the solver into a player-facing hint for a logic grid of people and
 * groups. findHint converts the state and parses the player's input grid, gives up if the input
 * already conflicts, then tries a direct deduction before a branching search. buildHint maps the
 * move's flags onto a kind from CLUE_KINDS, builds highlight sets from the cells the move touches,
 * and writes a one-line summary plus a full English explanation. Cell indices pack a person, a
 * group row and a column, which nameOf, encodeCell and describeRuleOutcome decode for the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ClueDescriber {
    /**
     * Order matters: buildHint indexes this list with the move's flags byte and branches on flags
     * 0 to 4. So position 0 is the plain clue case, 1 the only-one case, 2 link, 3 house and 4 the
     * supposition case.
     */
    public static final List CLUE_KINDS = CollectionHelper.listOf(new String[]{"clue", "only", "link", "house", "what-if"});

    public static String describeClue(WhosWhoState data, int index) {
        // Numbers the clue from 1 by passing index + 1, so index 0 is shown as clue 1, followed by
        // ClueText's wording of it.
        return Concat.format(index + 1, "Clue ", ": ", ClueText.describeClue(data, index));
    }

    /**
     * Returns null in two cases: the parsed input conflicts with the solver state, or neither
     * search finds a move. Otherwise the first move found is turned into a hint by buildHint.
     */
    public static SettingsModel findHint(WhosWhoState data, String input) {
        SolverGrid analysis = ClueText.toSolverState(data);
        // The input is parsed against a grid sized by the number of names and groups, so those
        // must match the grid the input was written for.
        WordPuzzle parsedGrid = ClueText.parseGrid(data.names.size(), data.groups.size(), input);
        if (ClueText.findConflict(analysis, parsedGrid) == null) {
            // A direct deduction is tried first, and the branching search runs only when it finds
            // nothing, so a deduction is always preferred over a branch move when one exists.
            GridConfig2 move = ClueText.findDeduction(analysis, parsedGrid, 2);
            if (move == null) {
                move = ClueText.findBranchMove(analysis, parsedGrid, 12);
                if (move == null) {
                    return null;
                }
            }
            return buildHint(data, parsedGrid, move);
        }
        return null;
    }

    /**
     * Builds a sentence of the form "rule <targets> out for <people>". Each cell gives a person
     * through nameOf and a target through encodeCell, and both lists are built from cells in the
     * same order.
     */
    public static final String describeRuleOutcome(WhosWhoState data, List cells) {
        ArrayList people = new ArrayList<>(CollectionHelper.sizeOrDefault(cells, 10));
        Iterator iterator = cells.iterator();
        while (iterator.hasNext()) {
            people.add(nameOf(data, ((Number) iterator.next()).intValue()));
        }
        List peopleList = ListOps.toList(people);
        ArrayList targets = new ArrayList<>(CollectionHelper.sizeOrDefault(cells, 10));
        Iterator targetIterator = cells.iterator();
        while (targetIterator.hasNext()) {
            int cell = ((Number) targetIterator.next()).intValue();
            targets.add(ClueText.describeWithArticle(data, encodeCell(data, cell)));
        }
        return Concat.concat("rule ", Texts.describeList(6, ListOps.toList(targets), false, null), " out for ", Texts.describeList(6, peopleList, false, null));
    }

    // Same column, moved into the next group row (wrapping around the groups).
    public static int encodeCell(WhosWhoState data, int index) {
        List names = data.names;
        // Worked example with 4 names and 3 groups, index 22: 22 / 4 = 5, 5 % 3 = 2, so row 3
        // starts at 12, and column 22 % 4 = 2 gives 14. The + 1 keeps the result out of row 0, and
        // the modulo keeps it within rows 1 to groups.size().
        int row = index / names.size() % data.groups.size() + 1;
        int rowStart = names.size() * row;
        return index % names.size() + rowStart;
    }

    /**
     * The five move fields read below drive both the highlight sets and the explanation, and the
     * flags byte selects one of five wording branches. Returns null only when the supposition
     * branch meets a conflict style it does not handle.
     */
    public static SettingsModel buildHint(WhosWhoState data, WordPuzzle parsed, GridConfig2 conflict) {
        List groups = data.groups;
        List names = data.names;
        byte type = conflict.flags;
        int owner = conflict.columns;
        int begin = conflict.spanY;
        int end = conflict.spanX;
        int clue = conflict.index;
        String kind = (String) CLUE_KINDS.get(type);
        List items = conflict.items;
        List tags = conflict.tags;
        // Every cell the move touches, items and tags together, is reduced to its row by dividing
        // by the number of names, and the distinct rows become the rows set.
        ArrayList combined = ListOps.plus(items, tags);
        ArrayList rowList = new ArrayList<>(CollectionHelper.sizeOrDefault(combined, 10));
        int combinedSize = combined.size();
        int i = 0;
        while (i < combinedSize) {
            Object o = combined.get(i);
            i++;
            rowList.add(Integer.valueOf(((Number) o).intValue() / names.size()));
        }
        Set rows = ListOps.toSet(rowList);
        // Stays empty unless end points below row 0; then it holds the cells linked to end.
        Set linked = EmptyItemSet.INSTANCE;
        Set clueSet;
        if (clue >= 0) {
            // clues are marked by their index plus 1000
            clueSet = SetFactory.setOf(clue + 1000);
        } else {
            clueSet = linked;
        }
        // A negative end, or an end in row 0, leaves linked empty. Example with 4 names and 3
        // groups: end 9 gives row 2 and column 1, and if parsed links indices 0 and 2 to cell 9,
        // linked becomes {3 * 0 + 1, 3 * 2 + 1} = {1, 7}.
        if (end >= 0 && end / names.size() != 0) {
            int column = end / names.size() - 1;
            IndexRange range = RangeUtils.until(0, names.size());
            ArrayList matches = new ArrayList<>();
            Iterator iterator = range.iterator();
            // The loop reads the iterator's hasMore field rather than calling hasNext, so the
            // iterator from RangeUtils.until must be an IndexRangeIterator or the cast fails.
            while (((IndexRangeIterator) iterator).hasMore) {
                Object o = ((IndexRangeIterator) iterator).next();
                if (parsed.isLinked(((Number) o).intValue(), end)) {
                    matches.add(o);
                }
            }
            ArrayList cells = new ArrayList<>(CollectionHelper.sizeOrDefault(matches, 10));
            int matchCount = matches.size();
            int j = 0;
            while (j < matchCount) {
                Object o = matches.get(j);
                j++;
                int value = ((Number) o).intValue();
                cells.add(Integer.valueOf(groups.size() * value + column));
            }
            linked = ListOps.toSet(cells);
        }
        // highlighted holds the clue marker, if any, plus the linked cells.
        LinkedHashSet highlighted = SetUtil.union(clueSet, (Iterable) linked);
        String summary;
        // Summary per kind: only-one names the owner when owner >= 0, supposition names the person
        // encoded in begin (the same arithmetic as nameOf), and every other kind points at clue
        // number clue + 1.
        if (type != 1) {
            if (type != 4) {
                summary = Concat.wrap(clue + 1, "Read clue ", " against your lines.");
            } else {
                summary = Concat.concat3("Try supposing something about ", names.get(begin / names.size() / groups.size()), ".");
            }
        } else {
            summary = owner >= 0 ? Concat.concat3("Look at what ", names.get(owner), " can still have.")
                    : "Look for a thing only one person can still have.";
        }
        // eliminated is the touched rows plus the clue marker; confirmed is highlighted with the
        // row values removed.
        LinkedHashSet eliminated = SetUtil.union(rows, (Iterable) clueSet);
        Set confirmed = SetUtil.minus(highlighted, (Iterable) rows);
        List clues = data.clues;
        int nameCount = names.size();
        List labels = conflict.labels;
        int target = conflict.rows;
        String explanation;
        // Branches on flags: 0 takes the far else, 1 the only-one case, 2 the link case, 3 the
        // house case, and any other value the supposition case.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // Only the house case with an owner fills this in; elsewhere it stays empty.
                    String prefix = "";
                    if (type != 3) {
                        // Supposition case: begin names the person and, through encodeCell, what
                        // is supposed about them. labels are the steps that follow from it, and
                        // tags are the cells ruled out at the end.
                        String subject = nameOf(data, begin);
                        List steps;
                        // Up to three steps are spelled out one by one; longer chains are
                        // compressed into a list of the clue numbers they used.
                        if (labels.size() <= 3) {
                            ArrayList stepTexts = new ArrayList<>(CollectionHelper.sizeOrDefault(labels, 10));
                            steps = stepTexts;
                            for (GridConfig2 step : (List<GridConfig2>) labels) {
                                int stepClue = step.index;
                                Iterable stepTags = step.tags;
                                List stepItems = step.items;
                                String clueNote;
                                // Steps with a negative index came from no clue and get no note;
                                // the rest show their clue numbered from 1.
                                if (stepClue >= 0) {
                                    stepClue++;
                                    clueNote = Concat.wrap(stepClue, " (clue ", ")");
                                } else {
                                    clueNote = "";
                                }
                                String line;
                                // A step with items states what the first item's person is. A step
                                // without items lists the tag people and every option they lost,
                                // the first worded with describeBeing and the rest joined with
                                // "or".
                                if (!stepItems.isEmpty()) {
                                    int cell = ((Number) stepItems.get(0)).intValue();
                                    String who = nameOf(data, cell);
                                    line = who + " " + ClueText.describeIs(data, encodeCell(data, cell)) + clueNote;
                                } else {
                                    ArrayList whoList = new ArrayList<>(CollectionHelper.sizeOrDefault(stepTags, 10));
                                    for (Number number : (Iterable<Number>) stepTags) {
                                        whoList.add(nameOf(data, number.intValue()));
                                    }
                                    List people = ListOps.toList(whoList);
                                    ArrayList cellList = new ArrayList<>(CollectionHelper.sizeOrDefault(stepTags, 10));
                                    for (Number number : (Iterable<Number>) stepTags) {
                                        cellList.add(Integer.valueOf(encodeCell(data, number.intValue())));
                                    }
                                    List cells = ListOps.toList(cellList);
                                    // A step with no items must have at least one tag, or
                                    // cells.get(0) throws.
                                    String first = ClueText.describeBeing(data, ((Number) cells.get(0)).intValue());
                                    String rest;
                                    if (cells.size() > 1) {
                                        Iterable others = ListOps.drop(cells, 1);
                                        ArrayList otherTexts = new ArrayList<>(CollectionHelper.sizeOrDefault(others, 10));
                                        for (Number number : (Iterable<Number>) others) {
                                            otherTexts.add(ClueText.describeWithArticle(data, number.intValue()));
                                        }
                                        rest = " or ".concat(Texts.describeList(4, otherTexts, false, "or"));
                                    } else {
                                        rest = "";
                                    }
                                    String options = first.concat(rest);
                                    line = Concat.concat(Texts.describeList(6, people, false, null), " can't ", options, clueNote);
                                }
                                stepTexts.add(line);
                            }
                        } else {
                            // Steps without a clue are skipped, and distinct drops repeated
                            // numbers, so steps with indices 1, 1 and 4 yield the clue numbers 2
                            // and 5.
                            ArrayList clueNumbers = new ArrayList<>();
                            Iterator iterator = labels.iterator();
                            while (iterator.hasNext()) {
                                int stepClue = ((GridConfig2) iterator.next()).index;
                                Integer number;
                                if (stepClue >= 0) {
                                    stepClue++;
                                    number = stepClue;
                                } else {
                                    number = null;
                                }
                                if (number != null) {
                                    clueNumbers.add(number);
                                }
                            }
                            Iterable ordered = ListOps.distinct(ListOps.toList(clueNumbers));
                            ArrayList numberTexts = new ArrayList<>(CollectionHelper.sizeOrDefault(ordered, 10));
                            for (Number number : (Iterable<Number>) ordered) {
                                numberTexts.add(String.valueOf(number.intValue()));
                            }
                            steps = CollectionHelper.listOfOne("following clues " + Texts.describeList(6, numberTexts, false, null) + " and what they leave");
                        }
                        // The style tells how the supposition failed and becomes the last link of
                        // the chain; an unhandled non-null style runs Check.fail and makes the
                        // whole hint null.
                        Conflict style = conflict.style;
                        String contradiction;
                        if (style instanceof EmptyCellConflict) {
                            EmptyCellConflict emptyCell = (EmptyCellConflict) style;
                            Object person = names.get(emptyCell.cell);
                            // The category key is looked up by the value stored in groups at that
                            // position, not by the position itself.
                            Object key = PuzzleData.categoryKeys.get(((Number) groups.get(emptyCell.category)).intValue());
                            contradiction = person + " has no " + key + " left";
                        } else if (style instanceof ColumnConflict) {
                            ColumnConflict column = (ColumnConflict) style;
                            // The cell index is rebuilt from a column counted from row 1 plus an
                            // offset: with 4 names, column 1 and offset 2 give (1 + 1) * 4 + 2 =
                            // 10.
                            contradiction = "nobody can ".concat(ClueText.describeBeing(data, (column.column + 1) * nameCount + column.offset));
                        } else if (style instanceof Clue2) {
                            contradiction = Concat.wrap(((Clue2) style).clue + 1, "clue ", " can't hold");
                        } else {
                            if (style != null) {
                                Check.fail();
                                return null;
                            }
                            contradiction = "nothing fits";
                        }
                        // The steps and the contradiction are joined into one chain of text, with
                        // the contradiction last.
                        String chain = Texts.describeList(2, ListOps.plusElement(steps, contradiction), true, null);
                        String assumption = ClueText.describeIs(data, encodeCell(data, begin));
                        String outcome = describeRuleOutcome(data, tags);
                        explanation = Concat.appendAll(Concat.builder("Suppose ", subject, " ", assumption, ": then "), chain, ". So ", outcome, ".");
                    } else {
                        // House case: clue must be a valid clue index here, since clues.get throws
                        // on a negative one.
                        Clue clueData = (Clue) clues.get(clue);
                        String clueText = describeClue(data, clue);
                        String relation;
                        // Kind 2 clues are worded as adjacency; for other kinds the side depends
                        // on whether target equals the clue's own index.
                        if (clueData.kind == 2) {
                            relation = "next to";
                        } else if (target == clueData.index) {
                            relation = "somewhere right of";
                        } else {
                            relation = "somewhere left of";
                        }
                        String being = ClueText.describeBeing(data, end);
                        // With an owner, the tags are listed as houses numbered by column from 1:
                        // with 5 names, tag 13 gives 13 % 5 + 1 = house 4.
                        if (owner >= 0) {
                            String person = (String) names.get(owner);
                            ArrayList houses = new ArrayList<>(CollectionHelper.sizeOrDefault(tags, 10));
                            Iterator iterator = tags.iterator();
                            while (iterator.hasNext()) {
                                houses.add("house " + (((Number) iterator.next()).intValue() % nameCount + 1));
                            }
                            String houseList = Texts.describeList(4, houses, false, "or");
                            // The owner's known fact is prepended only when target lies below row
                            // 0.
                            if (target / nameCount != 0) {
                                prefix = person + " " + ClueText.describeIs(data, target) + ", and ";
                            }
                            String outcome = describeRuleOutcome(data, tags);
                            StringBuilder builder = Concat.builder(prefix, "nobody who could ", being, " can live ", relation);
                            TextBuilder.append(builder, " ", houseList, ", so ", outcome);
                            explanation = TextBuilder.concat(clueText, " ", Texts.capitalize(builder.append(".").toString()));
                        } else {
                            // Without an owner the tags are read as people; a single person is
                            // named again at the end, otherwise the text says "any of them".
                            ArrayList people = new ArrayList<>(CollectionHelper.sizeOrDefault(tags, 10));
                            Iterator iterator = tags.iterator();
                            while (iterator.hasNext()) {
                                people.add(nameOf(data, ((Number) iterator.next()).intValue()));
                            }
                            String who = people.size() == 1 ? (String) people.get(0) : "any of them";
                            String peopleList = Texts.describeList(6, people, false, null);
                            String outcome = describeRuleOutcome(data, tags);
                            StringBuilder builder = Concat.builder(clueText, " Wherever ", peopleList, " can live, nobody who could ", being);
                            TextBuilder.append(builder, " can live ", relation, " ", who);
                            explanation = Concat.appendTail(builder, ", so ", outcome, ".");
                        }
                    }
                } else {
                    // Link case: non-empty items means the owner's fact at end forces the fact at
                    // target; otherwise the tags are cells ruled out, explained from the owner or
                    // from the clue's cells.
                    Clue clueData = (Clue) clues.get(clue);
                    String clueText = describeClue(data, clue);
                    if (!items.isEmpty()) {
                        String person = (String) names.get(owner);
                        String firstState = ClueText.describeIs(data, end);
                        String secondState = ClueText.describeIs(data, target);
                        StringBuilder builder = Concat.builder(clueText, " ", person, " ", firstState);
                        TextBuilder.append(builder, ", so ", person, " ", secondState);
                        explanation = builder.append(" too.").toString();
                    } else {
                        String outcome;
                        StringBuilder builder;
                        if (owner >= 0) {
                            // A kind 1 clue states the owner's fact through end, while other kinds
                            // state it through the clue's own index.
                            if (clueData.kind == 1) {
                                String person = (String) names.get(owner);
                                String state = ClueText.describeIs(data, end);
                                outcome = describeRuleOutcome(data, tags);
                                builder = Concat.builder(clueText, " ", person, " ", state);
                            } else {
                                String person = (String) names.get(owner);
                                String state = ClueText.describeIs(data, clueData.index);
                                outcome = describeRuleOutcome(data, tags);
                                builder = Concat.builder(clueText, " ", person, " ", state);
                            }
                            explanation = Concat.appendTail(builder, ", so ", outcome, ".");
                        } else if (clueData.kind != 0) {
                            ArrayList people = new ArrayList<>(CollectionHelper.sizeOrDefault(tags, 10));
                            Iterator iterator = tags.iterator();
                            while (iterator.hasNext()) {
                                people.add(nameOf(data, ((Number) iterator.next()).intValue()));
                            }
                            String peopleList = Texts.describeList(6, people, false, null);
                            String firstCell = Texts.capitalize(ClueText.describeWithArticle(data, clueData.firstCell));
                            String secondCell = ClueText.describeWithArticle(data, clueData.secondCell);
                            outcome = describeRuleOutcome(data, tags);
                            StringBuilder pair = Concat.builder(clueText, " ", firstCell, " and ", secondCell);
                            TextBuilder.append(pair, " are both ruled out for ", peopleList, ", so ", outcome);
                            explanation = pair.append(".").toString();
                        } else {
                            // No owner and kind 0: only the cell at end is ruled out.
                            ArrayList people = new ArrayList<>(CollectionHelper.sizeOrDefault(tags, 10));
                            Iterator iterator = tags.iterator();
                            while (iterator.hasNext()) {
                                people.add(nameOf(data, ((Number) iterator.next()).intValue()));
                            }
                            String peopleList = Texts.describeList(6, people, false, null);
                            String cellText = Texts.capitalize(ClueText.describeWithArticle(data, end));
                            outcome = describeRuleOutcome(data, tags);
                            builder = Concat.builder(clueText, " ", cellText, " is ruled out for ", peopleList);
                            explanation = Concat.appendTail(builder, ", so ", outcome, ".");
                        }
                    }
                }
            } else {
                // Only-one case: items must hold at least one cell, whose encoded row minus 1
                // gives the group. With 4 names and 3 groups, item 22 encodes to 14, so group = 14
                // / 4 - 1 = 2.
                int item = ((Number) items.get(0)).intValue();
                String person = nameOf(data, item);
                int cell = encodeCell(data, item);
                int group = cell / nameCount - 1;
                String state;
                StringBuilder builder;
                // owner >= 0 means the person has one option left in the category; otherwise the
                // cell has one person left.
                if (owner >= 0) {
                    Object key = PuzzleData.categoryKeys.get(((Number) groups.get(group)).intValue());
                    state = ClueText.describeIs(data, cell);
                    builder = new StringBuilder("Every other ");
                    builder.append(key);
                    builder.append(" is ruled out for ");
                    builder.append(person);
                    builder.append(", so ");
                } else {
                    String cellText = ClueText.describeWithArticle(data, cell);
                    state = ClueText.describeIs(data, cell);
                    builder = Concat.builder("Everyone but ", person, " is ruled out for ", cellText, ", so ");
                }
                explanation = Concat.appendAll(builder, person, " ", state, ".");
            }
        } else {
            String text;
            // Clue case: with no items the clue only rules cells out; with items it fixes the
            // first item's person to a cell, worded as drawing their line.
            if (items.isEmpty()) {
                text = Texts.capitalize(describeRuleOutcome(data, tags)).concat(".");
            } else {
                String person = nameOf(data, ((Number) items.get(0)).intValue());
                text = Concat.concat4("Draw ", person, "'s line to ", ClueText.describeWithArticle(data, encodeCell(data, ((Number) items.get(0)).intValue())), ".");
            }
            explanation = TextBuilder.concat(describeClue(data, clue), " ", text);
        }
        // The hint receives the kind label, the move's raw items and tags, the three sets built
        // above, and both texts.
        return new SettingsModel(kind, items, tags, null, eliminated, confirmed, rows, summary, explanation, 8);
    }

    public static String nameOf(WhosWhoState data, int index) {
        List names = data.names;
        // The person is the index divided by names.size() and then by groups.size(): with 4 names
        // and 3 groups, index 22 gives 22 / 4 / 3 = 1.
        return (String) names.get(index / names.size() / data.groups.size());
    }
}
