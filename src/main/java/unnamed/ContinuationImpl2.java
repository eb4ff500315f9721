/*
 * One object stands for three different no-argument actions, chosen by the label its constructor
 * sets, and invoke runs the matching branch over six untyped slots. Label 0 starts a
 * SavedGameUpdater in a coroutine scope, label 1 syncs a HintContext and may restart its pending
 * work, and label 2 resets board-related holders. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContinuationImpl2 implements NoArgFunction {
	/**
	 * Fixed by the constructor used (0, 1 or 2) and picks the branch in invoke.
	 */
	public final byte label;
	public final Object owner;
	/**
	 * The meaning of second through sixth depends on label; each constructor documents its own
	 * slot layout.
	 */
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;

	@Override
	public final Object invoke() {
		byte label = this.label;
		UnitValue done = UnitValue.INSTANCE;
		Object owner = this.owner;
		Object second = this.second;
		Object third = this.third;
		Object fourth = this.fourth;
		Object fifth = this.fifth;
		Object sixth = this.sixth;

		switch (label) {
			case 0: {
				CoroutineScope2 scope = (CoroutineScope2) owner;
				ProgressRepository repository = (ProgressRepository) second;
				String key = (String) fourth;
				GameType gameType = (GameType) fifth;
				Difficulty difficulty = (Difficulty) sixth;
				MutableState state = (MutableState) third;
				// Only schedules the update on the scope; the repository work runs inside
				// SavedGameUpdater, after invoke has returned.
				Coroutines.launch(scope, null, new SavedGameUpdater(repository, key, gameType, difficulty, state), 3);
				return done;
			}
			case 1: {
				HintContext context = (HintContext) owner;
				HintEvaluator evaluator = (HintEvaluator) second;
				SaveableRegistry rule = (SaveableRegistry) fifth;
				String key = (String) fourth;
				Object[] values = (Object[]) third;
				boolean changed = false;

				// The rule is compared by reference, the key by ListUtils2.equal, so an equal but
				// distinct rule object still counts as a change.
				if (context.rule != rule) {
					context.rule = rule;
					changed = true;
				}

				if (!ListUtils2.equal(context.key, key)) {
					context.key = key;
					changed = true;
				}

				// These three are overwritten on every call and never set changed by themselves.
				context.evaluator = evaluator;
				context.value = sixth;
				context.values = values;

				AppInitializer pending = context.pending;
				// Restart the pending work only when the rule or key changed.
				if (pending != null && changed) {
					// With no pending work, a changed rule or key is only stored here and nothing
					// is recomputed.
					pending.unregister();
					context.pending = null;
					context.recompute();
				}
				return done;
			}
			// Reached for label 2, which only the BoardController constructor sets.
			default: {
				BoardController controller = (BoardController) owner;
				ItemState item = (ItemState) second;
				ValueHolder itemState = (ValueHolder) third;
				ValueHolder listState = (ValueHolder) fourth;
				ValueHolder firstFlag = (ValueHolder) fifth;
				ValueHolder secondFlag = (ValueHolder) sixth;
				controller.start();
				itemState.setValue(item);
				listState.setValue(EmptyItemList.INSTANCE);
				// Both flags get the same Boolean.FALSE, so neither is left true after a restart.
				Boolean off = Boolean.FALSE;
				firstFlag.setValue(off);
				secondFlag.setValue(off);
				return done;
			}
		}
	}

	public ContinuationImpl2(BoardController controller, ItemState item, ValueHolder itemState, ValueHolder listState, ValueHolder firstFlag, ValueHolder secondFlag) {
		this.label = (byte) 2;
		this.owner = controller;
		this.second = item;
		this.third = itemState;
		this.fourth = listState;
		this.fifth = firstFlag;
		this.sixth = secondFlag;
	}

	/**
	 * The state is kept in the third slot, not the sixth, to match the casts in branch 0.
	 */
	public ContinuationImpl2(CoroutineScope2 scope, ProgressRepository repository, String key, GameType gameType, Difficulty difficulty, MutableState state) {
		this.label = (byte) 0;
		this.owner = scope;
		this.second = repository;
		this.fourth = key;
		this.fifth = gameType;
		this.sixth = difficulty;
		this.third = state;
	}

	/**
	 * The payload goes to the sixth slot and is copied into context.value as is.
	 */
	public ContinuationImpl2(HintContext context, HintEvaluator evaluator, SaveableRegistry rule, String key, Object payload, Object[] values) {
		this.label = (byte) 1;
		this.owner = context;
		this.second = evaluator;
		this.fifth = rule;
		this.fourth = key;
		this.sixth = payload;
		this.third = values;
	}
}
