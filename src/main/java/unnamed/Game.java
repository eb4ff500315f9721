/*
 * Routes calls for one game through GameTypes. Most defaults pass GameTypes.call a position key,
 * the name the caller used and any arguments, then cast the answer to the type that name promises.
 * A few defaults answer on their own or build on other defaults: supportsUndo and isEnabled return
 * true, hint support and timing depend on GameTypes.has, and isCompatible falls back to comparing
 * reduced states. Many names share one key, so a game declares one method per key and every alias
 * reaches it.
 */
package unnamed;

import java.util.List;

/**
 * One game of the collection (Game and GameType are its two names; GameType extends this). Each
 * game file names these methods its own way (getTitle, title, r...; the types it takes differ too): every name here is a default that reaches, through GameTypes,
 * the method the game class declares for the same position (id, title, tagline, accent colour,
 * rules, controls, examples, generate, hint, reset, label, content, preview...).
 */
public interface Game {
    /** Undo is offered unless a game says otherwise. */
    default boolean supportsUndo() {
        // A game that never overrides this reports undo as available, and canUndo below reads it
        // too, so one override changes both answers.
        return true;
    }

    /**
     * canUndo adds no check of its own, so it tracks supportsUndo exactly.
     */
    default boolean canUndo() {
        return supportsUndo();
    }

    /** A game offers hints when it declares a hint method. */
    default boolean supportsHints() {
        // The 1 goes with the "hint" key. Every hint default below passes exactly one state
        // argument.
        return GameTypes.has(this, "hint", 1);
    }

    /**
     * hasHintButton and hasHints both forward to supportsHints, so the three always agree.
     */
    default boolean hasHintButton() {
        return supportsHints();
    }

    default boolean hasHints() {
        return supportsHints();
    }

    default boolean isTimed() {
        // The && short-circuits, so the "timed" key is only called when has reports it with no
        // arguments. The answer is cast to Boolean and unboxed, so a null from the game throws
        // NullPointerException here.
        return GameTypes.has(this, "timed", 0) && ((Boolean) GameTypes.call(this, "timed", "isTimed")).booleanValue();
    }

    /**
     * Always true here, and nothing in this interface reads it.
     */
    default boolean isEnabled() {
        return true;
    }

    default String getId() {
        // The second argument is the position key and the third is the name this default was
        // reached by. A game that returns something other than a String throws ClassCastException
        // at this cast.
        return (String) GameTypes.call(this, "id", "getId");
    }

    /**
     * getDisplayName, getName, getTitle, r, title and displayName all pass the "title" key and
     * differ only in the name handed along.
     */
    default String getDisplayName() {
        return (String) GameTypes.call(this, "title", "getDisplayName");
    }

    default String getName() {
        return (String) GameTypes.call(this, "title", "getName");
    }

    default String getTitle() {
        return (String) GameTypes.call(this, "title", "getTitle");
    }

    default String r() {
        return (String) GameTypes.call(this, "title", "r");
    }

    default String title() {
        return (String) GameTypes.call(this, "title", "title");
    }

    /**
     * From description to subtitle, each default passes the "tagline" key, so they reach the same
     * declared method under eight names.
     */
    default String description() {
        return (String) GameTypes.call(this, "tagline", "description");
    }

    default String getDescription() {
        return (String) GameTypes.call(this, "tagline", "getDescription");
    }

    default String getLabel() {
        return (String) GameTypes.call(this, "tagline", "getLabel");
    }

    default String getSubtitle() {
        return (String) GameTypes.call(this, "tagline", "getSubtitle");
    }

    default String getSummary() {
        return (String) GameTypes.call(this, "tagline", "getSummary");
    }

    default String getTagline() {
        return (String) GameTypes.call(this, "tagline", "getTagline");
    }

    default String i() {
        return (String) GameTypes.call(this, "tagline", "i");
    }

    default String subtitle() {
        return (String) GameTypes.call(this, "tagline", "subtitle");
    }

    /**
     * Each default in this numeric group casts the answer to Number and then calls longValue, so
     * an Integer or Long from the game both come out as a long. A null answer throws
     * NullPointerException when unboxed.
     */
    default long accent() {
        return ((Number) GameTypes.call(this, "color", "accent")).longValue();
    }

    default long color() {
        return ((Number) GameTypes.call(this, "color", "color")).longValue();
    }

    default long accentColor() {
        return ((Number) GameTypes.call(this, "color", "accentColor")).longValue();
    }

