package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The home screen's archive dialog content (ResultChecks.provideContent): a card listing the past DAYS days,
 * yesterday first; a tap on a day hands it (as sp0) to onDateChosen; "Close" runs onDismiss. GUESS: the dialog's
 * content stands in no file; the number of days and the wording are the plainest choice.
 */
public final class ArchiveDayPicker implements kotlin.jvm.functions.Function2 {
    private static final int DAYS = 14;

    public final wj colors;
    public final d40 onDismiss;
    public final o40 onDateChosen;

    public ArchiveDayPicker(wj colors, d40 onDismiss, o40 onDateChosen) {
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.onDateChosen = onDateChosen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object style = ((dx1) c.k(ex1.a)).m;
        Modifier4 card = ModifierOps.padding(ModifierOps.background(ModifierOps.clip(NoOpModifier.INSTANCE, Shapes.rounded(16.0F)),
                this.colors.p, Shapes.rounded(16.0F)), 18.0F);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.getDefault());
        LocalDate today = LocalDate.now();
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> rows = (scope, inner, flags) -> {
            MutableIntList.b("Archive", null, this.colors.q, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, inner, 0, 0, 65528);
            for (int back = 1; back <= DAYS; back++) {
                LocalDate day = today.minusDays(back);
                kotlin.jvm.functions.Function0<Object> tap = () -> {
                    this.onDateChosen.h(new sp0(day));
                    return kotlin.Unit.INSTANCE;
                };
                Object row = ModifierOps.clickable(ModifierOps.padding(NoOpModifier.INSTANCE, 8.0F), true, tap);
                MutableIntList.b(format.format(day), row, this.colors.q, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, inner, 0, 0, 65528);
            }
            Object close = ModifierOps.clickable(ModifierOps.padding(NoOpModifier.INSTANCE, 8.0F), true, this.onDismiss);
            MutableIntList.b("Close", close, this.colors.s, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, inner, 0, 0, 65528);
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(c, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start), card, rows, null, 0);
        return kotlin.Unit.INSTANCE;
    }
}
