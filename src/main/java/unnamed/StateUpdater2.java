/*
 * Handles one tap on a child. It reads the selected index and asks SandLevel.resolveTap for a
 * result, given the puzzle and this child's index. It then passes that result, with all the
 * captured states, animatables and scope, to SandLevel.applyTapResult. The selection is read
 * before the result is applied, so resolveTap sees the state as it was at the tap.
 */
package unnamed;

public final class StateUpdater2 implements Supplier {
   public final PuzzleSubstate25 puzzle;
   /**
    * Index of the child this updater was created for; it is fixed per instance, while the selected
    * index is read fresh on each call.
    */
   public final int childIndex;
   public final MutableState selectedState;
   public final CoroutineScope2 scope;
   public final boolean enabled;
   public final CoroutineScopeRef scopeRef;
   public final AnimatableState firstAnimatable;
   public final AnimatableState secondAnimatable;
   public final SuspendFunction1 onResult;
   public final MutableState resultState;
   public final AnimatableState thirdAnimatable;

   public StateUpdater2(PuzzleSubstate25 puzzle, int childIndex, MutableState selectedState, CoroutineScope2 scope, boolean enabled, CoroutineScopeRef scopeRef, AnimatableState firstAnimatable, AnimatableState secondAnimatable, SuspendFunction1 onResult, MutableState resultState, AnimatableState thirdAnimatable) {
      this.puzzle = puzzle;
      this.childIndex = childIndex;
      this.selectedState = selectedState;
      this.scope = scope;
      this.enabled = enabled;
      this.scopeRef = scopeRef;
      this.firstAnimatable = firstAnimatable;
      this.secondAnimatable = secondAnimatable;
      this.onResult = onResult;
      this.resultState = resultState;
      this.thirdAnimatable = thirdAnimatable;
   }

   @Override
   public final Object execute() {
      MutableState selectedState = this.selectedState;
      Integer selected = (Integer)selectedState.getValue();
      PuzzleSubstate25 puzzle = this.puzzle;
      TapResult tapResult = SandLevel.resolveTap(puzzle, selected, this.childIndex);
      CoroutineScope2 scope = this.scope;
      boolean enabled = this.enabled;
      CoroutineScopeRef scopeRef = this.scopeRef;
      AnimatableState firstAnimatable = this.firstAnimatable;
      AnimatableState secondAnimatable = this.secondAnimatable;
      SuspendFunction1 onResult = this.onResult;
      MutableState resultState = this.resultState;
      AnimatableState thirdAnimatable = this.thirdAnimatable;
      // Both MutableState fields are cast to MutableValue here, so a state object of another type
      // fails with ClassCastException.
      SandLevel.applyTapResult((MutableValue) selectedState, scope, enabled, scopeRef, firstAnimatable, secondAnimatable, puzzle, onResult, (MutableValue) resultState, thirdAnimatable, tapResult);
      return Unit.INSTANCE;
   }
}
