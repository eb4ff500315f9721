/*
 * Two tests of the hint card and button. The first runs HintRunner on a fresh CodeBreakerTower
 * board and polls for HintState to hold a hint. It expects that hint's title to match the board's
 * layout title and the stage to be NUDGE. The second holds a stub Game's findHint on two latches,
 * so SelectionEffect is caught mid-search. It cancels the job, then checks that thinking clears
 * and the button label goes from "Thinking..." back to "Why?".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** The open hint card's tap (GameScreens builds the first commit's HintRunner, mode 0: GameScreens.launchCheck). */
public class HintCardTapTest {

    @Test
    public void aTapOnTheHintCardShowsTheHintForTheBoardAsItStands() throws Exception {
        GameLevel level = CodeBreakerTower.INSTANCE;
        GameStateBase board = CodeBreakerTower.INSTANCE.create(7L, Difficulty.values()[0]);
        MutableValue state = new MutableValue(new SavedBoard(board));
        HintState hint = new HintState();
        // The unconfined dispatcher starts the coroutine on the calling thread, so invoke() begins
        // the work without another dispatcher.
        ActiveScope scope = new ActiveScope() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return Dispatchers.getUnconfined();
            }
        };
        assertNull(hint.activeHint());
        new HintRunner(scope, state, hint, level, (byte) 0).invoke();
        // Waits up to about two seconds (100 tries of 20 ms); if no hint arrives, the next line
        // fails on null.
        for (int tries = 0; tries < 100 && hint.activeHint() == null; tries++) {
            Thread.sleep(20);
        }
        assertEquals(CodeBreakerTower.INSTANCE.getLayout(board).title, hint.activeHint().title);
        assertEquals(HintStage.NUDGE, hint.getStage());
    }

    @Test
    public void aHintSearchCancelledMidWayLeavesTheButtonThinkingNoMore() throws Exception {
        BoardController hint = new BoardController(null);
        hint.start();
        MutableValue board = new MutableValue(null);
        // searching tells the test that findHint has begun; release holds it there until after the
        // cancel, so the cancel lands mid-search.
        java.util.concurrent.CountDownLatch searching = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        Game game = new Game() {
            @Override
            public Explanation findHint(ItemState state) {
                searching.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the thread's flag, so it is set again.
                    Thread.currentThread().interrupt();
                }
                return null;
            }
        };
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SelectionEffect(hint, board, game, null, (byte) 0));
        // Blocks until the search is running, so the label is read while the search is still in
        // progress.
        searching.await();
        assertEquals("Thinking...", HintComposables.buttonLabel(hint));
        // The hint stage changes (or the screen leaves) while the search runs: the effect is cancelled.
        job.cancel(null);
        // Only once released does the blocked findHint return null, letting the cancelled job
        // finish.
        release.countDown();
        for (int tries = 0; tries < 100 && !job.isCompleted(); tries++) {
            Thread.sleep(20);
        }
        assertFalse((Boolean) hint.thinking.getValue());
        assertEquals("Why?", HintComposables.buttonLabel(hint));
    }
}
