/*
 * Supplies three composable bodies for an action bar, chosen by kind. One is a single tinted icon.
 * One is a row of an icon, an empty label and an arrow icon inside a new layout node. The last is
 * an icon built from vector path data on first use and then cached in a shared static. Every
 * branch takes the composer and the changed bits, either emits its content or skips the group, and
 * returns Unit. Colors come from the BoardInfo fields accent and highlight, and every emitted
 * child gets the one modifier passed in.
 */
package unnamed;

public final class ActionBarContent implements Function2 {
   /**
    * Selects the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
    * default case.
    */
   public final byte kind;
   public final BoardInfo colorScheme;
   public final Modifier4 modifier;

   public ActionBarContent(BoardInfo colorScheme, Modifier4 modifier, byte kind) {
      this.kind = kind;
      this.colorScheme = colorScheme;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      BoardInfo colorScheme = this.colorScheme;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The body runs only when shouldExecute agrees, given bit 0 of changed and whether the
            // low two bits differ from 2; otherwise skipToGroupEnd lets the composer keep the
            // group's earlier output.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false)) {
               ImageVector icon = FloatMath.createPlaceholder();
               long tint = colorScheme.accent;
               IconKt.Icon(icon, null, this.modifier, tint, composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false)) {
               MeasurePolicy measurePolicy = Box.rememberBoxMeasurePolicy(new MeasureSpec(3.0F, true, new SizeMode((byte)17)), LineSolver.CONTENT_ALIGNMENT, composer, 6);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               PersistentMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier4 rowModifier = FlowUtils2.rememberScopedModifier(composer, NoOpModifier.INSTANCE);
               Layout2.DEFAULT.getClass();
               // A node is created when the composer is inserting new content and reused
               // otherwise; the setters below then write the policy, local map, key hash and
               // modifier into it, and endGroup(true) closes it after the three children are
               // emitted.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(LayoutNodes.FACTORY);
               } else {
                  composer.useNode();
               }

               CellFactory.set(LineSolver.SET_MEASURE_POLICY, composer, measurePolicy);
               CellFactory.set(LineSolver.SET_LOCAL_MAP, composer, localMap);
               Integer boxedHash = keyHash;
               CellFactory.set(LineSolver.SET_COMPOSITE_HASH, composer, boxedHash);
               CellFactory.createNode(composer, LineSolver.CONSTRUCTOR);
               CellFactory.set(LineSolver.SET_MODIFIER, composer, rowModifier);
               ImageVector historyIcon = SharedUtils.getHistoryIcon();
               long highlight = colorScheme.highlight;
               Modifier4 modifier = this.modifier;
               IconKt.Icon(historyIcon, null, modifier, highlight, composer, 432, 0);
               // All three children share this.modifier and the highlight color, so a change to
               // either affects the whole row.
               LabelKt.Label(modifier, colorScheme.highlight, "", composer, 390);
               IconKt.Icon(BuildersKt.getArrowIcon(), null, modifier, colorScheme.highlight, composer, 432, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false)) {
               // The icon is built only while the shared static is null; after the first build,
               // every later call from any instance reuses the cached vector.
               ImageVector openWithIcon = PuzzleUtils.sharedState;
               if (openWithIcon == null) {
                  // The builder is given a 24 by 24 size and viewport, and the path is filled with
                  // a solid black brush under the non-zero fill rule.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OpenWith", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = ImageDefaults.NON_ZERO;
                  SolidColor fillBrush = new SolidColor(Color2.BLACK);
                  // Four closed subpaths follow, each started by moveTo and ended by close, mixing
                  // absolute and relative line commands; addPath then takes the accumulated nodes.
                  PathBuilder path = new PathBuilder((byte)1);
                  path.moveTo(10.0F, 9.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.lineTo(14.0F, 6.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.lineToRelative(-5.0F, -5.0F);
                  path.lineToRelative(-5.0F, 5.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.verticalLineToRelative(3.0F);
                  path.close();
                  path.moveTo(9.0F, 10.0F);
                  path.lineTo(6.0F, 10.0F);
                  path.lineTo(6.0F, 7.0F);
                  path.lineToRelative(-5.0F, 5.0F);
                  path.lineToRelative(5.0F, 5.0F);
                  path.verticalLineToRelative(-3.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.close();
                  path.moveTo(23.0F, 12.0F);
                  path.lineToRelative(-5.0F, -5.0F);
                  path.verticalLineToRelative(3.0F);
                  path.horizontalLineToRelative(-3.0F);
                  path.verticalLineToRelative(4.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.verticalLineToRelative(3.0F);
                  path.lineToRelative(5.0F, -5.0F);
                  path.close();
                  path.moveTo(14.0F, 15.0F);
                  path.horizontalLineToRelative(-4.0F);
                  path.verticalLineToRelative(3.0F);
                  path.lineTo(7.0F, 18.0F);
                  path.lineToRelative(5.0F, 5.0F);
                  path.lineToRelative(5.0F, -5.0F);
                  path.horizontalLineToRelative(-3.0F);
                  path.verticalLineToRelative(-3.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fillBrush);
                  openWithIcon = builder.build();
                  PuzzleUtils.sharedState = openWithIcon;
               }

               long tint = colorScheme.accent;
               IconKt.Icon(openWithIcon, null, this.modifier, tint, composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
