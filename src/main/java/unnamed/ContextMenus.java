package unnamed;

/**
 * The text context menu's content (ComposeLambda6 kind 7, ContextMenuScope.Content): the entries the menu's scope
 * holds (vx.a), in order, in a column on the theme's background colour: an Item is a clickable row with its leading
 * icon and its label in the menu's text colour (ux.c); any other entry is a composable block (the divider, t01.g) composed
 * with the menu's colours. GUESS: no file shows the body; sizes follow the settings rows (16 x 12 dp padding, body style).
 */
public final class ContextMenus {
    private ContextMenus() {
    }

    public static void content(vx scope, ux colors, mo0 mo, int changed) {
        mo.X(1360315402);
        bt theme = (bt) mo.k(dt.a);
        fc3 typography = (fc3) mo.k(hc3.a);
        rp1 base = op1.a;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0),
                (rp1) ModifierOps.background(base, theme.n, ListFactory.rectangleShape));
        for (Object entry : scope.a) {
            if (entry instanceof vx.Item) {
                vx.Item item = (vx.Item) entry;
                mo.X(1360315403);
                ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48),
                        o5.j0(uo3.r(base, true, null, null, item.onClick, 14), 16.0f, 12.0f, 16.0f, 12.0f));
                if (item.leading != null) {
                    item.leading.c(new PackedColor(colors.c), mo, 0);
                }
                l43.b(String.valueOf(item.label.a()), null, colors.c, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                        typography.m, mo, 0, 0, 131066);
                mo.q(true);
                mo.q(false);
            } else {
                mo.X(1360315404);
                Composer.call(entry, colors, mo, 0);
                mo.q(false);
            }
        }
        mo.q(true);
        mo.q(false);
    }
}
