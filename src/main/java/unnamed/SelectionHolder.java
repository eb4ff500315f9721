/*
 * Holds a selection repository and two states: the selected TextSelection, which starts null, and
 * the items list, which starts empty. It also holds a shared saver built from two value mappers.
 */
package unnamed;

public final class SelectionHolder {
   
   public static final Assignment STATE_SAVER = Ranges.saver(
         new ValueMapper2((byte) 28),
         new ValueMapper3((byte) 23)
   );
   
   public SelectionRepository repository;
   
   public final BooleanState selectedState = StateFactory2.createState(null);
   
   public final BooleanState itemsState = StateFactory2.createState(EmptyList.INSTANCE);
   
   public final TextSelection getSelected() {
      return (TextSelection)this.selectedState.getValue();
   }
   
}
