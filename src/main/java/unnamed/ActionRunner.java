package unnamed;

public final class ActionRunner implements Supplier {
   public final byte kind;
   public final ActionFunction onClick;
   public final ItemSource items;
   public final int index;

   public ActionRunner(ActionFunction onClick, ItemSource items, int index, byte kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.items = items;
      this.index = index;
   }

   /**
    * Both kinds act the same way. The item is looked up at run time, not at construction.
    */
   @Override
   public final Object run() {
      switch(this.kind) {
      case 0:
         this.onClick.invoke(this.items.itemAt(this.index));
         return Unit.INSTANCE;
      default:
         this.onClick.invoke(this.items.itemAt(this.index));
         return Unit.INSTANCE;
      }
   }

   /** Spacer(modifier): an empty node of the modifier's size. */
   public static void spacer(Composer composer, Object modifier) {
      Spacers.spacer(composer, modifier);
   }
}
