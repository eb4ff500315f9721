package unnamed;

/**
 * Lambdas by kind. Kinds 0, 1, 2 (composer, changed): the content of item index of a lazy layout: the item content of
 * the interval holding index, given the item scope and the index within the interval; kind 0 for a lazy grid
 * (SlotTableItemProvider: interval content, a stateless grid scope), kind 1 for LazyItemProvider (its items source,
 * the list item scope), kind 2 for LazyItemProvider2 (its ActionQueue runs and its own item scope).
 * Kind 24 (one argument): WordWheelGame's tile step source for its slot animations (what DwindlePuzzle's
 * TaggedFunction kind 23 and rememberBoardState's default give): each tile index maps to the chime offset of the word
 * cue.
 */
public final class ItemLambda implements ActionFunction, Function2 {
    /** The item scope of a lazy grid's items (it holds nothing). */
    public static final ItemScope GRID_ITEM_SCOPE = new ItemScope() {
    };

    public final byte kind;
    public final Object provider;
    public final int index;

    public ItemLambda(byte kind) {
        this(null, 0, kind);
    }

    public ItemLambda(Object provider, int index, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        ((Integer) value).getClass();
        return ChimeSounds.wordOffset();
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object scope;
            Object content;
            int local;
            switch (kind) {
                case 2: {
                    LazyItemProvider2 owner = (LazyItemProvider2) provider;
                    MutableIntervalList.Interval run = owner.queue.getTaskQueue().get(index);
                    scope = owner.scope;
                    content = ((LazyListInterval) run.value).item;
                    local = index - run.startIndex;
                    break;
                }
                default: {
                    ItemsSource source = kind == 0 ? ((SlotTableItemProvider) provider).table
                            : ((LazyItemProvider) provider).itemsSource;
                    ItemsSource.Interval interval = source.getIntervals().get(index);
                    scope = kind == 0 ? GRID_ITEM_SCOPE : LazyLists.ITEM_SCOPE;
                    content = interval.content;
                    local = index - interval.start;
                    break;
                }
            }
            Composer.call(content, scope, Integer.valueOf(local), composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
