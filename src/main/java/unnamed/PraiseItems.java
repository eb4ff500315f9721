package unnamed;

import java.util.List;

/**
 * PuzzleCard's panel of newly earned achievements (the praise's achievements, AchievementItem): one row each, a round
 * badge of iconSize in the card's seed colour beside the name, and the description under it when showDetails is on.
 * GUESS: the panel's body stands in no file; the look follows PuzzleCard's own rows (the seed colour, the type
 * scale's plain and small styles).
 * Kind 0 is the column of rows, kind 1 one row, kind 2 the name and description beside the mark.
 */
public final class PraiseItems implements kotlin.jvm.functions.Function3 {
    public final byte kind;
    public final List items;
    public final AchievementItem item;
    public final long seed;
    public final float iconSize;
    public final boolean showDetails;

    private PraiseItems(byte kind, List items, AchievementItem item, long seed, float iconSize, boolean showDetails) {
        this.kind = kind;
        this.items = items;
        this.item = item;
        this.seed = seed;
        this.iconSize = iconSize;
        this.showDetails = showDetails;
    }

    public static void show(Praise content, long seed, float iconSize, boolean showDetails, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1503719160);
        Draw.layout(composer, Columns.measurePolicy(Arrangements.TOP, LineSolver.HORIZONTAL_START, composer, 0),
                NoOpModifier.INSTANCE,
                new PraiseItems((byte) 0, content.achievements, null, seed, iconSize, showDetails), null, 0);
        composer.endReplaceGroup();
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NoOpModifier none = NoOpModifier.INSTANCE;
        switch (this.kind) {
            case 0: {
                int index = 0;
                for (Object element : this.items) {
                    composer.startMovableGroup(-1503719161, element);
                    if (index > 0) {
                        Spacing.space(composer, Size2.height(none, 8.0F));
                    }
                    Draw.layout(composer,
                            Rows.measurePolicy(new Spaced(10.0F, true, new ArrangementLambda((byte) 17)),
                                    LineSolver.VERTICAL_CENTER, composer, 54),
                            none, new PraiseItems((byte) 1, null, (AchievementItem) element, this.seed, this.iconSize,
                                    this.showDetails), null, 0);
                    composer.endMovableGroup();
                    index++;
                }
                break;
            }
            case 1: {
                // The badge: placeholder art (no badge drawing stands in any file), a solid disc in the seed colour.
                Modifier4 mark = Surfaces.background(Size2.size(none, this.iconSize), this.seed, Borders.circleShape);
                Spacing.space(composer, mark);
                Draw.layout(composer, Columns.measurePolicy(Arrangements.TOP, LineSolver.HORIZONTAL_START, composer, 0),
                        none, new PraiseItems((byte) 2, null, this.item, this.seed, this.iconSize, this.showDetails),
                        null, 0);
                break;
            }
            default: {
                TypeScale scale = (TypeScale) composer.read(TypographyLookup.LOCAL);
                TextComposables.Text(this.item.name, null, 0L, null, 0L, Weight.MEDIUM, 0L, null, null, 0L, 0, false, 0,
                        0, scale.plainStyle, composer, 0, 0, 0x1FFBE);
                if (this.showDetails) {
                    TextComposables.Text(this.item.description, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, scale.smallStyle, composer, 0, 0, 0x1FFFE);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
