package unnamed;

/**
 * The input block of KingsPuzzle's board (taps and drags over the cells, with the drag, hint and selection states
 * its HintLayoutLambda captures), handed to ObjectsUtil.clickable: a composable block (modifier, composer, changed)
 * giving the modifier that handles the input, which ObjectsUtil.clickable applies while enabled.
 */
public interface GestureHandler extends ComposableFunction3 {
}
