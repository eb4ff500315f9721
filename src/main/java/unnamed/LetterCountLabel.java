/*
 * Composable content that shows the total solve time for one level. It sums the seconds of every
 * LevelSolveRecord stored for index in source.levels, formats the total with formatSeconds, and
 * shows it in the bodyMedium style using the theme's text colour.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LetterCountLabel implements Function2 {
    public final LevelProgressCompanion source;
    public final int index;
    public final BoardTheme context;

    public LetterCountLabel(LevelProgressCompanion levelProgressCompanion, int n, BoardTheme boardInfo) {
        this.source = levelProgressCompanion;
        this.index = n;
        this.context = boardInfo;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3 = object;
        int n = ((Number)object2).intValue();
        int n2 = n & 1;
        // The body runs unless the composer allows skipping; in that case the group is skipped
        // instead.
        if (((Composer)object3).shouldExecute(n2, (n & 3) != 2)) {
            int n3 = 0;
            List list = (List)this.source.levels.get(this.index);
            // An absent entry counts as having no records, which gives a total of 0.
            Iterable iterable = list == null ? EmptyList.INSTANCE : list;
            Iterable iterable2 = iterable;
            Iterator iterator = iterable2.iterator();
            while (iterator.hasNext()) {
                LevelSolveRecord levelSolveRecord = (LevelSolveRecord)iterator.next();
                int n4 = levelSolveRecord.seconds;
                // Records of 30 and 45 seconds give a total of 75, and that total is what gets
                // formatted.
                n3 += n4;
            }
            String string = ComposeUtils.formatSeconds(n3);
            Typography typography = ((Typography)((Composer)object3).consume(TypographyLookup.TypographyLocal));
            Style style = typography.bodyMedium;
            long l = this.context.textColor;
            TextComposables.showText(string, null, l, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, (Composer)object3, 0, 0, 131066);
        } else {
            ((Composer)object3).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
