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

   /** The outcome of owner's action on key (BackgroundTask kind 3 runs it off the main thread; a guess). */
   public static Object run(Function1 owner, Object key) {
      return owner.invoke(key);
   }

   /**
    * Runs a text toolbar's RemoteAction (RemoteActionListener's menu item): sends its intent; one already cancelled
    * is let go. GUESS: no file holds the body.
    */
   public static void run(android.app.RemoteAction action) {
      try {
         action.getActionIntent().send();
      } catch (android.app.PendingIntent.CanceledException e) {
         // The action's owner withdrew it: nothing to run.
      }
   }

   private static VectorIcon cachedStatsIcon;

   /** The statistics icon: three bars (short, tall, middle) in the 24 by 24 viewport, built once. */
   public static VectorIcon statsIcon() {
      VectorIcon cached = cachedStatsIcon;
      if (cached != null) {
         return cached;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      java.util.ArrayList path = new java.util.ArrayList<>(16);
      float[][] bars = {{4.0F, 9.0F, 8.0F}, {10.0F, 4.0F, 14.0F}, {16.0F, 13.0F, 20.0F}};
      for (float[] bar : bars) {
         path.add(new MoveTo(bar[0], bar[1]));
         path.add(new LineTo(bar[2], bar[1]));
         path.add(new LineTo(bar[2], 20.0F));
         path.add(new LineTo(bar[0], 20.0F));
         path.add(PathCommands.CLOSE);
      }
      ImageVectorBuilder.addPath(builder, path, new SolidBrush(ColorValue.BLACK));
      return cachedStatsIcon = builder.build();
   }

   /** The home streak: StreakStats of the solved days (CalendarDates) as of today. */
   public static StreakStats streakStats(java.util.Set days, CalendarDate today) {
      return StreakStats.of(days, today.date);
   }

   /** Spacer(modifier): an empty node of the modifier's size. */
   public static void spacer(Composer composer, Object modifier) {
      Spacers.spacer(composer, modifier);
   }
   /**
    * One animation step of a fling or animated scroll: delta (along the axis as the content sees it)
    * goes through the overscroll to the scrollable; gives the part that was consumed.
    */
   public final float computeOffset(Object helper, float delta) {
      ScrollDispatch dispatch = (ScrollDispatch) helper;
      ScrollingLogic logic = dispatch.scrollLogic();
      long consumed = dispatch.applyToScroll(2, logic.toOffset(logic.reverseIfNeeded(delta)));
      return logic.reverseIfNeeded(logic.toFloat(consumed));
   }
}
