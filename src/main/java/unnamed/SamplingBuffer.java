/*
 * Holds start and end index states together with a RangeWindow. Mode 1 builds the window with 30
 * and 100, and every other mode builds it with 90 and 200. addSample rejects negative indices and
 * then updates start, window and end in that order.
 */
package unnamed;

public final class SamplingBuffer {
   public final byte mode;
   public final IntState startIndex;
   public final IntState endIndex;
   public final RangeWindow window;
   public Object key;
   public boolean initialized;

   public SamplingBuffer(int start, int end, byte mode) {
      this.mode = mode;
      // The two branches differ only in the window's second and third arguments.
      switch (mode) {
         case 1:
            this.startIndex = new IntState(start);
            this.endIndex = new IntState(end);
            this.window = new RangeWindow(start, 30, 100);
            break;
         default:
            this.startIndex = new IntState(start);
            this.endIndex = new IntState(end);
            this.window = new RangeWindow(start, 90, 200);
            break;
      }

   }

   public final void addSample(int index, int value) {
      switch (this.mode) {
         case 0:
            boolean valid = true;
            float position = (float)index;
            // The index is compared as a float; any negative int, such as -1, fails the test.
            if (!(position >= 0.0F)) {
               valid = false;
            }

            if (!valid) {
               Preconditions.fail("Index should be non-negative");
            }

            this.startIndex.setIntValue(index);
            this.window.update(index);
            this.endIndex.setIntValue(value);
            break;
         default:
            valid = true;
            float offset = (float)index;
            if (!(offset >= 0.0F)) {
               valid = false;
            }

            StringBuilder message;
            if (!valid) {
               // For example, index -3 gives the message "Index should be non-negative (-3)".
               message = new StringBuilder("Index should be non-negative (");
               message.append(index);
               message.append(')');
               Preconditions.fail(message.toString());
            }

            // Outside mode 0 the same three updates run as in mode 0; only the failure message
            // differs.
            this.startIndex.setIntValue(index);
            this.window.update(index);
            this.endIndex.setIntValue(value);
            break;
      }

   }
}