    default long g() {
        return ((Number) GameTypes.call(this, "color", "g")).longValue();
    }

    default long getAccentColor() {
        return ((Number) GameTypes.call(this, "color", "getAccentColor")).longValue();
    }

    default long getColor() {
        return ((Number) GameTypes.call(this, "color", "getColor")).longValue();
    }

    default long getFingerprint() {
        return ((Number) GameTypes.call(this, "color", "getFingerprint")).longValue();
    }

    default long getSeed() {
        return ((Number) GameTypes.call(this, "color", "getSeed")).longValue();
    }

    default long getSortKey() {
        return ((Number) GameTypes.call(this, "color", "getSortKey")).longValue();
    }

    default long getSortOrder() {
        return ((Number) GameTypes.call(this, "color", "getSortOrder")).longValue();
    }

    default long getStableId() {
        return ((Number) GameTypes.call(this, "color", "getStableId")).longValue();
    }

    default long getStableKey() {
        return ((Number) GameTypes.call(this, "color", "getStableKey")).longValue();
    }

    default long getTimeLimit() {
        return ((Number) GameTypes.call(this, "color", "getTimeLimit")).longValue();
    }

    default long getTypeId() {
        return ((Number) GameTypes.call(this, "color", "getTypeId")).longValue();
    }

    default long puzzleId() {
        return ((Number) GameTypes.call(this, "color", "puzzleId")).longValue();
    }

    default long seedColor() {
        return ((Number) GameTypes.call(this, "color", "seedColor")).longValue();
    }

    /**
     * These list defaults return a raw List, so nothing checks the element types. Whatever the
     * game put in reaches the caller, and a wrong element type only fails where an element is
     * cast.
     */
    default List c() {
        return (List) GameTypes.call(this, "rules", "c");
    }

    /**
     * getCards through tutorial mostly pass "rules". getItems and getTutorial pass "examples"
     * instead, so they share the walkthrough list.
     */
    default List getCards() {
        return (List) GameTypes.call(this, "rules", "getCards");
    }

    default List getHelpLines() {
        return (List) GameTypes.call(this, "rules", "getHelpLines");
    }

    default List getInstructions() {
        return (List) GameTypes.call(this, "rules", "getInstructions");
    }

    /** The walkthrough's steps (StepsPanel reads them as TutorialSteps). */
    default List getItems() {
        return (List) GameTypes.call(this, "examples", "getItems");
    }

    default List getRules() {
        return (List) GameTypes.call(this, "rules", "getRules");
    }

    default List getTips() {
        return (List) GameTypes.call(this, "rules", "getTips");
    }

    default List getTutorial() {
        return (List) GameTypes.call(this, "examples", "getTutorial");
    }

    default List getTutorialTexts() {
        return (List) GameTypes.call(this, "rules", "getTutorialTexts");
    }

    default List helpLines() {
        return (List) GameTypes.call(this, "rules", "helpLines");
    }

    default List instructions() {
        return (List) GameTypes.call(this, "rules", "instructions");
    }

    default List rules() {
        return (List) GameTypes.call(this, "rules", "rules");
    }

    default List tutorial() {
        return (List) GameTypes.call(this, "rules", "tutorial");
    }

    /**
     * Ten names from controls to keys all pass the "controls" key.
     */
    default List controls() {
        return (List) GameTypes.call(this, "controls", "controls");
    }

    default List getControlHelp() {
        return (List) GameTypes.call(this, "controls", "getControlHelp");
    }

    default List getControls() {
        return (List) GameTypes.call(this, "controls", "getControls");
    }

    default List getControlsHelp() {
        return (List) GameTypes.call(this, "controls", "getControlsHelp");
    }

    default List getControlsHint() {
        return (List) GameTypes.call(this, "controls", "getControlsHint");
    }

    default List getDefaults() {
        return (List) GameTypes.call(this, "controls", "getDefaults");
    }

    default List getKeyboardHelp() {
        return (List) GameTypes.call(this, "controls", "getKeyboardHelp");
    }

    default List k() {
        return (List) GameTypes.call(this, "controls", "k");
    }

    default List keyboardHelp() {
        return (List) GameTypes.call(this, "controls", "keyboardHelp");
    }

    default List keys() {
        return (List) GameTypes.call(this, "controls", "keys");
    }

    /**
     * From categories to tutorialPages, each name passes "examples", as do getItems and
     * getTutorial above.
     */
    default List categories() {
        return (List) GameTypes.call(this, "examples", "categories");
    }

