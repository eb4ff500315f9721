package unnamed;

/** The two set-up steps of a RecipeBuilder (TutorialFactory kinds 21/22). GUESS: stand in no file. */
public final class Effects {
    private Effects() {
    }

    public static void initA(RecipeBuilder builder) {
        builder.add("initA");
    }

    public static void initB(RecipeBuilder builder) {
        builder.add("initB");
    }
}
