/*
 * A callback whose behaviour is chosen by the kind byte. Kind 0 builds the summary shown after a
 * solve from the history, the solve's seconds and hints: a streak headline, a milestone flag, one
 * encouraging line, the achievements just earned, and the nearest unfinished goal. Kinds 1 to 3
 * and the default drive composer rendering with the four captured objects. The constructors only
 * store values, and invoke casts them by kind, so callers must pass the types that kind expects.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StreakLambda implements BiCallback {
    /**
     * Values 0 to 3 have their own branch in invoke; any other value takes the default branch.
     */
    public final byte kind;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 0, the post-solve summary computation.
     */
    public StreakLambda(Stage first, SolveContext second, AlphaSource third, MutableSource fourth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RememberMarker empty = ComposerMarkers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Stage puzzle = (Stage) first;
                SolveContext ctx = (SolveContext) second;
                AlphaSource historySource = (AlphaSource) third;
                AlphaSource todaySource = (MutableSource) fourth;
                // For kind 0, the composer and changed arguments carry the solve's seconds and
                // hint count as Integers.
                int seconds = (Integer) composer;
                int hints = (Integer) changed;
                List<Item2> allHistory = (List<Item2>) historySource.getValue();
                String puzzleId = puzzle.getId();
                Difficulty difficulty = ctx.difficulty;
                DateValue date = ctx.date;
                // The solve being recorded; where before-and-after comparisons are needed it is
                // appended to allHistory with withItem.
                Item2 current = new Item2(puzzleId, difficulty, date, seconds, hints);
                String diffName = difficulty.label;
                DateValue today = (DateValue) todaySource.getValue();
                String noun = puzzle.noun();
                Set<Integer> set = Encouragement.MILESTONES;
                LocalDate todayDate = today.localDate;
                ArrayList<String> msgs = new ArrayList<>();
                String headline = null;
                boolean milestone = false;
                // Streak text applies only to a solve dated today; solving another day leaves
                // headline null and milestone false.
                if (date != null && date.equals(today)) {
                    boolean playedBefore = false;
                    for (Item2 item : allHistory) {
                        if (ObjectsUtil.equal(item.date, today)) {
                            playedBefore = true;
                            break;
                        }
                    }
                    // Only the first solve of the day gets a streak headline.
                    if (!playedBefore) {
                        // before is the streak from history alone, and after is its length once
                        // the current solve is included, so the two can be compared.
                        Streak before = TextDrawer.streakOf(allHistory, today);
                        int after = TextDrawer.streakOf(IterableUtils.withItem(allHistory, current), today).length;
                        // cameBack becomes true only when after exceeds 1 and no history entry is
                        // dated the day before today.
                        boolean cameBack = false;
                        if (after > 1) {
                            cameBack = true;
                            for (Item2 item : allHistory) {
                                if (ObjectsUtil.equal(item.date, DateValueFactory.ofEpochDay(todayDate.toEpochDay() - 1L))) {
                                    cameBack = false;
                                    break;
                                }
                            }
                        }
                        // A length of one gives "Welcome back" when the earlier streak reports
                        // isNewStreak, otherwise "Day one".
                        if (after == 1 && before.isNewStreak()) {
                            msgs.add("A new streak starts today.");
                            headline = "Welcome back";
                            milestone = false;
                        } else if (after == 1) {
                            msgs.add("Your streak starts today.");
                            headline = "Day one";
                            milestone = false;
                        } else {
                            headline = after + " day streak";
                            // Only streak lengths listed in Encouragement.MILESTONES flag a
                            // milestone; for example a length of 7 counts only if 7 is in that
                            // set.
                            milestone = Encouragement.MILESTONES.contains(after);
                            if (cameBack) {
                                msgs.add("You're back, and your streak is still going.");
                            }
                        }
                    }
                }
                // Past solves of the same puzzle id at the same difficulty; the current solve is
                // not in this list.
                ArrayList<Item2> samePuzzle = new ArrayList<>();
                for (Item2 item : allHistory) {
                    if (ObjectsUtil.equal(item.puzzleId, puzzleId) && item.difficulty == difficulty) {
                        samePuzzle.add(item);
                    }
                }
                ArrayList<String> vibes = new ArrayList<>();
                if (!samePuzzle.isEmpty()) {
                    Iterator<Item2> it = samePuzzle.iterator();
                    if (!it.hasNext()) {
                        Assertions.fail();
                        return null;
                    }
                    // best ends as the smallest past time, and the strict comparison means tying
                    // it does not count: with best 90 and current 90, no fastest line is added.
                    int best = it.next().seconds;
                    while (it.hasNext()) {
                        int next = it.next().seconds;
                        if (best > next) {
                            best = next;
                        }
                    }
                    if (current.seconds < best) {
                        vibes.add(StringFormat.join("Your fastest ", diffName, " ", noun, " yet."));
                    }
                }
                ArrayList<Integer> times = new ArrayList<>(SizeUtils.capacityFor(samePuzzle, 10));
                for (Item2 item : samePuzzle) {
                    times.add(Integer.valueOf(item.seconds));
                }
                List sorted = IterableUtils.sorted(times);
                // Either the solve took 600 seconds or more, or there are at least five past
                // times, it took at least 240 seconds, and at least twice the element at index
                // size/2. For sorted [100,120,150,200,300], index 2 gives 150, so 300 seconds
                // qualifies.
                if (current.seconds >= 600 || sorted.size() >= 5 && current.seconds >= 240
                        && current.seconds >= ((Number) sorted.get(sorted.size() / 2)).intValue() * 2) {
                    vibes.add("That one fought back, and you stuck with it.");
                }
                // The percentile line needs at least five past times and is skipped when a fastest
                // line was already added, so the two never appear together.
                if (sorted.size() >= 5) {
                    boolean hasFastest = false;
                    for (String vibe : vibes) {
                        if (StringMatch.startsWith(vibe, "Your fastest")) {
                            hasFastest = true;
                            break;
                        }
                    }
                    if (!hasFastest) {
                        // beaten counts past times strictly slower than the current one.
                        int beaten = 0;
                        for (Object time : sorted) {
                            if (((Number) time).intValue() > current.seconds && ++beaten < 0) {
                                CollectionsJVM.throwOverflow();
                                throw null;
                            }
                        }
                        // Integer division truncates: 4 slower out of 5 gives 80 and adds the
                        // line, while 3 out of 5 gives 60 and does not.
                        int percent = 100 * beaten / sorted.size();
                        if (percent >= 75) {
                            vibes.add("Faster than " + percent + "% of your own " + diffName + " solves.");
                        }
                    }
                }
                String hint;
                // Any hint use yields the fixed message; otherwise a tip is chosen from HintTable
                // for this puzzle.
                if (current.hints > 0) {
                    hint = "Hints are how a move sticks. Look for that one next time.";
                } else {
                    long epochDay = todayDate.toEpochDay();
                    List<String> tips = (List<String>) HintTable.hints.get(puzzleId);
                    if (tips == null) {
                        hint = null;
                    } else {
                        // The sum of the id's char codes is added to the epoch day, so different
                        // puzzles show different tips on the same day.
                        int hash = 0;
                        for (int index = 0; index < puzzleId.length(); index++) {
                            hash += puzzleId.charAt(index);
                        }
                        // Example: with 4 tips and epochDay plus hash equal to 10, rem is 2 and
                        // tip 2 is shown; the next day gives 3, then 0.
                        long modBy = tips.size();
                        long rem = (epochDay + hash) % modBy;
                        // Floor modulo, so the tip rotates by day and puzzle.
                        hint = tips.get((int) (rem + (((rem ^ modBy) & (-rem | rem)) >> 63 & modBy)));
                    }
                    // A puzzle with no tip list falls back to the fixed "No hints needed." text.
                    if (hint == null) {
                        hint = "No hints needed.";
                    }
                }
                // The hint is always appended, so vibes is never empty at this point.
                vibes.add(hint);
                // Achievements are computed on history without and with the current solve. The
                // ones whose id appears only in the second result are reported as newly earned.
                ArrayList fullCatalog = StreakRules.allPuzzles();
                ArrayList earnedBefore = StreakRules.progressOf(allHistory, today, fullCatalog);
                ArrayList<String> earnedBeforeIdList = new ArrayList<>(SizeUtils.capacityFor(earnedBefore, 10));
                for (Object item : earnedBefore) {
                    earnedBeforeIdList.add(((AchievementDef) item).id);
                }
                Set earnedBeforeIds = IterableUtils.toSet(earnedBeforeIdList);
                ArrayList earnedNow = StreakRules.progressOf(IterableUtils.withItem(allHistory, current), today, fullCatalog);
                ArrayList<AchievementDef> newOnes = new ArrayList<>();
                for (Object item : earnedNow) {
                    if (!earnedBeforeIds.contains(((AchievementDef) item).id)) {
                        newOnes.add((AchievementDef) item);
                    }
                }
                ArrayList<AchievementItem> newlyEarned = new ArrayList<>(SizeUtils.capacityFor(newOnes, 10));
                for (AchievementDef def : newOnes) {
                    newlyEarned.add(new AchievementItem(def.id, def.name, def.description));
                }
                // names is the puzzle list that the achievement checks and the "not tried" or
                // "left today" calculations compare against.
                ArrayList names = StreakRules.allPuzzles();
                PuzzleCatalog catalog = PuzzleCatalog.instance;
                List<Item2> historyWithToday = IterableUtils.withItem(allHistory, current);
                Iterable definitions = StreakRules.definitions;
                ArrayList<AchievementProgress> nearGoals = new ArrayList<>();
                // Each definition is looked up again by id, taking the first match, so with
                // duplicate ids the first definition's check is used. Goals already satisfied,
                // including the current solve, produce no progress entry.
                for (AchievementDef acdef : (Iterable<AchievementDef>) definitions) {
                    String id = acdef.id;
                    AchievementDef def = null;
                    for (AchievementDef candidate : (Iterable<AchievementDef>) definitions) {
                        if (candidate.id.equals(id)) {
                            def = candidate;
                            break;
                        }
                    }
                    AchievementProgress progress;
                    if (def == null || (Boolean) def.check.evaluate(historyWithToday, today, names)) {
                        progress = null;
                    } else {
                        // Entries dated today, which include the current solve when it is dated
                        // today.
                        ArrayList<Item2> todayEntries = new ArrayList<>();
                        for (Item2 item : historyWithToday) {
                            if (ObjectsUtil.equal(item.date, today)) {
                                todayEntries.add(item);
                            }
                        }
                        // Example: 97 entries including the current solve leave 3 to the
                        // hundredth.
                        if (id.equals("solves100")) {
                            int total = 100 - historyWithToday.size();
                            progress = StreakRules.progressItem(total, id,
                                    "Only " + StreakRules.pluralize(total, "solve", "solves") + " to your hundredth.");
                        } else if (id.equals("days30")) {
                            int total = 30 - StreakRules.distinctDays(historyWithToday).size();
                            progress = StreakRules.progressItem(total, id,
                                    StreakRules.pluralize(total, "day", "days").concat(" played to Regular."));
                        } else if (id.startsWith("streak")) {
                            // The id suffix is the target length, so "streak7" aims for 7 days. A
                            // streak length of zero or less counts as 0, so no current streak
                            // leaves all 7 days to go.
                            int want = Integer.parseInt(RangeUtils.stripPrefix(id, "streak"));
                            Streak streak = StreakMath.currentStreak(StreakRules.distinctDays(historyWithToday), today);
                            if (streak.length <= 0) {
                                streak = null;
                            }
                            int total = want - (streak != null ? streak.length : 0);
                            String days = StreakRules.pluralize(total, "day", "days");
                            progress = StreakRules.progressItem(total, id, days + " to your " + want + "-day streak.");
                        } else if (id.startsWith("puzzleStreak")) {
                            int want = Integer.parseInt(RangeUtils.stripPrefix(id, "puzzleStreak"));
                            LinkedHashMap<String, List<Item2>> byPuzzle = new LinkedHashMap<>();
                            for (Item2 item : historyWithToday) {
                                List<Item2> group = byPuzzle.get(item.puzzleId);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byPuzzle.put(item.puzzleId, group);
                                }
                                group.add(item);
                            }
                            ArrayList<Pair> remainingByPuzzle = new ArrayList<>(byPuzzle.size());
                            for (Map.Entry<String, List<Item2>> entry : byPuzzle.entrySet()) {
                                String key = entry.getKey();
                                Streak streak = StreakMath.currentStreak(StreakRules.distinctDays(entry.getValue()), today);
                                if (streak.length <= 0) {
                                    streak = null;
                                }
                                Integer left = want - (streak != null ? streak.length : 0);
                                remainingByPuzzle.add(new Pair(key, left));
                            }
                            ArrayList<Pair> close = new ArrayList<>();
                            for (Pair pair : remainingByPuzzle) {
                                int left = ((Number) pair.second).intValue();
                                if (1 <= left && left < 3) {
                                    close.add(pair);
                                }
                            }
                            Pair nearest = (Pair) IterableUtils.minWith(close,
                                    ComposeUtils.comparing(new MultiHandler((byte) 1), new MultiHandler((byte) 2)));
                            if (nearest != null) {
                                String nearestId = (String) nearest.first;
                                int left = ((Number) nearest.second).intValue();
                                String days = StreakRules.pluralize(left, "day", "days");
                                Object name = catalog.displayName(nearestId);
                                progress = StreakRules.progressItem(left, id,
                                        days + " to a " + want + "-day " + name + " streak.");
                            } else {
                                progress = null;
                            }
                        } else if (id.equals("oneOfEach")) {
                            HashSet<String> tried = new HashSet<>();
                            for (Item2 item : historyWithToday) {
                                tried.add(item.puzzleId);
                            }
                            List remaining = IterableUtils.minus(names, (Iterable) IterableUtils.toSet(tried));
                            progress = StreakRules.progressItem(remaining.size(), id,
                                    remaining.size() == 1
                                    ? catalog.displayName(remaining.get(0)) + " is the only puzzle you haven't tried yet."
                                    : remaining.size() + " puzzles you haven't tried yet: " + StreakRules.namesOf(remaining, catalog) + ".");
                        } else if (id.equals("fullSet")) {
                            LinkedHashMap<String, List<Item2>> byPuzzle = new LinkedHashMap<>();
                            for (Item2 item : todayEntries) {
                                List<Item2> group = byPuzzle.get(item.puzzleId);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byPuzzle.put(item.puzzleId, group);
                                }
                                group.add(item);
                            }
                            ArrayList<Pair> missingByPuzzle = new ArrayList<>(byPuzzle.size());
                            for (Map.Entry<String, List<Item2>> entry : byPuzzle.entrySet()) {
                                String key = entry.getKey();
                                HashSet<Difficulty> done = new HashSet<>();
                                for (Item2 item : entry.getValue()) {
                                    done.add(item.difficulty);
                                }
                                List missing = IterableUtils.minus(Difficulty.ALL, (Iterable) IterableUtils.toSet(done));
                                missingByPuzzle.add(new Pair(key, missing));
                            }
                            ArrayList<Pair> close = new ArrayList<>();
                            for (Pair pair : missingByPuzzle) {
                                int left = ((List) pair.second).size();
                                if (1 <= left && left < 3) {
                                    close.add(pair);
                                }
                            }
                            Pair nearest = (Pair) IterableUtils.minWith(close,
                                    ComposeUtils.comparing(new MultiHandler((byte) 3), new MultiHandler((byte) 4)));
                            if (nearest != null) {
                                String nearestId = (String) nearest.first;
                                List left = (List) nearest.second;
                                progress = StreakRules.progressItem(left.size(), id,
                                        "Only " + IterableUtils.joinToString(left, " and ", null, null, new MultiHandler((byte) 5), 30)
                                        + " on " + catalog.displayName(nearestId) + " left for all done today!");
                            } else {
                                progress = null;
                            }
                        } else if (id.equals("allPuzzles") && !todayEntries.isEmpty() && !names.isEmpty()) {
                            HashSet<String> played = new HashSet<>();
                            for (Item2 item : todayEntries) {
                                played.add(item.puzzleId);
                            }
                            List left = IterableUtils.minus(names, (Iterable) IterableUtils.toSet(played));
                            progress = StreakRules.progressItem(left.size(), id,
                                    "Only " + StreakRules.namesOf(left, catalog) + " left for a clean sweep today!");
                        } else {
                            progress = null;
                        }
                    }
                    if (progress != null) {
                        nearGoals.add(progress);
                    }
                }
                // Keeps the goal with the fewest remaining; the strict comparison keeps the
                // earlier goal on a tie, so definition order breaks ties.
                Iterator<AchievementProgress> goals = nearGoals.iterator();
                AchievementProgress closest;
                if (!goals.hasNext()) {
                    closest = null;
                } else {
                    closest = goals.next();
                    if (goals.hasNext()) {
                        int fewest = closest.remaining;
                        do {
                            AchievementProgress next = goals.next();
                            if (fewest > next.remaining) {
                                closest = next;
                                fewest = next.remaining;
                            }
                        } while (goals.hasNext());
                    }
                }
                // Streak messages come before vibes, so bonus holds the streak message when there
                // is one and otherwise the first vibe, never more than one line.
                List bonus = IterableUtils.take(IterableUtils.plus(msgs, vibes), 1);
                String nextGoal = closest != null ? closest.message : null;
                return new ResultState(headline, milestone, bonus, newlyEarned, nextGoal);
            }
            // Hands the four captured option objects and the composer to ResultViews.render.
            case 1: {
                ContentSource content = (ContentSource) first;
                SpacingOptions spacing = (SpacingOptions) second;
                SizeOptions size = (SizeOptions) third;
                StyleOptions style = (StyleOptions) fourth;
                ComposerScope comp = (ComposerScope) composer;
                ResultViews.render(content, spacing, size, style, comp, ResultChecks.keyOf(1));
                return unit;
            }
            case 2: {
                MutableSource selection = (MutableSource) fourth;
                MutableSource element = (MutableSource) first;
                Loader loader = (Loader) second;
                ContentSource action = (ContentSource) third;
                ComposerScope comp = (ComposerScope) composer;
                int changedFlags = (Integer) changed;
                // Runs only when the composer says to execute, given the low flag bit and whether
                // the low two bits differ from 2; otherwise the group is skipped. The remembered
                // lambda is rebuilt when any captured input changed or nothing is remembered yet,
                // and reused otherwise. The non-short-circuit | makes every changed call run even
                // after one returns true.
                if (comp.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean invalid = comp.changed(selection) | comp.changed(element) | comp.changedInstance(loader) | comp.changed(action);
                    Object value = comp.rememberedValue();
                    if (invalid || value == empty) {
                        ScopedLambda lambda = new ScopedLambda((byte) 3, element, loader, action, selection);
                        comp.updateRememberedValue(lambda);
                        value = lambda;
                    }
                    ComposeUtils.show((ContentSource) value, null, false, null, null, null, ComposeUtils.optionsA, comp, 805306368);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MutableSource selection = (MutableSource) fourth;
                StageInfo stage = (StageInfo) first;
                MutableSource pool = (MutableSource) second;
                PoolSettings settings = (PoolSettings) third;
                ComposerScope comp = (ComposerScope) composer;
                int changedFlags = (Integer) changed;
                // Same remember-or-rebuild pattern as kind 2, but builds a kind 4 lambda and shows
                // it with optionsB.
                if (comp.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean invalid = comp.changed(selection) | comp.changed(stage) | comp.changed(pool) | comp.changedInstance(settings);
                    Object value = comp.rememberedValue();
                    if (invalid || value == empty) {
                        ScopedLambda lambda = new ScopedLambda((byte) 4, pool, selection, stage, settings);
                        comp.updateRememberedValue(lambda);
                        value = lambda;
                    }
                    ComposeUtils.show((ContentSource) value, null, false, null, null, null, ComposeUtils.optionsB, comp, 805306368);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by any kind other than 0 to 3 and renders the results screen for the
            // captured day and list.
            default: {
                DateValue day = (DateValue) first;
                List list = (List) second;
                ContentSource review = (ContentSource) third;
                ContentSource share = (ContentSource) fourth;
                ComposerScope comp = (ComposerScope) composer;
                ResultChecks.showResults(day, list, review, share, comp, ResultChecks.keyOf(1));
                return unit;
            }
        }
    }

    /**
     * The MutableSource is stored as fourth even though it comes first in the parameter list.
     */
    public StreakLambda(byte kind, MutableSource fourth, Object first, Object second, Object third) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The int argument is not stored; only kind and the four objects are kept.
     */
    public StreakLambda(Object first, Object second, Object third, Object fourth, int i, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
