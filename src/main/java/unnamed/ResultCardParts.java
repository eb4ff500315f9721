package unnamed;

import java.util.List;

/**
 * The result card's parts (AchievementsContent): the header's badge box and the panel listing the
 * achievements the game just earned. GUESS: no file shows these bodies; they are the plainest form
 * the card's comments imply (a 36 dp badge beside the title, an invisible copy balancing it; one
 * row per earned achievement, its badge at the card's detail size: 44 dp narrow, 72 dp wide).
 */
public final class ResultCardParts {
    private ResultCardParts() {
    }

    /** The header's badge: the check mark centred in the given (36 dp) box, in the current content colour. */
    public static void iconBox(Object modifier, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1450203117);
        Draw.box(modifier, AlignmentValue.Center, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
            IconLabelComposables.drawIconWithLabel(GameIcons.checkIcon(), null, ModifierOps.size(NoOpModifier.INSTANCE, 28.0F), 16L, (Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, changed & 14, 0);
        composer.endReplaceGroup();
    }

    /**
     * The earned achievements (result.details, AchievementItem), one row each: a badge of detailSize
     * tinted with the card's content colour, then the name and, below it, the description.
     */
    public static void detailsPanel(ResultState result, long contentColor, float detailSize, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1450203118);
        List details = result.details;
        Draw.layout(composer, RowColumnMeasurePolicy.column(new SpacedArrangement(8.0F, false, null), AlignmentValue.Start),
                NoOpModifier.INSTANCE, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (columnScope, c, flags) -> {
                    UiComposer column = (UiComposer) c;
                    for (Object detail : details) {
                        column.startReplaceGroup(-1450203119);
                        detailRow(detail, contentColor, detailSize, column);
                        column.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }, null, 0);
        composer.endReplaceGroup();
    }

    private static void detailRow(Object detail, long contentColor, float detailSize, UiComposer composer) {
        String name;
        String description;
        if (detail instanceof AchievementItem) {
            AchievementItem item = (AchievementItem) detail;
            name = item.name != null ? item.name : item.id;
            description = item.description;
        } else {
            name = String.valueOf(detail);
            description = null;
        }
        Draw.layout(composer, RowColumnMeasurePolicy.row(new SpacedArrangement(12.0F, true, null), AlignmentValue.CenterVertically),
                NoOpModifier.INSTANCE, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, c, flags) -> {
                    UiComposer row = (UiComposer) c;
                    IconLabelComposables.drawIconWithLabel(GameIcons.checkIcon(), null, ModifierOps.size(NoOpModifier.INSTANCE, detailSize), contentColor, row, 0, 0);
                    Draw.layout(row, RowColumnMeasurePolicy.column(new SpacedArrangement(2.0F, false, null), AlignmentValue.Start),
                            NoOpModifier.INSTANCE, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (textScope, c2, flags2) -> {
                                UiComposer texts = (UiComposer) c2;
                                TypographySet typography = (TypographySet) texts.consume(TypographyLocals.typography);
                                TextViews.text(name, null, contentColor, 0L, Fonts.medium, 0L, null, 0L, 0, false, 0, 0, typography.body,
                                        texts, 0, 0, 65514);
                                if (description != null && !description.isEmpty()) {
                                    TextViews.text(description, null, ColorUtils.withAlpha(0.75F, contentColor), 0L, null, 0L, null, 0L, 0,
                                            false, 0, 0, typography.body, texts, 0, 0, 65530);
                                }
                                return kotlin.Unit.INSTANCE;
                            }, null, 0);
                    return kotlin.Unit.INSTANCE;
                }, null, 0);
    }
}
