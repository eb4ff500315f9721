/*
 * Performs one of many small actions on a single StateCell, chosen by kind. Kinds 0, 1 and 22
 * return a required Resource and report an illegal state when it is null. Kinds 13, 14, 16, 17 and
 * 18 read or wrap the cell's value. Every other kind writes a fixed value: null, a route, a new
 * default state object or a boolean.
 */
package unnamed;

public final class StateAction implements Producer {
   public final byte kind;
   public final StateCell state;

   public StateAction(StateCell state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object perform() {
      byte kind = this.kind;
      HomeRoute idle = HomeRoute.INSTANCE;
      kotlin.Unit done = kotlin.Unit.INSTANCE;
      StateCell state = this.state;
      switch(kind) {
         case 0:
            Resource resource = (Resource)state.getValue();
            // A null value is reported through StateErrors.illegalState with the "Required value
            // was null." message; otherwise the resource is returned as read.
            if (resource == null) {
               StateErrors.illegalState("Required value was null.");
               Errors.nothingValue();
            }

            return resource;
         case 1:
            Resource currentResource = (Resource)state.getValue();
            if (currentResource == null) {
               StateErrors.illegalState("Required value was null.");
               Errors.nothingValue();
            }

            return currentResource;
         case 2:
            // Every case that writes the cell returns kotlin.Unit.INSTANCE rather than the written value.
            state.setValue((Object)null);
            return done;
         case 3:
            // Kinds 3 and 7 both write the shared HomeRoute instance.
            state.setValue(idle);
            return done;
         case 4:
            state.setValue(new TrainingState(null, false, null, false, 15));
            return done;
         case 5:
            state.setValue(new FlagState(false));
            return done;
         case 6:
            state.setValue(SettingsRoute.INSTANCE); // guess: which route kind 6 opens
            return done;
         case 7:
            state.setValue(idle);
            return done;
         case 8:
            state.setValue(new SelectionState(null));
            return done;
         case 9:
            state.setValue(new DaysOption(null, false));
            return done;
         case 10:
            state.setValue(StatsRoute.INSTANCE);
            return done;
         case 11:
            state.setValue(new FlagState(true));
            return done;
         case 12:
            state.setValue(TechniquesRoute.INSTANCE); // guess: which route kind 12 opens
            return done;
         case 13:
            // Kinds 13 and 14 return the cell's value cast to GameMode or Difficulty without
            // changing it; a null value passes through as null.
            return (GameMode)state.getValue();
         case 14:
            return (Difficulty)state.getValue();
         case 15:
            float cardHeight = DaybookUi.CardHeight;
            // Like kinds 2 and 21, kind 15 clears the cell to null.
            state.setValue(null);
            return done;
         case 16:
            return new ActionQueue((qn0)state.getValue()); // guess: the list's interval content, as kind 18
         case 17:
            // Kind 17 expects the cell to hold a Producer, runs it on every call and returns its
            // result cast to ItemProvider2; a value of any other type throws ClassCastException.
            return (ItemProvider2)((Producer)state.getValue()).perform();
         case 18:
            return new ActionQueue((qn0)state.getValue());
         case 19:
            LoopPuzzle loopPuzzle = LoopPuzzle.INSTANCE;
            // Kind 19 sets the cell to the shared NoItems instance.
            state.setValue(NoItems.INSTANCE);
            return done;
         case 20:
            state.setValue(new GridView(0.0F, 7));
            return done;
         case 21:
            state.setValue((Object)null);
            return done;
         case 22:
            Resource requiredResource = (Resource)state.getValue();
            if (requiredResource == null) {
               StateErrors.illegalState("Required value was null.");
               Errors.nothingValue();
            }

            return requiredResource;
         case 23:
            // Kinds 23 and 25 write false; kinds 24, 26, 27 and 28, and every kind above 28, write
            // true.
            state.setValue(false);
            return done;
         case 24:
            state.setValue(true);
            return done;
         case 25:
            state.setValue(false);
            return done;
         case 26:
            state.setValue(true);
            return done;
         case 27:
            state.setValue(true);
            return done;
         case 28:
            state.setValue(true);
            return done;
         default:
            state.setValue(true);
            return done;
      }
   }
}
