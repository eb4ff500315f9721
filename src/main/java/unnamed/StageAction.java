/*
 * Zero-argument action that submits the current list held in values to a game's submit handler.
 * stage chooses the handler, and the handler also receives the scope and the four shared
 * MutableValue holders.
 */
package unnamed;

import java.util.List;

public final class StageAction implements Invokable {
   public final MutableValue first;
   public final MutableValue second;
   public final byte stage;
   public final MutableValue values;
   public final SuspendFunction1 scope;
   public final MutableValue showExit;

   public StageAction(byte stage, SuspendFunction1 scope, MutableValue values, MutableValue showExit, MutableValue first, MutableValue second) {
      this.stage = stage;
      this.values = values;
      this.scope = scope;
      this.first = first;
      this.second = second;
      this.showExit = showExit;
   }

   @Override
   public final Object invoke() {
      // Stages 0 and 1 both call DwindlePuzzle.submitGuess; stage 2 and every other value call
      // WordWheelGame.submitWord.
      switch(this.stage) {
      case 0:
         // values is read at invoke time, not at construction, and its content must be a List or
         // the cast throws ClassCastException.
         DwindlePuzzle.submitGuess(this.scope, this.showExit, this.values, this.first, this.second, (List) this.values.getValue());
         break;
      case 1:
         DwindlePuzzle.submitGuess(this.scope, this.showExit, this.values, this.first, this.second, (List) this.values.getValue());
         break;
      case 2:
         WordWheelGame.submitWord(this.scope, this.showExit, this.values, this.first, this.second, (List) this.values.getValue());
         break;
      default:
         WordWheelGame.submitWord(this.scope, this.showExit, this.values, this.first, this.second, (List) this.values.getValue());
      }

      return UnitValue.INSTANCE;
   }
}
