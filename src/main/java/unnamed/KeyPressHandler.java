/*
 * Filters Android key events and turns key presses into key sequences. A press first goes to a
 * callback held in state. Once the callback accepts a press, a coroutine is launched, and later
 * presses are queued in the sequence buffer instead of reaching the callback. The last pressed key
 * is kept in lastKeyState, so a held key can be told apart from a new press and cleared when it is
 * released.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyPressHandler implements SuspendFunction1 {
   public final boolean allowShiftModified;
   public final MutableState callbackState;
   public final boolean enabled;
   public final MutableState keyState;
   public final MutableState lastKeyState;
   public final SequenceState sequenceState;
   public final CoroutineScope2 scope;

   public KeyPressHandler(boolean enabled, boolean allowShiftModified, SequenceState sequenceState, MutableState lastKeyState, CoroutineScope2 scope, MutableState callbackState, MutableState keyState) {
      this.enabled = enabled;
      this.allowShiftModified = allowShiftModified;
      this.sequenceState = sequenceState;
      this.lastKeyState = lastKeyState;
      this.scope = scope;
      this.callbackState = callbackState;
      this.keyState = keyState;
   }

   @Override
   public final Object handleKeyEvent(Object input) {
      KeyEventHolder holder = (KeyEventHolder)input;
      KeyEvent event = holder.event;
      event.getClass();
      // Events are refused when the handler is disabled or when Ctrl, Meta or Alt is held; Shift
      // alone is refused unless allowShiftModified is set.
      if (!this.enabled) {
         return Boolean.FALSE;
      } else if (!event.isCtrlPressed() && !event.isMetaPressed() && !event.isAltPressed()) {
         if (event.isShiftPressed() && !this.allowShiftModified) {
            return Boolean.FALSE;
         } else {
            boolean handled = false;
            // 1 releases the last pressed key, 2 is a key press
            int keyKind = Ranges.getKeyKind(event);
            MutableState state;
            long keyMask;
            // On release, the stored key is cleared only if it matches the released key, so
            // releasing an older key while another is held keeps the newer one; release events
            // always report unhandled.
            if (keyKind == 1) {
               state = this.lastKeyState;
               CellMask lastKey = (CellMask)state.getValue();
               keyMask = NodeUtils.keyCodeToMask(event.getKeyCode());
               boolean released;
               if (lastKey == null) {
                  released = handled;
               } else {
                  released = CellMask.matches(lastKey.bits, keyMask);
               }

               if (released) {
                  state.setValue(null);
               }

               return false;
            } else if (keyKind != 2) {
               return false;
            } else {
               state = this.lastKeyState;
               CellMask lastKey = (CellMask)state.getValue();
               keyMask = NodeUtils.keyCodeToMask(event.getKeyCode());
               // A press counts as repeated when it matches the key still stored from the previous
               // press, so a held key that sends presses without a release in between is marked
               // repeated.
               boolean repeated;
               if (lastKey == null) {
                  repeated = handled;
               } else {
                  repeated = CellMask.matches(lastKey.bits, keyMask);
               }

               keyMask = NodeUtils.keyCodeToMask(event.getKeyCode());
               state.setValue(new CellMask(keyMask));
               boolean shiftPressed = event.isShiftPressed();
               keyMask = NodeUtils.keyCodeToMask(event.getKeyCode());
               KeyEntry entry = new KeyEntry(keyMask, shiftPressed, repeated);
               SequenceState sequence = this.sequenceState;
               boolean started = sequence.started;
               IntDeque buffer = sequence.buffer;
               // With no sequence running, the callback decides; accepting sets started before the
               // launch, so later presses go to the buffer.
               if (!started) {
                  state = this.callbackState;
                  Function3 callback = (Function3)state.getValue();
                  CellMask key = new CellMask(keyMask);
                  handled = (Boolean)callback.invoke(key, shiftPressed, repeated);
                  if (handled) {
                     sequence.started = true;
                     SequenceAction action = new SequenceAction(sequence, this.keyState, state, null);
                     Coroutines.launch(this.scope, null, action, 3);
                  }

                  return handled;
               } else if (repeated && !buffer.isEmpty()) {
                  return true;
               } else {
                  buffer.addLast(entry);
                  return true;
               }
            }
         }
      } else {
         return Boolean.FALSE;
      }
   }
}
