/*
 * One three-argument function object serving many callers, with the branch picked by the kind byte
 * fixed at construction. Kinds 0 and 1 measure a single child with padding taken off one axis.
 * Kinds 2 to 12 are predicates over a list of Event, a CalendarDate and a required list. Kinds 13
 * to 28, and any other value, emit composer content such as 3x3 tile boards and text labels,
 * returning unit. Each case casts its arguments to the types it expects, so a caller passing other
 * types for its kind gets a ClassCastException. The only instance state is kind, and the remaining
 * data is read from static fields of other classes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComposeLambda4 implements vn0 {
    /**
     * Chooses the branch in c; a value outside 0 to 28 runs the default branch.
     */
    public final byte kind;

    public ComposeLambda4(byte b) {
        this.kind = b;
    }

    // Several merged lambda bodies; kind selects which one runs.
    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        // Read once before the switch: unit is what every composer case returns, modifier is the
        // starting chain for cases 13, 15 and 26, and emptyMap is passed to k0 by cases 0 and 1.
        fe3 unit = fe3.a;
        rp1 modifier = op1.a;
        pf0 emptyMap = pf0.e;
        switch (this.kind) {
            case (byte) 0:
                tm1 measure = (tm1)arg1;
                mm1 measurable = (mm1)arg2;
                BoxedConstraints constraints = (BoxedConstraints)arg3;
                // Twice the padding (paddingPx << 1) goes into ex.i's first argument to derive the
                // child's constraints, and the same amount is subtracted from the reported width.
                // With paddingPx 25 and a child measured 300 wide, the result is 250 wide and as
                // tall as the child. The place lambda gets mode 1.
                int paddingPx = measure.X(10.0f);
                long constraintBits = constraints.a;
                f52 sBounds = measurable.e(ex.i(paddingPx << 1, 0, constraintBits));
                return measure.k0(sBounds.e - (paddingPx << 1), sBounds.f, emptyMap, new PlaceLambda(sBounds, paddingPx, (byte)1));
            case (byte) 1:
                measure = (tm1)arg1;
                measurable = (mm1)arg2;
                constraints = (BoxedConstraints)arg3;
                // Mirror of case 0 on the other axis: twice the padding goes into ex.i's second
                // argument and comes off the reported height, and the place lambda gets mode 0.
                paddingPx = measure.X(10.0f);
                constraintBits = constraints.a;
                sBounds = measurable.e(ex.i(0, paddingPx << 1, constraintBits));
                return measure.k0(sBounds.e, sBounds.f - (paddingPx << 1), emptyMap, new PlaceLambda(sBounds, paddingPx, (byte)0));
            case (byte) 2:
                List<Event> events = (List)arg1;
                CalendarDate date = (CalendarDate)arg2;
                List required = (List)arg3;
                // getClass on each argument throws NullPointerException for a null argument before
                // any test runs, even for arguments this case ignores.
                events.getClass();
                date.getClass();
                required.getClass();
                // True once there is at least one event.
                return !events.isEmpty();
            case (byte) 3:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // Duplicates count toward the total: 99 events give false, 100 give true.
                return events.size() >= 100;
            case (byte) 4:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // The 30 threshold applies to the list PuzzleHelpers.unique returns, not to events
                // itself.
                return PuzzleHelpers.unique(events).size() >= 30;
            case (byte) 5:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // The guard only skips the loop; an empty list reaches the final false.
                if (!events.isEmpty()) {
                    for (Event event : events) {
                        if (event.difficulty == PuzzleHelpers.TARGET) {
                            return true;
                        }
                    }
                }
                return false;
            case (byte) 6:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                if (!events.isEmpty()) {
                    for (Event event : events) {
                        // Like kind 5, except the matching event must also have count 0.
                        if (event.difficulty == PuzzleHelpers.TARGET && event.count == 0) {
                            return true;
                        }
                    }
                }
                return false;
            case (byte) 7:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // True when every required entry equals some event's title. An empty required list
                // always gives true, and duplicates in either list make no difference.
                HashSet titles = new HashSet();
                for (Event event : events) {
                    titles.add(event.title);
                }
                return titles.containsAll(required);
            case (byte) 8:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // Events with a null date are dropped first, so they never join a group.
                ArrayList dated = new ArrayList();
                for (Object item : ((Iterable)events)) {
                    if(((Event)item).date != null) {
                        dated.add(item);
                    }
                }
                // Groups keep first-seen order, and the first qualifying group ends the scan. Two
                // events share a group only when their p02 keys of title and date are equal.
                LinkedHashMap groups = new LinkedHashMap();
                for (Object item : dated) {
                    Event event = (Event)item;
                    Object key = new p02(event.title, event.date);
                    List group = (List)groups.get(key);
                    if(group == null) {
                        group = new ArrayList();
                        groups.put(key, group);
                    }

                    group.add(item);
                }
                if(!groups.isEmpty()) {
                    for (Object entry : groups.entrySet()) {
                        Iterable group = (List)((Map.Entry)entry).getValue();
                        HashSet difficulties = new HashSet();
                        for (Object item : group) {
                            difficulties.add(((Event)item).difficulty);
                        }

                        // A group qualifies when it holds as many distinct difficulties as
                        // Difficulty.levels.a() reports; for example, if that is 3, the group
                        // needs three different difficulty values.
                        if(difficulties.size() == Difficulty.levels.a()) {
                            return true;
                        }
                    }
                }
                return false;
            case (byte) 9:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // Same filtering and grouping as kind 8, but keyed by date and difficulty. Each
                // group's titles are then tested against two daily lists for that date.
                dated = new ArrayList();
                for (Object item : ((Iterable)events)) {
                    if(((Event)item).date != null) {
                        dated.add(item);
                    }
                }
                groups = new LinkedHashMap();
                for (Object item : dated) {
                    Event event = (Event)item;
                    CalendarDate eventDate = event.date;
                    // After the filter above eventDate is non-null, so this check does not throw
                    // for listed events.
                    eventDate.getClass();
                    Object key = new p02(eventDate, event.difficulty);
                    List group = (List)groups.get(key);
                    if(group == null) {
                        group = new ArrayList();
                        groups.put(key, group);
                    }

                    group.add(item);
                }
                if(!groups.isEmpty()) {
                    for (Object entry : groups.entrySet()) {
                        p02 key = (p02)((Map.Entry)entry).getKey();
                        Iterable group = (List)((Map.Entry)entry).getValue();
                        HashSet groupTitles = new HashSet();
                        for (Object item : group) {
                            groupTitles.add(((Event)item).title);
                        }
                        List puzzles = PuzzleCatalog2.puzzles;
                        // The date is the first part of the p02 key. The group passes if its
                        // titles cover every entry of either pickDailyPuzzles or
                        // pickDailySelection for that date.
                        if(groupTitles.containsAll(PuzzleCatalog2.pickDailyPuzzles(((CalendarDate)key.e))) || groupTitles.containsAll(PuzzleCatalog2.pickDailySelection(((CalendarDate)key.e)))) {
                            return true;
                        }
                    }
                }
                return false;
            case (byte) 10:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // An empty required list gives false here, unlike kind 7, where it gives true.
                if(!required.isEmpty()) {
                    // Distinct non-null event dates are collected. The result is true if, for any
                    // one of those days, PuzzleHelpers.eventsOn contains every required item. The
                    // set's iteration order changes only which day is checked first, not the
                    // result.
                    HashSet<CalendarDate> dates = new HashSet<>();
                    for (Event event : events) {
                        CalendarDate eventDate = event.date;
                        if(eventDate != null) {
                            dates.add(eventDate);
                        }
                    }
                    if(!dates.isEmpty()) {
                        for (CalendarDate day : dates) {
                            if(PuzzleHelpers.eventsOn(events, day).containsAll(required)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            case (byte) 11:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // Always false whatever the arguments, once the null checks pass.
                return false;
            case (byte) 12:
                events = (List)arg1;
                date = (CalendarDate)arg2;
                required = (List)arg3;
                events.getClass();
                date.getClass();
                required.getClass();
                // Same as kind 11: false after the null checks.
                return false;
            case (byte) 13:
                ux contextColors = (ux)arg1;
                mo0 $composer = (mo0)arg2;
                int $changedInvalidate = (Integer)arg3;
                // If the bits under mask 6 are zero, asks $composer.g about contextColors and ORs
                // in 4 when it returns true, else 2, so the test below sees those bits set.
                if(($changedInvalidate & 6) == 0) {
                    $changedInvalidate |= $composer.g(contextColors) ? 4 : 2;
                }
                // O receives bit 0 of the flags and whether the bits under mask 19 differ from 18;
                // for flags 18 the second value is false. When O returns true, content is emitted.
                // Otherwise R is called instead. Unit is returned either way.
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 19) != 18)) {
                    // Builds a chain from modifier through o5.i0, dt2.b and dt2.c, applies
                    // contextColors.c with lm1.i via b50.g, and emits the result through mi.a.
                    mi.a(b50.g(dt2.c(dt2.b(o5.i0(modifier, 0.0f, wx.g, 1), 1.0f), wx.f), contextColors.c, lm1.i), $composer, 0);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 14:
                oa1 scope = (oa1)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                scope.getClass();
                // The scope is not folded into the flags here, so there is no g call, and the test
                // masks with 17 against 16 instead of 19 against 18.
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    UiHelpers2.wrapPreview($composer, 0);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 15:
                si boxScope = (si)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                boxScope.getClass();
                if(($changedInvalidate & 6) == 0) {
                    $changedInvalidate |= $composer.g(boxScope) ? 4 : 2;
                }
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 19) != 18)) {
                    // cellSize is a third of fa2.h's result for boxScope.b() and the scope width,
                    // and the box is sized cellSize * 3 by dt2.f. If fa2.h yields 300, each cell
                    // is 100 and the box 300.
                    float maxWidth = boxScope.c();
                    ua0 maxWidthDp = new ua0(maxWidth);
                    float cellSize = ((ua0)fa2.h(boxScope.b(), maxWidthDp)).e / 3.0f;
                    rp1 outerModifier = dt2.f(modifier, cellSize * 3.0f);
                    // The classic theme keeps the plain modifier. Otherwise a background from
                    // rr2.D with ih2.b(6.0f) is added. Each branch calls X with its own number
                    // before the shared q(false).
                    if(ThemeSelector.isClassicTheme()) {
                        $composer.X(1552057239);
                    }
                    else {
                        $composer.X(1552058030);
                        vb defaults = vb.m;
                        modifier = b50.g(modifier, rr2.D($composer).a, ih2.b(6.0f));
                    }
                    $composer.q(false);
                    // modifier at this point may already carry the non-classic background, so the
                    // combined chain includes it.
                    rp1 boxModifier = outerModifier.c(modifier);
                    rm1 measurePolicy = mi.c(t3.f, false);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    s32 localMap = $composer.m();
                    rp1 materialized = o5.a0($composer, boxModifier);
                    pv.c.getClass();
                    // $composer.S selects l(w81.T) or j0. Then k23.r writes measurePolicy,
                    // localMap, the key hash and the materialized modifier before the tiles are
                    // emitted. The trailing q(true) follows the tile loops.
                    $composer.a0();
                    if($composer.S) {
                        $composer.l(w81.T);
                    }
                    else {
                        $composer.j0();
                    }
                    k23.r(t3.C, $composer, measurePolicy);
                    k23.r(t3.B, $composer, localMap);
                    k23.r(t3.D, $composer, Integer.valueOf(compositeKeyHash));
                    k23.o($composer, t3.E);
                    k23.r(t3.A, $composer, materialized);
                    $composer.X(204363815);
                    // Row-major 3x3 loop: the tile index is row * 3 + col, so row 1, column 2 is
                    // index 5. That index picks a colour id from KingsPuzzleType.pattern, which
                    // then indexes KingsPuzzleType.colors. Each row's X call is paired with a
                    // q(false) after its columns.
                    for(int row = 0; row < 3; ++row) {
                        $composer.X(204365409);
                        for(int col = 0; col < 3; ++col) {
                            int i = row * 3 + col;
                            int colorId = ((Number)KingsPuzzleType.pattern.get(i)).intValue();
                            KingsPuzzleType.instance.renderTile(cellSize, row, col, lm1.f(((Number)KingsPuzzleType.colors.get(colorId)).longValue()), null, null, ss.S(781131245, new TileContent(cellSize, i), $composer), $composer, 14155776, 48);
                        }
                        $composer.q(false);
                    }
                    $composer.q(false);
                    $composer.q(true);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 16:
                boxScope = (si)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                boxScope.getClass();
                if(($changedInvalidate & 6) == 0) {
                    $changedInvalidate |= $composer.g(boxScope) ? 4 : 2;
                }
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 19) != 18)) {
                    float maxWidth = boxScope.c();
                    ua0 maxWidthDp = new ua0(maxWidth);
                    float cellSize = ((ua0)fa2.h(boxScope.b(), maxWidthDp)).e / 3.0f;
                    // Unlike case 15, the non-classic background is emitted as a separate mi.a
                    // element sized cellSize * 3, with ih2.b(cellSize * 0.2f), rather than being
                    // merged into a parent chain.
                    boolean classic = ThemeSelector.isClassicTheme();
                    op1 baseModifier = op1.a;
                    if(!classic) {
                        $composer.X(-1343694434);
                        rp1 boardModifier = dt2.f(baseModifier, cellSize * 3.0f);
                        vb defaults = vb.m;
                        mi.a(b50.g(boardModifier, rr2.D($composer).a, ih2.b(cellSize * 0.2f)), $composer, 0);
                    }
                    else {
                        $composer.X(1295240647);
                    }
                    $composer.q(false);
                    $composer.X(-1343690419);
                    for(int row = 0; row < 3; ++row) {
                        $composer.X(-1343689224);
                        for(int col = 0; col < 3; ++col) {
                            int i = row * 3 + col;
                            // Each cell is offset by o5.k0 to (cellSize * col, cellSize * row),
                            // sized cellSize, and passed to o5.g0 with 6% of cellSize. With
                            // cellSize 100, row 2, column 1 sits at (100, 200). Its piece and
                            // fixed flag come from index i.
                            SunMoonPuzzle.instance.drawCellWithDefaults((PieceType)SunMoonPuzzle.startCells.get(i), (Boolean)SunMoonPuzzle.startFixed.get(i), false, o5.g0(dt2.f(o5.k0(baseModifier, cellSize * ((float)col), cellSize * ((float)row), 0.0f, 0.0f, 12), cellSize), cellSize * 0.06f), null, 0L, null, $composer, 12583296, 0x70);
                        }
                        $composer.q(false);
                    }
                    $composer.q(false);
                    // A square 0.44 of a cell wide is centred on (cellSize, cellSize / 2), the
                    // border between the first two cells of the top row. With cellSize 100 it is
                    // 44 wide at offset (78, 28).
                    float centerSize = cellSize * 0.44f;
                    SunMoonPuzzle puzzle = SunMoonPuzzle.instance;
                    float halfCenter = centerSize / 2.0f;
                    puzzle.drawCellBackground(centerSize, true, false, o5.k0(baseModifier, cellSize - halfCenter, cellSize / 2.0f - halfCenter, 0.0f, 0.0f, 12), $composer, 25008);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 17:
                yh2 columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                // Same skip test as case 14; the scope argument is only null-checked. Cases 17 to
                // 28 and the default each emit one text label through l43.b.
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Try again", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 6, 0x6000, 0x3_BFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 18:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    // Differs from case 17 only in the label text, one argument (0 instead of 1),
                    // and the last two flag values.
                    l43.b("New board", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 19:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Play the one-minute walkthrough", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 20:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Train: practise the techniques", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 21:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Restart this one", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 22:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Start over", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 23:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Keep playing", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 24:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Got it", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 25:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Read the guide", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 26:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    // Emits an icon from x13.e(), sized 18.0f by dt2.f, before the label. The
                    // label's leading spaces set it apart from the icon, and it uses a style field
                    // read from the composer through hc3.a.
                    bw0.a(x13.e(), null, dt2.f(modifier, 18.0f), 0L, $composer, 0x1B0, 8);
                    l43.b("  Show the whole board", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ((fc3)$composer.k(hc3.a)).m, $composer, 6, 0x6000, 0x1_BFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 27:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    // Identical label and arguments to case 17.
                    l43.b("Try again", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 6, 0x6000, 0x3_BFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            case (byte) 28:
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("No thanks", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            default: {
                // Any kind outside 0 to 28 lands here and emits the "Remind me" label.
                columnScope = (yh2)arg1;
                $composer = (mo0)arg2;
                $changedInvalidate = (Integer)arg3;
                columnScope.getClass();
                if($composer.O($changedInvalidate & 1, ($changedInvalidate & 17) != 16)) {
                    l43.b("Remind me", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 0x3_FFFE);
                    return unit;
                }
                $composer.R();
                return unit;
            }
        }
    }
}
