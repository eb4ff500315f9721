/*
 * Checks a submitted answer away from the main thread and turns the outcome into UI state, but
 * only for the puzzle that is still on screen. AnswerCheck runs on Dispatchers.Default and fills
 * two refs. A null result only publishes the hint and, when there is an aside, stops the clock and
 * shows the ASIDE verdict. Otherwise a wrong answer first waits out a delay, then the stopwatch
 * stops and the verdict is set. The verdict drives the streak counter: wrong resets it, right adds
 * one, and reaching exactly 3 produces a serialized Cheer summary and a request to the praise
 * overlay.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.Unit

class PuzzleCompletion(
    private val board: PuzzleBoard,
    private val puzzle: ItemState,
    private val answer: AnswerInput,
    private val stopwatch: Stopwatch,
    private val navigator: MutableState<ItemState?>,
    private val answerFlow: MutableState<Verdict?>,
    private val hintFlow: MutableState<String?>,
    private val asideFlow: MutableState<String?>,
    private val onStreak: () -> Unit,
    private val techniques: Set<String>,
    private val trainingId: String,
    private val store: PraiseOverlay,
    private val onTrained: (String) -> Unit,
    private val outcomeFlow: MutableState<CheckResult?>,
    private val hinted: MutableState<Boolean>,
    private val counter: RefreshAction,
    private val summaryFlow: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val asideRef = Ref.ObjectRef<String?>()
        val hintRef = Ref.ObjectRef<String?>()
        // The refs are written inside the check and read only after withContext returns, so their
        // final values are visible here.
        val result = withContext(Dispatchers.Default) {
            AnswerCheck(board, answer, puzzle, asideRef, hintRef)()
        }

        if (result == null) {
            // Results are dropped if the user moved to another puzzle or a verdict is already
            // shown, so a late check cannot overwrite newer state.
            if (navigator.value == puzzle && answerFlow.value == null) {
                hintFlow.value = hintRef.element
                if (asideRef.element != null) {
                    stopwatch.stop()
                    asideFlow.value = asideRef.element
                    answerFlow.value = Verdict.ASIDE
                }
            }
            return
        }

        val correct = result.first
        val outcome = result.second
        // The delay comes before the guard below, so the guard sees the state as it stands after
        // the wait.
        if (!correct) delay(AnswerCheck.wrongDelay())

        if (navigator.value == puzzle && answerFlow.value == null) {
            stopwatch.stop()
            outcomeFlow.value = outcome
            // A right answer given after a hint counts as HINTED, which neither resets nor
            // advances the streak.
            answerFlow.value = if (!correct) Verdict.WRONG else if (hinted.value) Verdict.HINTED else Verdict.RIGHT
            when (answerFlow.value) {
                Verdict.WRONG -> counter.setCount(0)
                Verdict.RIGHT -> {
                    counter.setCount(counter.count() + 1)
                    onStreak()
                    val streak = counter.count()
                    val lessons = board.keys
                    val course = board.generator

                    // Praise is built only when the streak equals 3 exactly; a fourth right answer
                    // in a row gives null.
                    val mn = if (streak != 3) {
                        null
                    } else {
                        // The set is extended with a course entry of the form courseId|trainingId
                        // before the counts are taken.
                        val trainedSet = techniques + "${course.getId()}|$trainingId"
                        val name = course.displayName()
                        val done = board.containsKeyInSet(trainingId, techniques)
                        val trained = board.countPresentKeys(trainedSet)
                        val allTrained = board.containsAllKeys(trainedSet)
                        var line: String? = "$name trained: $trained of ${lessons.size} techniques"
                        val hasExam = board.seed != null && !board.containsKeyInSet("exam", trainedSet)
                        // Once every key is trained, a newly trained technique shows only the exam
                        // line, or no line when there is no exam. An already trained one keeps the
                        // count line and adds the exam note when an exam exists.
                        if (allTrained) {
                            if (!done) {
                                line = if (hasExam) "Final board unlocked. Solve it to become a $name graduate." else null
                            } else if (hasExam) {
                                line = "$line. The final board is open: solve it to become a $name graduate."
                            }
                        }
                        Cheer(
                            Praise(
                                "Passed!", false,
                                listOf(board.formatTitle(trainingId), "3 in a row"),
                                TrainingScreensKt.unlockedByPassing(board, techniques, trainingId),
                                line, null, null, "", false, 0, false,
                            ),
                            "${course.getId()}Trained",
                            allTrained,
                            trained,
                            lessons.size,
                            !done,
                        )
                    }

                    if (mn != null) {
                        summaryFlow.value = TrainingScreensKt.json.encodeToString(Cheer.Companion.serializer(), mn)
                        store.controller.request()
                        // onTrained fires only for a technique that is not yet among techniques.
                        if (!board.containsKeyInSet(trainingId, techniques)) {
                            onTrained(trainingId)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
