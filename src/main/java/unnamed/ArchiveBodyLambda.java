package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * The archive screen's body (ArchiveCalendarKt.showArchive's scaffold content): the month of startDate as a calendar
 * (a title between previous / next month arrows that move startEpochDay, weekday letters Monday first, a showDayTile
 * per day: the selected day framed, a day with a solve dotted; a tap selects it through epochDay), then the selected
 * day: its date and one row per game, the game's title (a tap opens the game's own archive: onClick(gameId, day))
 * and a cell per difficulty, a tick when solved that day, else the difficulty's label (a tap on a playable day plays
 * it: keyProvider(gameId, day, difficulty)). GUESS: the body stands in no file; dateData (the day's data flow) is
 * kept, nothing shows how it is drawn.
 */
public final class ArchiveBodyLambda implements kotlin.jvm.functions.Function2 {
    public final CalendarDate selectedDate;
    public final CalendarDate today;
    public final MutableValue epochDay;
    public final CalendarDate startDate;
    public final Set solvedDates;
    public final MutableValue startEpochDay;
    public final List games;
    public final Set solved;
    public final vn0 keyProvider;
    public final BiCallback onClick;
    public final MutableValue dateData;
    public final byte kind;

    public ArchiveBodyLambda(CalendarDate selectedDate, CalendarDate today, MutableValue epochDay, CalendarDate startDate,
            Set solvedDates, MutableValue startEpochDay, List games, Set solved, vn0 keyProvider, BiCallback onClick,
            MutableValue dateData, byte kind) {
        this.selectedDate = selectedDate;
        this.today = today;
        this.epochDay = epochDay;
        this.startDate = startDate;
        this.solvedDates = solvedDates;
        this.startEpochDay = startEpochDay;
        this.games = games;
        this.solved = solved;
        this.keyProvider = keyProvider;
        this.onClick = onClick;
        this.dateData = dateData;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        mo0 mo = (mo0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!mo.O(changed & 1, (changed & 3) != 2)) {
            mo.R();
            return fe3.a;
        }
        BoardInfo boardInfo = (BoardInfo) composer.consume(ConfigKey.LocalBoardInfo);
        Style titleMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).titleMedium;
        Style bodyMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
        Style labelMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).labelMedium;
        rp1 base = op1.a;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), ModifierOps.padding(ModifierOps.fillMaxWidth(base, 1.0F), 12.0F));

        // Month title between the arrows, then the weekday letters.
        LocalDate first = CollectionBodyLambda.monthHeader(mo, composer, this.startDate, this.startEpochDay, true, boardInfo,
                titleMedium, labelMedium, base);
        int lead = first.getDayOfWeek().getValue() - 1;
        int days = first.lengthOfMonth();
        int weeks = (lead + days + 6) / 7;
        final MutableValue selected = this.epochDay;
        for (int week = 0; week < weeks; week++) {
            mo.X(100 + week);
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), ModifierOps.fillMaxWidth(base, 1.0F));
            for (int slot = 0; slot < 7; slot++) {
                int dayOfMonth = week * 7 + slot - lead + 1;
                mo.X(slot);
                if (dayOfMonth < 1 || dayOfMonth > days) {
                    Draw.box(new WeightModifier(1.0F, true), composer, 0);
                } else {
                    CalendarDate day = new CalendarDate(first.withDayOfMonth(dayOfMonth));
                    final long dayEpoch = day.date.toEpochDay();
                    Supplier onSelect = new Supplier() {
                        @Override
                        public Object invoke() {
                            selected.setValue(Long.valueOf(dayEpoch));
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    ArchiveCalendarKt.showDayTile(day, this.today, day.equals(this.selectedDate), this.solvedDates.contains(day),
                            onSelect, new WeightModifier(1.0F, true), composer, 0);
                }
                mo.q(false);
            }
            mo.q(true);
            mo.q(false);
        }

        // The selected day: its games and their difficulties.
        CalendarDate day = this.selectedDate;
        String title = WeekFormat.formatDate(day, "EEE d MMM yyyy").concat(day.equals(this.today) ? "  \u00b7  today" : "");
        TextComposables.BasicText(title, ModifierOps.padding(NoOpModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 6.0F), boardInfo.text,
                null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleMedium, composer, 0, 24576, 114680);
        boolean playable = day.compareTo(PuzzleCalendar.START_DATE) >= 0 && day.compareTo(this.today) <= 0;
        for (int g = 0; g < this.games.size(); g++) {
            Game game = (Game) this.games.get(g);
            final String gameId = game.getId();
            final CalendarDate pickedDay = day;
            final BiCallback open = this.onClick;
            mo.X(1000 + g);
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), ModifierOps.fillMaxWidth(base, 1.0F));
            kotlin.jvm.functions.Function0 onOpen = () -> {
                open.invoke(gameId, pickedDay);
                return kotlin.Unit.INSTANCE;
            };
            TextComposables.BasicText(game.getTitle(), ModifierOps.padding(Clickables.clickable(new WeightModifier(1.0F, true), true,
                    null, null, onOpen, 0), 0.0F, 8.0F), boardInfo.text, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    bodyMedium, composer, 0, 24576, 114680);
            for (Difficulty difficulty : Difficulty.values()) {
                final Difficulty picked = difficulty;
                boolean done = this.solved.contains(new Triple(gameId, day, difficulty));
                final vn0 play = this.keyProvider;
                kotlin.jvm.functions.Function0 onPlay = () -> {
                    play.invoke(gameId, pickedDay, picked);
                    return kotlin.Unit.INSTANCE;
                };
                Object cell = Sizes.width(NoOpModifier.INSTANCE, 60.0F);
                if (playable) {
                    cell = Clickables.clickable((Modifier4) cell, true, null, null, onPlay, 0);
                }
                TextComposables.BasicText(done ? "\u2713" : difficulty.label, ModifierOps.padding(cell, 0.0F, 8.0F),
                        done ? boardInfo.accent : boardInfo.muted, null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1,
                        0, labelMedium, composer, 0, 24576, 113656);
            }
            mo.q(true);
            mo.q(false);
        }
        mo.q(true);
        return fe3.a;
    }
}
