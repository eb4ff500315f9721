package unnamed;

/**
 * PuzzleCard's panel background and option chip, the same parts ResetHelper draws for its own cards: the rounded,
 * raised panel (ResetHelper.paddedModifier) and a labelled option (ResetHelper.drawLabeledItem).
 */
public final class CardParts {
    private CardParts() {
    }

    /** The modifier on a raised, rounded panel of the colour background. Every modifier is a Modifier4. */
    public static UiModifier background(UiModifier modifier, long background, Composer composer) {
        return ResetHelper.paddedModifier((Modifier4) modifier, background, composer);
    }

    /** One option: its label in the tint, marked when selected; onClick runs when it is tapped. */
    public static void chip(ResultOption option, boolean selected, long tint, Modifier4 modifier, Callback0 onClick,
            Composer composer, int changed) {
        Supplier click = new Supplier() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
        ResetHelper.drawLabeledItem(option, selected, tint, modifier, click, composer, changed);
    }
}