    default List getCellLabels() {
        return (List) GameTypes.call(this, "examples", "getCellLabels");
    }

    default List getExamples() {
        return (List) GameTypes.call(this, "examples", "getExamples");
    }

    default List getHints() {
        return (List) GameTypes.call(this, "examples", "getHints");
    }

    default List getKeyboardRows() {
        return (List) GameTypes.call(this, "examples", "getKeyboardRows");
    }

    default List getLabels() {
        return (List) GameTypes.call(this, "examples", "getLabels");
    }

    default List getLetterKeys() {
        return (List) GameTypes.call(this, "examples", "getLetterKeys");
    }

    default List getLevels() {
        return (List) GameTypes.call(this, "examples", "getLevels");
    }

    default List getPreviews() {
        return (List) GameTypes.call(this, "examples", "getPreviews");
    }

    default List getSamples() {
        return (List) GameTypes.call(this, "examples", "getSamples");
    }

    default List getTags() {
        return (List) GameTypes.call(this, "examples", "getTags");
    }

    default List getTemplates() {
        return (List) GameTypes.call(this, "examples", "getTemplates");
    }

    default List getVariants() {
        return (List) GameTypes.call(this, "examples", "getVariants");
    }

    default List m() {
        return (List) GameTypes.call(this, "examples", "m");
    }

    default List tutorialPages() {
        return (List) GameTypes.call(this, "examples", "tutorialPages");
    }

    /**
     * Generators take a seed-like long and a difficulty and pass both on in that order under
     * "generate". The declared results differ (GameStateBase, PuzzleState, Attempt, ItemState),
     * and the cast checks the game's answer against the type this particular name promises.
     */
    default GameStateBase create(long a0, Difficulty a1) {
        return (GameStateBase) GameTypes.call(this, "generate", "create", a0, a1);
    }

    default PuzzleState createDeal(long a0, Difficulty a1) {
        return (PuzzleState) GameTypes.call(this, "generate", "createDeal", a0, a1);
    }

    default PuzzleState createLevel(long a0, Difficulty a1) {
        return (PuzzleState) GameTypes.call(this, "generate", "createLevel", a0, a1);
    }

    default Attempt newPuzzle(long a0, Difficulty a1) {
        return (Attempt) GameTypes.call(this, "generate", "newPuzzle", a0, a1);
    }

