/*
 * One callback class whose kind byte picks among twelve unrelated branches, each reading the four
 * captured objects as different types. The branches cover hint navigation, fling and overscroll
 * steps, hint sentences, frame-driven animation, line size totals, prefetch setup, mine
 * indicators, flag reporting, rectangle drags, selection updates and list content. Which
 * constructor was used decides where each argument lands, so a kind must be built with a
 * constructor whose field order matches what its case reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateBindingLambda implements SuspendFunction1 {
	public final Object fourth;
	public final byte kind;
	public final Object second;
	public final Object third;
	public final Object top;

	public StateBindingLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
		this.kind = b;
		this.second = obj;
		this.fourth = obj2;
		this.third = obj3;
		this.top = obj4;
	}

	/**
	 * Kind 10 layout: the board goes in second, the state checked for being unset in third, the
	 * state receiving the kept selection in top, and the state receiving the new index in fourth.
	 */
	public StateBindingLambda(Board board, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
		this.kind = (byte) 10;
		this.second = board;
		this.third = mutableState;
		this.top = mutableState2;
		this.fourth = mutableState3;
	}

	/**
	 * Kind 3 layout: the pinned clock state goes in third, the TransitionClock in second, the last
	 * scale in fourth, and the scope that supplies the scale factor in top.
	 */
	public StateBindingLambda(MutableState mutableState, TransitionClock animationState, FloatRef floatRef, CoroutineScope2 coroutineScope2) {
		this.kind = (byte) 3;
		this.third = mutableState;
		this.second = animationState;
		this.fourth = floatRef;
		this.top = coroutineScope2;
	}

	@Override // unnamed.SuspendFunction1
	public final Object invoke(Object obj) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		Object obj2 = this.top;
		Object obj3 = this.third;
		Object obj4 = this.second;
		Object obj5 = this.fourth;
		switch (b) {
			case 0: {
				Route entryState = (Route) obj4;
				PuzzleBoard zoneInfo = (PuzzleBoard) obj5;
				// Stores the route to go back to, then the training route for the technique in this puzzle, opened from a hint.
				String str0 = (String) obj;
				str0.getClass();
				((MutableState) obj3).setValue(entryState);
				((MutableState) obj2).setValue(new TrainingState(str0, true, zoneInfo.definition.getId(), false, 8));
				return unit;
			}
			case 1: {
				FloatRef floatRef = (FloatRef) obj4;
				FlingAnimator flingAnimator = (FlingAnimator) obj5;
				FloatRef floatRef1 = (FloatRef) obj3;
				ValueHolder2 valueHolder2 = (ValueHolder2) obj2;
				TimedEffect2 timedEffect2 = (TimedEffect2) obj;
				// The delta is the progress made since the previous call; for progress 12 after 10
				// it is 2.
				float floatValue = ((Number) timedEffect2.progressState.getValue()).floatValue() - floatRef.value;
				float step = flingAnimator.animate(floatValue);
				floatRef.value = ((Number) timedEffect2.progressState.getValue()).floatValue();
				floatRef1.value = ((Number) ((SuspendFunction1) timedEffect2.startValue.convertFromVector).invoke(timedEffect2.animationSpec)).floatValue();
				// The effect stops once the animator's result differs from the delta by more than
				// 0.5, for example a delta of 2 against a result of 1.2.
				if (Math.abs(floatValue - step) > 0.5f) {
					timedEffect2.finish();
				}
				valueHolder2.getClass();
				return unit;
			}
			case 2: {
				ArrayList arrayList2 = (ArrayList) obj4;
				String str = (String) obj5;
				String str2 = (String) obj3;
				Canvas2 canvas2 = (Canvas2) obj2;
				int intValue = ((Number) obj).intValue();
				// An empty list gives the generic sentence; otherwise the element at the given
				// index is described and capitalized to open the sentence.
				if (arrayList2.isEmpty()) {
					return Strings.buildSentence("The values the tray can still supply settle the regions around it. That leaves ", str, ". ", str2);
				}
				return Strings.buildSentenceWithCount(EnglishText.capitalize(canvas2.describe(CollectionUtils.elementAt(arrayList2, intValue))), " can only be made from what the tray still has. That leaves ", str, ". ", str2);
			}
			case 3: {
				MutableState mutableState = (MutableState) obj3;
				TransitionClock animationState = (TransitionClock) obj4;
				FloatRef floatRef3 = (FloatRef) obj5;
				CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj2;
				long longValue = ((Number) obj).longValue();
				LazyValue2 lazyValue2 = (LazyValue2) mutableState.getValue();
				// a pinned clock value, when present, takes the place of the frame time
				long frameTime = lazyValue2 != null ? ((Number) lazyValue2.getValue()).longValue() : longValue;
				long j = animationState.baseTime;
				// The base time is reset when it was never set (Long.MIN_VALUE) or when the scale
				// factor changed since the last frame, and every item then restarts its own
				// offset. The reset uses the raw frame time, not the pinned value.
				if (j == Long.MIN_VALUE || floatRef3.value != ConditionChecker.fraction(coroutineScope2.getScaleFactor())) {
					animationState.baseTime = longValue;
					Object[] animatedItemArr = animationState.nodes.elements;
					int i = animationState.nodes.size;
					for (int i2 = 0; i2 < i; i2++) {
						((AnimatedItem) animatedItemArr[i2]).pendingStart = true;
					}
					floatRef3.value = ConditionChecker.fraction(coroutineScope2.getScaleFactor());
				}
				float scale = floatRef3.value;
				// A scale of 0 jumps every item to its target value and leaves it marked to
				// restart.
				if (scale == 0.0f) {
					Object[] animatedItemArr2 = animationState.nodes.elements;
					int i3 = animationState.nodes.size;
					for (int i4 = 0; i4 < i3; i4++) {
						AnimatedItem animatedItem = (AnimatedItem) animatedItemArr2[i4];
						animatedItem.value.setValue(animatedItem.animation.targetValue);
						animatedItem.pendingStart = true;
					}
				} else {
					// Play time is stretched by the scale, so 1000 units past the base at scale
					// 0.5 becomes 2000.
					long elapsed = (long) ((frameTime - animationState.baseTime) / scale);
					Object[] animatedItemArr3 = animationState.nodes.elements;
					int i5 = animationState.nodes.size;
					boolean z = true;
					for (int i6 = 0; i6 < i5; i6++) {
						AnimatedItem animatedItem2 = (AnimatedItem) animatedItemArr3[i6];
						if (!animatedItem2.done) {
							animatedItem2.flags.visible.setValue(Boolean.FALSE);
							if (animatedItem2.pendingStart) {
								animatedItem2.pendingStart = false;
								// A restarting item takes the current play time as its offset, so
								// its own animation time begins at 0.
								animatedItem2.startOffset = elapsed;
							}
							long j2 = elapsed - animatedItem2.startOffset;
							animatedItem2.value.setValue(animatedItem2.animation.valueAt(j2));
							animatedItem2.done = animatedItem2.animation.isFinished(j2);
						}
						if (!animatedItem2.done) {
							z = false;
						}
					}
					// running stays true while any item is unfinished; an empty item list sets it
					// to false.
					animationState.running.setValue(Boolean.valueOf(!z));
				}
				return unit;
			}
			case 4: {
				ArrayList arrayList3 = (ArrayList) obj4;
				Counter counter2 = (Counter) obj5;
				List list4 = (List) obj3;
				ScrollMeasureResult scrollMeasureResult = (ScrollMeasureResult) obj2;
				MeasuredLine measuredLine = (MeasuredLine) obj;
				LongArrayList boardListener = measuredLine.items;
				// A missing items list counts as zero entries, which gives a total of 0.
				int size = boardListener != null ? boardListener.size : 0;
				int i7 = 0;
				for (int i8 = 0; i8 < size; i8++) {
					// Each entry packs two ints. Vertical orientation adds the low 32 bits and any
					// other orientation adds the high 32 bits, so an entry of (30 << 32) | 12 adds
					// 12 vertically and 30 otherwise.
					if (scrollMeasureResult.orientation == AxisOrientation.Vertical) {
						LongArrayList boardListener2 = measuredLine.items;
						i7 += (int) (4294967295L & (boardListener2 != null ? boardListener2.get(i8) : 0L));
					} else {
						LongArrayList boardListener3 = measuredLine.items;
						i7 += (int) ((boardListener3 != null ? boardListener3.get(i8) : 0L) >> 32);
					}
				}
				if (arrayList3 != null) {
					arrayList3.add(Integer.valueOf(i7));
				}
				// The counter advances once per call until it equals the list size, then stays
				// there.
				if (counter2.count != list4.size()) {
					counter2.count++;
				}
				return unit;
			}
			case 5: {
				ItemHolder actionBuilder = (ItemHolder) obj4;
				actionBuilder.grid = new PrefetchProvider(obj5, obj3, obj2);
				// Unlike the other kinds, this branch returns a CleanupTask instead of Unit.
				return new CleanupTask(actionBuilder, (byte) 7);
			}
			case 6: {
				MinesBoard previous = (MinesBoard) obj4;
				CoroutineScope2 coroutineScope26 = (CoroutineScope2) obj5;
				SuspendFunction1 suspendFunction16 = (SuspendFunction1) obj2;
				MutableState mutableState6 = (MutableState) obj3;
				MinesBoard current = (MinesBoard) obj;
				current.getClass();
				List list = current.shownMines;
				// An indicator is created only when the current board shows more mines than the
				// board captured at construction; it targets the last shown mine and its
				// animatable starts at 0. previous is not replaced here, so every call compares
				// against the same captured board.
				if (list.size() > previous.shownMines.size()) {
					Indicator indicator = new Indicator(((Number) CollectionUtils.last(list)).intValue(), AnimatableState.animatableOf(0.0f));
					mutableState6.setValue(indicator);
					FlowUtils2.startCoroutine(coroutineScope26, null, new SuspendStep(indicator, mutableState6, null, (byte) 19), 3);
				}
				// The current board is forwarded on every call, whether or not an indicator was
				// started.
				suspendFunction16.invoke(current);
				return unit;
			}
			case 7: {
				FloatRef floatRef2 = (FloatRef) obj4;
				ActionRunner actionRunner = (ActionRunner) obj5;
				OverscrollHelper overscrollHelper = (OverscrollHelper) obj3;
				ComposedHandler composedHandler = (ComposedHandler) obj2;
				TimedEffect2 timedEffect27 = (TimedEffect2) obj;
				float floatValue2 = ((Number) timedEffect27.progressState.getValue()).floatValue() - floatRef2.value;
				// A delta that is not near zero must be fully consumed by computeOffset. Any
				// leftover ends the effect at once; otherwise the delta is added to the running
				// total checked below.
				if (!CoroutineUtilsKt.isNearZero(floatValue2)) {
					if (!CoroutineUtilsKt.isNearZero(floatValue2 - actionRunner.computeOffset(overscrollHelper, floatValue2))) {
						timedEffect27.finish();
						return unit;
					}
					floatRef2.value += floatValue2;
				}
				if (((Boolean) composedHandler.invoke(floatRef2.value)).booleanValue()) {
					timedEffect27.finish();
				}
				return unit;
			}
			case 8: {
				CoroutineScope2 coroutineScope28 = (CoroutineScope2) obj4;
				SettingsRepository settingsRepository = (SettingsRepository) obj5;
				Function2 function28 = (Function2) obj2;
				MutableState mutableState8 = (MutableState) obj3;
				boolean booleanValue = ((Boolean) obj).booleanValue();
				// Launches the FlagReporter job with the new boolean and returns without waiting
				// for it.
				FlowUtils2.launchJob(coroutineScope28, null, new FlagReporter(null, function28, settingsRepository, mutableState8, booleanValue), 3);
				return unit;
			}
			case 9: {
				SuspendFunction1 suspendFunction19 = (SuspendFunction1) obj4;
				GridConfig gridConfig = (GridConfig) obj5;
				MutableState startState = (MutableState) obj3;
				MutableState endState = (MutableState) obj2;
				((Frame) obj).getClass();
				ShikakuPuzzle shikakuPuzzle = ShikakuPuzzle.INSTANCE;
				Pair pair = (Pair) startState.getValue();
				Pair pair2 = (Pair) endState.getValue();
				// A rectangle is rendered only when both corner states are set. Both are cleared
				// afterwards in every case, so the next drag starts empty.
				if (pair != null && pair2 != null) {
					ShikakuPuzzle shikakuPuzzle2 = ShikakuPuzzle.INSTANCE;
					suspendFunction19.invoke(gridConfig.render(ShikakuPuzzle.unionRect(pair, pair2)));
				}
				startState.setValue(null);
				endState.setValue(null);
				return unit;
			}
			case 10: {
				PuzzleState4 board = (PuzzleState4) obj4;
				Integer index = (Integer) obj;
				index.getClass();
				Integer selected = null;
				Integer num = board.selectedIndex;
				if (num != null) {
					int intValue2 = num.intValue();
					// The previous selection is kept only when the state in third is unset and the
					// board accepts that index; otherwise null is stored.
					if (Cells.isUnset((MutableState) obj3) && board.isValid(intValue2)) {
						selected = num;
					}
				}
				((MutableState) obj2).setValue(selected);
				((MutableState) obj5).setValue(index);
				return unit;
			}
			default: {
				List list5 = (List) obj4;
				BoardTheme boardTheme = (BoardTheme) obj5;
				SuspendFunction1 suspendFunction1 = (SuspendFunction1) obj3;
				Function2 function2 = (Function2) obj2;
				ActionQueue actionQueue2 = (ActionQueue) obj;
				actionQueue2.getClass();
				OpcodeTransform opcodeTransform = new OpcodeTransform((byte) 25);
				int size2 = list5.size();
				ListLambda bodyLambda = new ListLambda(opcodeTransform, list5, (byte) 3);
				IndexedItemFunction indexedItemFunction = new IndexedItemFunction(list5, (byte) 3);
				CardListContent cardListContent = new CardListContent(list5, boardTheme, suspendFunction1, function2);
				// Enqueues one entry per list element in a single call, using the key, item and
				// card content functions built above.
				actionQueue2.enqueueAt(size2, bodyLambda, indexedItemFunction, new Color3(802480018, true, cardListContent));
				return unit;
			}
		}
	}

	public StateBindingLambda(Object obj, Object obj2, FunctionMarker functionMarker, MutableState mutableState, byte b) {
		this.kind = b;
		this.second = obj;
		this.fourth = obj2;
		this.top = functionMarker;
		this.third = mutableState;
	}

	/**
	 * Kind 4 layout: the size list goes in second, the counter in fourth, the target list in third
	 * and the scroll result in top.
	 */
	public StateBindingLambda(ArrayList arrayList, Counter counter, List list, int i, ScrollMeasureResult scrollMeasureResult) {
		this.kind = (byte) 4;
		this.second = arrayList;
		this.fourth = counter;
		this.third = list;
		this.top = scrollMeasureResult;
	}
}
