/*
 * Runs one of five background jobs inside a coroutine. It can pre-render chime tones into a
 * SoundPool, search for a mate-in-N chess hint, test whether a pointer puzzle's current word can
 * still be completed, run a stored action, or generate an expert puzzle from a seed. invoke first
 * uses create to build a fresh copy for the caller's continuation, carrying over kind and target.
 * It then runs invokeSuspend on that copy, which switches on kind and casts target to the type
 * that kind expects.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambda serving five jobs chosen by kind: 0 takes a Context, 1 a ChessState, 2 a
 * PointerState, 3 an OutcomeSession, and any other kind a PuzzleBoard as target.
 */
public final class BackgroundTask extends SuspendLambdaBase implements Function2 {
    public final byte kind;
    public final Object target;

    /**
     * The arity 2 passed to the superclass matches invoke's two arguments: the scope and the
     * continuation.
     */
    public BackgroundTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            // Kind 0 ignores what the body returns and always yields Unit. The other kinds pass
            // the body's result back to the caller.
            case 0:
                ((BackgroundTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((BackgroundTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((BackgroundTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((BackgroundTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((BackgroundTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        // An unknown kind is normalised to 4, so its target is cast to PuzzleBoard. A target of
        // the wrong type fails here with ClassCastException.
        switch (b) {
            case 0:
                return new BackgroundTask((Context) obj2, continuation, (byte) 0);
            case 1:
                return new BackgroundTask((ChessState) obj2, continuation, (byte) 1);
            case 2:
                return new BackgroundTask((PointerState) obj2, continuation, (byte) 2);
            case 3:
                return new BackgroundTask((OutcomeSession) obj2, continuation, (byte) 3);
            default:
                return new BackgroundTask((PuzzleBoard) obj2, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        int i = 0;
        Object target = this.target;
        switch (b) {
            case 0:
                // Each branch passes the resumed value to Ranges.throwIfFailed before it touches
                // target.
                Ranges.throwIfFailed(obj);
                Context context = (Context) target;
                try {
                    // Tone files go in a "tones" folder under the app cache. The result of mkdirs
                    // is not checked, so a missing folder shows up only when a FileOutputStream
                    // cannot be opened.
                    File file = new File(context.getCacheDir(), "tones");
                    file.mkdirs();
                    // At most 8 tones can play at the same time.
                    SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
                    int i2 = ChimeConstants.totalDuration;
                    // The counter starts at the tone count and is shared, together with the
                    // folder, with the load-complete listener.
                    final AtomicInteger atomicInteger = new AtomicInteger(i2);
                    soundPool.setOnLoadCompleteListener(new SoundFileCleaner(atomicInteger, file));
                    // The pool is published to UiHelpers2 before any file is written, so other
                    // code can see it while tones are still loading.
                    UiHelpers2.soundPool = soundPool;
                    int i3 = 0;
                    // Tone i is rendered, WAV-encoded, written to "i.wav" and then loaded, and its
                    // SoundPool id is stored in UiHelpers2.sizes[i]. For example, three tones
                    // produce 0.wav, 1.wav and 2.wav, with their ids in sizes[0] to sizes[2].
                    while (i3 < i2) {
                        File file2 = new File(file, i3 + ".wav");
                        byte[] bArr = UiHelpers2.encodeWav(ChimeConstants.renderSamples(i3));
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            fileOutputStream.write(bArr);
                        } catch (Throwable th) {
                            FlowUtils2.closeQuietly(fileOutputStream, th);
                            throw th;
                        }
                        // The stream is closed before load so that SoundPool reads the complete
                        // file.
                        fileOutputStream.close();
                        UiHelpers2.sizes[i3] = soundPool.load(file2.getPath(), 1);
                        i3++;
                    }
                } catch (Exception unused) {
                }
                // An exception anywhere in setup or writing ends the loop quietly. Tones loaded
                // before the failure keep their ids.
                return Unit.INSTANCE;
            case 1:
                Ranges.throwIfFailed(obj);
                ChessState chessState = (ChessState) target;
                List list = chessState.played;
                Object hint = null;
                // A finished game yields null. Otherwise the result is HintNone when the played
                // moves already reach mateIn or the replay is exhausted. In the remaining case the
                // mate search runs for the moves still left, with limit argument 3,000,000.
                // Example: mateIn 3 with 1 move played searches for mate in 2.
                if (!chessState.isFinished()) {
                    ChessReplay hintState = chessState.buildBoard();
                    if (list.size() >= chessState.mateIn || hintState.exhausted) {
                        hint = HintNone.INSTANCE;
                    } else {
                        hint = ChessRules.solveMate(hintState.board, chessState.mateIn - list.size(), 3_000_000);
                    }
                }
                return hint;
            case 2:
                Ranges.throwIfFailed(obj);
                PointerState pointerState = (PointerState) target;
                String str = pointerState.word;
                // A finished pointer state yields false. Otherwise the code builds neighbours from
                // the grid and collects placements of the word. The result is true only when the
                // bitmask search, given 300000, returns SolvedState. The variable i is reused as
                // that flag.
                if (!pointerState.isDone()) {
                    long jRemaining = pointerState.remaining();
                    int[][] arrayListBuildNeighbors = PuzzleGenerator3.buildNeighbors(pointerState.grid);
                    ArrayList arrayListFindWordPlacements = PuzzleGenerator3.findWordPlacements(str, arrayListBuildNeighbors, jRemaining, (List) PuzzleGenerator3.pipelineB.getValue());
                    if (new BitmaskSearch(arrayListFindWordPlacements, str.length(), 300000).solve(pointerState.currentWord(), jRemaining).equals(SolvedState.INSTANCE)) {
                        i = 1;
                    }
                }
                return Boolean.valueOf(i != 0);
            case 3:
                Ranges.throwIfFailed(obj);
                OutcomeSession sessionStore = (OutcomeSession) target;
                // The action's result is stored on the session's outcome field as well as being
                // returned.
                return sessionStore.outcome = ActionRunner.run(sessionStore.owner, sessionStore.key);
            default:
                Ranges.throwIfFailed(obj);
                PuzzleBoard puzzleBoard = (PuzzleBoard) target;
                Number number = puzzleBoard.seed;
                // Without a seed nothing is generated and null is returned. With a seed, the
                // generator is called with it as a Long at EXPERT difficulty.
                return number != null ? (ItemState) puzzleBoard.generatorFunction.invoke(Long.valueOf(number.longValue()), Difficulty2.EXPERT) : null;
        }
    }
}