    /**
     * This overload and the next share the name createPuzzle. Java picks one from the static type
     * of the second argument (Difficulty or Difficulty2), so a bare null there does not compile as
     * ambiguous.
     */
    default ItemState createPuzzle(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "createPuzzle", a0, a1);
    }

    default PuzzleState createPuzzle(long a0, Difficulty2 a1) {
        return (PuzzleState) GameTypes.call(this, "generate", "createPuzzle", a0, a1);
    }

    default ItemState e(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "e", a0, a1);
    }

    default ItemState generate(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "generate", a0, a1);
    }

    /**
     * generate and generatePuzzle are overloaded by difficulty type in the same way as
     * createPuzzle.
     */
    default ItemState generate(long a0, Difficulty2 a1) {
        return (ItemState) GameTypes.call(this, "generate", "generate", a0, a1);
    }

    default ItemState generateBoard(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "generateBoard", a0, a1);
    }

    default ItemState generateLevel(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "generateLevel", a0, a1);
    }

    default PuzzleState generatePuzzle(long a0, Difficulty a1) {
        return (PuzzleState) GameTypes.call(this, "generate", "generatePuzzle", a0, a1);
    }

    default PuzzleState generatePuzzle(long a0, Difficulty2 a1) {
        return (PuzzleState) GameTypes.call(this, "generate", "generatePuzzle", a0, a1);
    }

    default ItemState newRandomState(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "newRandomState", a0, a1);
    }

    default ItemState randomPuzzle(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "randomPuzzle", a0, a1);
    }

    /**
     * Defaults on the "hint" key pass one state and usually cast to Explanation. getLayout returns
     * the answer uncast, and hint(ItemState) casts to ItemState.
     */
    default Explanation analyse(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "analyse", a0);
    }

    default Explanation buildHintPlan(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "buildHintPlan", a0);
    }

    default Explanation buildRenderer(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "buildRenderer", a0);
    }

    /** The hint under the sand game's name for it. */
    default Explanation createView(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "createView", a0);
    }

    default Explanation checkMistakes(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "checkMistakes", a0);
    }

    default Explanation evaluate(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "evaluate", a0);
    }

    default Explanation f(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "f", a0);
    }

    default Explanation findHint(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "findHint", a0);
    }

    default Explanation findHint(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "findHint", a0);
    }

    default Explanation findMistake(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "findMistake", a0);
    }

    default Explanation findMistake(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "findMistake", a0);
    }

    default Explanation getFeedback(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "getFeedback", a0);
    }

    default Explanation getHint(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "getHint", a0);
    }

    default Explanation getHint(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "getHint", a0);
    }

    /**
     * No cast is applied here, so any answer type, null included, passes straight through.
     */
    default Object getLayout(PuzzleState a0) {
        return GameTypes.call(this, "hint", "getLayout", a0);
    }

    /**
     * The two hint overloads differ in their return type as well as their argument. A caller
     * holding an ItemState gets an ItemState back, while one holding a PuzzleState gets an
     * Explanation.
     */
    default ItemState hint(ItemState a0) {
        return (ItemState) GameTypes.call(this, "hint", "hint", a0);
    }

    default Explanation hint(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "hint", a0);
    }

    default Explanation solveHint(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "solveHint", a0);
    }

    default Explanation summarize(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "summarize", a0);
    }

    default Explanation toState(PuzzleState a0) {
        return (Explanation) GameTypes.call(this, "hint", "toState", a0);
    }

    /**
     * Every default on the "reset" key takes a state and casts the answer back to the type it was
     * given.
     */
    default PuzzleState claimNextSet(PuzzleState a0) {
        return (PuzzleState) GameTypes.call(this, "reset", "claimNextSet", a0);
    }

    default ItemState clearNotes(ItemState a0) {
        return (ItemState) GameTypes.call(this, "reset", "clearNotes", a0);
    }

    default ItemState clearProgress(ItemState a0) {
        return (ItemState) GameTypes.call(this, "reset", "clearProgress", a0);
    }

    default PuzzleState reset(PuzzleState a0) {
        return (PuzzleState) GameTypes.call(this, "reset", "reset", a0);
    }

    default PuzzleState resolve(PuzzleState a0) {
        return (PuzzleState) GameTypes.call(this, "reset", "resolve", a0);
    }

    /**
     * The "normalize" key also serves reduce, and isCompatible depends on reduce when a game has
     * no "equivalent" method.
     */
    default PuzzleState normalize(PuzzleState a0) {
        return (PuzzleState) GameTypes.call(this, "normalize", "normalize", a0);
    }

    default ItemState stateFromSpec(ItemState a0) {
        return (ItemState) GameTypes.call(this, "normalize", "stateFromSpec", a0);
    }

    /**
     * Names on the "label" key turn a state into display text. Like the title group, the answer
     * must be a String.
     */
    default String getFocusLetter(PuzzleState a0) {
        return (String) GameTypes.call(this, "label", "getFocusLetter", a0);
    }

    default String getHardestTechnique(PuzzleState a0) {
        return (String) GameTypes.call(this, "label", "getHardestTechnique", a0);
    }

    default String getTechniqueName(ItemState a0) {
        return (String) GameTypes.call(this, "label", "getTechniqueName", a0);
    }

    default String getVariantLabel(ItemState a0) {
        return (String) GameTypes.call(this, "label", "getVariantLabel", a0);
    }

    default String getVariantLabel(PuzzleState a0) {
        return (String) GameTypes.call(this, "label", "getVariantLabel", a0);
    }

    default String getVariantName(PuzzleState a0) {
        return (String) GameTypes.call(this, "label", "getVariantName", a0);
    }

    default String hintText(ItemState a0) {
        return (String) GameTypes.call(this, "label", "hintText", a0);
    }

    default String n(ItemState a0) {
        return (String) GameTypes.call(this, "label", "n", a0);
    }

    /**
     * This is the only default on the "success" key.
     */
    default String successMessage(ItemState a0) {
        return (String) GameTypes.call(this, "success", "successMessage", a0);
    }

    /**
     * Board drawers pass five arguments in a fixed order: state, move callback, a boolean,
     * composer and an int. The defaults are void, so any answer from the game is dropped.
     */
    default void Board(PuzzleState a0, ActionFunction a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "Board", a0, a1, a2, a3, a4);
    }

    /** The screens' call: the move callback as a Function1, the composer under its base name. */
    default void content(ItemState a0, Action1 a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "content", a0, a1, a2, a3, a4);
    }

    default void board(PuzzleState a0, Callback1 a1, boolean a2, ComposeHost a3, int a4) {
        GameTypes.call(this, "content", "board", a0, a1, a2, a3, a4);
    }

    default void board(PuzzleState a0, ObjectChangeListener a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "board", a0, a1, a2, a3, a4);
    }

    default void Board(PuzzleState a0, o40 a1, boolean a2, lm a3, int a4) {
        GameTypes.call(this, "content", "Board", a0, a1, a2, a3, a4);
    }

    /**
     * Content has six overloads, told apart only by the static types of the callback and composer.
     * Each one forwards identically under "content".
     */
    default void Content(ItemState a0, Function1 a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "Content", a0, a1, a2, a3, a4);
    }

    default void Content(ItemState a0, Callback a1, boolean a2, ComposeContext a3, int a4) {
        GameTypes.call(this, "content", "Content", a0, a1, a2, a3, a4);
    }

    default void Content(ItemState a0, Callback1 a1, boolean a2, ComposeContext a3, int a4) {
        GameTypes.call(this, "content", "Content", a0, a1, a2, a3, a4);
    }

    default void Content(ItemState a0, Callback1 a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "Content", a0, a1, a2, a3, a4);
    }

    default void Content(ItemState a0, UnaryFunction a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "Content", a0, a1, a2, a3, a4);
    }

    default void Content(PuzzleState a0, ActionFunction a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "Content", a0, a1, a2, a3, a4);
    }

    default void Content(PuzzleState a0, qn0 a1, boolean a2, mo0 a3, int a4) {
        GameTypes.call(this, "content", "Content", a0, a1, a2, a3, a4);
    }

    default void Render(PuzzleState a0, Callback a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "Render", a0, a1, a2, a3, a4);
    }

    default void RenderContent(PuzzleState a0, ActionFunction a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "RenderContent", a0, a1, a2, a3, a4);
    }

    default void drawBoard(ItemState a0, qn0 a1, boolean a2, mo0 a3, int a4) {
        GameTypes.call(this, "content", "drawBoard", a0, a1, a2, a3, a4);
    }

    default void drawPuzzle(ItemState a0, Callback1 a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "drawPuzzle", a0, a1, a2, a3, a4);
    }

    default void drawPuzzle(PuzzleState a0, ActionFunction a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "drawPuzzle", a0, a1, a2, a3, a4);
    }

    default void drawPuzzle(PuzzleState a0, SuspendFunction1 a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "drawPuzzle", a0, a1, a2, a3, a4);
    }

    default void l(ItemState a0, Callback a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "l", a0, a1, a2, a3, a4);
    }

    default void renderContent(PuzzleState a0, ActionFunction a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "renderContent", a0, a1, a2, a3, a4);
    }

    default void renderPuzzle(ItemState a0, Callback a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "renderPuzzle", a0, a1, a2, a3, a4);
    }

    default void RenderBoard(ItemState a0, SuspendFunction1 a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "RenderBoard", a0, a1, a2, a3, a4);
    }

    default void renderScreen(PuzzleState a0, ActionFunction a1, boolean a2, UiComposer a3, int a4) {
        GameTypes.call(this, "content", "renderScreen", a0, a1, a2, a3, a4);
    }

    default void select(PuzzleState a0, ChangeListener a1, boolean a2, ComposeContext a3, int a4) {
        GameTypes.call(this, "content", "select", a0, a1, a2, a3, a4);
    }

    default void select(PuzzleState a0, ChangeListener a1, boolean a2, Composer a3, int a4) {
        GameTypes.call(this, "content", "select", a0, a1, a2, a3, a4);
    }

    /**
     * Each preview drawer passes a modifier, a composer and an int under "preview" and returns
     * nothing.
     */
    default void Banner(Modifier3 a0, Composer a1, int a2) {
        GameTypes.call(this, "preview", "Banner", a0, a1, a2);
    }

    default void Preview(Modifier a0, Composer a1, int a2) {
        GameTypes.call(this, "preview", "Preview", a0, a1, a2);
    }

    default void Preview(Modifier3 a0, Composer a1, int a2) {
        GameTypes.call(this, "preview", "Preview", a0, a1, a2);
    }

    default void Preview(Modifier4 a0, ComposeContext a1, int a2) {
        GameTypes.call(this, "preview", "Preview", a0, a1, a2);
    }

    default void Preview(Modifier4 a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "Preview", a0, a1, a2);
    }

    default void Preview(UiModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "Preview", a0, a1, a2);
    }

    /** The preview under the name the preview thunks restart it by (ComposableThunk). */
    default void content(UiModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "content", a0, a1, a2);
    }

    default void Preview(rp1 a0, mo0 a1, int a2) {
        GameTypes.call(this, "preview", "Preview", a0, a1, a2);
    }

    default void RenderInfo(Modifier4 a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "RenderInfo", a0, a1, a2);
    }

    default void RenderPreview(Modifier4 a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "RenderPreview", a0, a1, a2);
    }

    default void draw(Modifier a0, Composer a1, int a2) {
        GameTypes.call(this, "preview", "draw", a0, a1, a2);
    }

    default void draw(UiModifier a0, ComposeContext a1, int a2) {
        GameTypes.call(this, "preview", "draw", a0, a1, a2);
    }

    default void drawHeader(Modifier4 a0, Composer a1, int a2) {
        GameTypes.call(this, "preview", "drawHeader", a0, a1, a2);
    }

    default void drawHeader(UiModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "drawHeader", a0, a1, a2);
    }

    default void drawPreview(UiModifier a0, ComposeContext a1, int a2) {
        GameTypes.call(this, "preview", "drawPreview", a0, a1, a2);
    }

    default void drawPreview(UiModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "drawPreview", a0, a1, a2);
    }

    default void drawPreview(rp1 a0, mo0 a1, int a2) {
        GameTypes.call(this, "preview", "drawPreview", a0, a1, a2);
    }

    default void renderPreview(ViewModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "renderPreview", a0, a1, a2);
    }

    default void icon(UiModifier a0, ComposeHost a1, int a2) {
        GameTypes.call(this, "preview", "icon", a0, a1, a2);
    }

    default void Icon(qt0 a0, lm a1, int a2) {
        GameTypes.call(this, "preview", "Icon", a0, a1, a2);
    }

    default void icon(Modifier a0, Composer a1, int a2) {
        GameTypes.call(this, "preview", "icon", a0, a1, a2);
    }

    default void p(Modifier4 a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "p", a0, a1, a2);
    }

    default void renderHeader(UiModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "renderHeader", a0, a1, a2);
    }

    default void renderHelp(UiModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "renderHelp", a0, a1, a2);
    }

    default void renderPreview(UiModifier a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "renderPreview", a0, a1, a2);
    }

    default void thumbnail(Mod a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "thumbnail", a0, a1, a2);
    }

    default boolean isEndless() {
        return isTimed();
    }

    /** Names the screens and helpers call. */
    default String displayName() {
        return (String) GameTypes.call(this, "title", "displayName");
    }

    /**
     * fetch passes "generate" like the generators above, with the same long and difficulty order.
     */
    default ItemState fetch(long a0, Difficulty a1) {
        return (ItemState) GameTypes.call(this, "generate", "fetch", a0, a1);
    }

    /**
     * findExplanation passes "hint" and casts to Explanation, like analyse and getHint.
     */
    default Explanation findExplanation(ItemState a0) {
        return (Explanation) GameTypes.call(this, "hint", "findExplanation", a0);
    }

    /**
     * isCompatible calls this on both states. A null answer would make the left side throw
     * NullPointerException there.
     */
    default PuzzleState reduce(PuzzleState a0) {
        return (PuzzleState) GameTypes.call(this, "normalize", "reduce", a0);
    }

    /** Whether two states are the same position: the game's own test, else equal once normalized. */
    default boolean isCompatible(PuzzleState a0, PuzzleState a1) {
        // The 2 goes with the "equivalent" key, matching the two states passed on. When has
        // reports such a method, the game's Boolean is final and reduce is never called.
        if (GameTypes.has(this, "equivalent", 2)) {
            return ((Boolean) GameTypes.call(this, "equivalent", "isCompatible", a0, a1)).booleanValue();
        }
        // The fallback relies on the state class's equals: two positions count as the same only if
        // their reduced forms compare equal.
        return reduce(a0).equals(reduce(a1));
    }

    /**
     * render passes "content" with the same five-argument order as Board and Content.
     */
    default void render(ItemState a0, qn0 a1, boolean a2, mo0 a3, int a4) {
        GameTypes.call(this, "content", "render", a0, a1, a2, a3, a4);
    }

    /**
     * drawIcon passes "preview" like the other header and icon drawers.
     */
    default void drawIcon(Modifier4 a0, UiComposer a1, int a2) {
        GameTypes.call(this, "preview", "drawIcon", a0, a1, a2);
    }
}
