package unnamed;

/**
 * Two plain containers ComposeLambda6 restarts (kind 1 and its default kind): content = the content in a column
 * with the modifier; section = a titled group of a list: the title in the body style and the secondary text colour
 * (as ScreenScaffold's subtitle), padded, then the content. GUESS: neither body stands in any file.
 */
public final class SectionBoxes {
    private SectionBoxes() {
    }

    public static void content(rp1 modifier, un0 content, mo0 mo, int changed) {
        mo.X(-871020117);
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), modifier != null ? modifier : op1.a);
        content.f(mo, Integer.valueOf(0));
        mo.q(true);
        mo.q(false);
    }

    public static void section(xu content, String title, mo0 mo, int changed) {
        mo.X(-871020118);
        bt colors = (bt) mo.k(dt.a);
        fc3 typography = (fc3) mo.k(hc3.a);
        rp1 base = op1.a;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), dt2.b(base, 1.0f));
        l43.b(title, o5.j0(base, 16.0f, 12.0f, 16.0f, 4.0f), colors.s, null, 0L, null, 0L, null, null, 0L, 0, false, 1,
                0, typography.m, mo, 0, 0, 131066);
        content.f(mo, Integer.valueOf(0));
        mo.q(true);
        mo.q(false);
    }
}
