/*
 * Supplies one of two label bodies, chosen by kind and both reading the one shared state. Kind 0
 * shows the state's value as a String. Any other kind shows "Another board" when the state holds a
 * null Board and "Next board" otherwise. The state must hold the type its branch casts to.
 */
package unnamed;

/**
 * Label content: the state's text, or a label that depends on whether a next board exists.
 */
public final class NextBoardLabel implements vn0 {
   public final byte kind;
   public final pt1 textState; // field aliased by both branches

   public NextBoardLabel(pt1 mutablestate, byte kind) {
      this.kind = kind;
      this.textState = mutablestate;
   }

   @Override
   public final Object c(Object first, Object second, Object third) {
      byte kind = this.kind;
      fe3 unit = fe3.a;
      boolean skippable = false;
      sv2 textState = this.textState;

      switch (kind) {
         case 0: {
            yh2 weightmodifier = (yh2) first;
            mo0 composer = (mo0) second;
            int changed = (Integer) third;
            weightmodifier.getClass();
            // The first argument to O is bit 0 of changed. The second is false only when bits 0
            // and 4 read exactly 16: 16 passes false, and 17 or 0 pass true. l43.b runs only when
            // O returns true; otherwise R is called.
            if (composer.O(changed & 1, (changed & 17) != 16 ? true : skippable)) {
               l43.b(
                       (String) textState.getValue(),
                       null,
                       0L,
                       null,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer,
                       0,
                       0,
                       262142);
            } else {
               composer.R();
            }
            return unit;
         }
         // Reached by every kind other than 0.
         default: {
            yh2 weightmodifier_ = (yh2) first;
            mo0 composer_ = (mo0) second;
            int changed = (Integer) third;
            weightmodifier_.getClass();
            if (composer_.O(changed & 1, (changed & 17) != 16 ? true : skippable)) {
               l43.b(
                       (Board) textState.getValue() == null ? "Another board" : "Next board",
                       null,
                       0L,
                       null,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer_,
                       0,
                       0,
                       262142
               );
            } else {
               composer_.R();
            }
            return unit;
         }
      }
   }
}
