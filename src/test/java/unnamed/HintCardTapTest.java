package unnamed;

import static org.junit.Assert.assertEquals;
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
        ActiveScope scope = new ActiveScope() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return Dispatchers.getUnconfined();
            }
        };
        assertNull(hint.activeHint());
        new HintRunner(scope, state, hint, level, (byte) 0).invoke();
        for (int tries = 0; tries < 100 && hint.activeHint() == null; tries++) {
            Thread.sleep(20);
        }
        assertEquals(CodeBreakerTower.INSTANCE.getLayout(board).title, hint.activeHint().title);
        assertEquals(HintStage.NUDGE, hint.getStage());
    }
}
