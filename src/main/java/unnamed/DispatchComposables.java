package unnamed;

/**
 * Composables DispatchLambda2's kinds 0, 1, 5, 6, 10, 12 and 14 restart, which stand in no other file: the
 * plainest forms their names and parameters imply (content drawn in a box, a page drawn by its provider, an effect
 * run after the composition is applied). GUESSES.
 */
public final class DispatchComposables {
    private DispatchComposables() {
    }

    /** The summary's text, then content. */
    public static void summary(ScopeHolder holder, SummaryInfo summary, Color3 content, UiComposer composer, int changed) {
        composer.startReplaceableGroup(-498339221);
        TextComposables.BasicText(summary.text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 65534);
        content.render(composer, 0);
        composer.endReplaceableGroup();
    }

    /** content in a box with modifier. */
    public static void panel(Modifier4 modifier, WrappedValueFactory factory, Color3 content, UiComposer composer,
            int changed) {
        Draw.box(modifier, null, content, composer, 0, 2);
    }

    /** A full-width clickable bar: a tap runs action, then releases what handle holds (the menu it closes). */
    public static void titleBar(Releasable handle, TimeMetric metric, Lambda0 action, UiComposer composer, int changed) {
        Modifier4 bar = SizeModifiers.height(
                Arrangements.clickable(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), true, null, null,
                        (fn0) () -> {
                            action.invoke();
                            handle.close();
                            return kotlin.Unit.INSTANCE;
                        }, 14),
                48.0f);
        Draw.box(bar, composer, 0);
    }

    /** The page at index, drawn by the pager's item provider. */
    public static void pagerContent(ItemProvider2 pager, Object key, int index, Object unused, UiComposer composer,
            int changed) {
        composer.startMovableGroup(-824725566, key);
        pager.drawItem(index, key, composer, 0);
        composer.endMovableGroup();
    }

    /** Once applied while the host is at least started, the delegate is reported to onSelect. */
    public static void BoardSelectionEffect(ChannelHub host, StateDelegate delegate, Lambda1 onSelect, UiComposer composer,
            int changed) {
        ListUtils2.sideEffect((kotlin.jvm.functions.Function0) () -> {
            if (host.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
                onSelect.invoke(delegate);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The selection area: content in a box with modifier. */
    public static void selectionBox(Modifier4 modifier, SelectionHolder selection, Color3 content, UiComposer composer,
            int changed) {
        Draw.box(modifier, null, content, composer, 0, 2);
    }

    /** The slider's content in a box with modifier. */
    public static void rangeSlider(RangeSliderScope scope, Modifier4 modifier, Lambda2 content, UiComposer composer,
            int changed) {
        composer.startReplaceableGroup(-1190373129);
        Draw.box(modifier, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (box, c, flags) ->
                content.invoke(c, Integer.valueOf(0)), composer, 0, 2);
        composer.endReplaceableGroup();
    }
}
