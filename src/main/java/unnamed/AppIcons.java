/*
 * Lazily builds a check icon image and hands back that same cached instance on every call.
 */
package unnamed;

public class AppIcons {
    /**
     * Null until the first check() call fills it.
     */
    private static IconImage check;

    /** Icons.Filled.Check (GameIcons.checkIcon), built once. */
    public static IconImage check(){
        if (check == null) {
            check = new IconImage(GameIcons.checkIcon());
        }
        return check;
    }
}
