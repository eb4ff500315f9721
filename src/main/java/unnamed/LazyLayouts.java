package unnamed;

/**
 * LazyLayout composed whole (ComposableLambda kind 0): this engine has no lazy measuring, so every item the layout's
 * current item provider holds is composed in order (each in a group keyed by its item key) inside a column that
 * scrolls vertically, as LazyLists does for LazyColumn. The measure block (SlotCallback) is not run: the column lays
 * the items out. GUESS: the lazy layout's measure policy (item placement, spacing) is not applied.
 */
public final class LazyLayouts {
    private LazyLayouts() {
    }

    public static void layout(ItemLayoutState state, UiModifier modifier, Function2 measure, Composer composer,
            int changed) {
        mo0 mo = (mo0) composer;
        mo.X(-1512447411);
        ItemContentFactory factory = state.policy.kind;
        ItemProvider2 provider = factory.provider();
        ScrollState scroll = ModifierHelpers.rememberScrollState(mo);
        Object base = modifier != null ? modifier : NoOpModifier.INSTANCE;
        Modifier4 scrolled = ModifierHelpers.verticalScroll(base, scroll, true);
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), scrolled);
        int count = provider.size();
        for (int index = 0; index < count; index++) {
            Object key = provider.getItem(index);
            mo.startMovableGroup(-1512447412, key);
            factory.content(provider, index, key, mo);
            mo.endMovableGroup();
        }
        mo.q(true);
        mo.q(false);
    }
}
