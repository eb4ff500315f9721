/*
 * Slot-table edit operation taking a GroupKey from object operand 0 and a SlotAnchor from object
 * operand 1. execute resolves the key against the anchor and inserts the result at that anchor
 * between editor.begin and editor.end. DEFAULT_STEP declares 0 int and 2 object operands to match
 * those reads.
 */
package unnamed;

public final class StepAction extends Measurer {
   public static final StepAction DEFAULT_STEP = new StepAction(0, 2, 1);

   public StepAction(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }

   @Override
   public final void execute(Deduction2 operands, NodeApplier applier, SlotEditor editor, RememberTracker tracker, ErrorContext context) {
      SlotAnchor anchor = (SlotAnchor) operands.getObject(1);
      GroupKey key = (GroupKey) operands.getObject(0);
      // The insert has to run between begin and end, which open and close the editor's edit.
      editor.begin();
      editor.insert(anchor, anchor.resolve(key));
      editor.end();
   }
}
