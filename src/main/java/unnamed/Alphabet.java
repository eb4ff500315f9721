/*
 * Builds, once at class initialization, a shared list of twenty-six KeyCode objects, one for each
 * letter from A to Z, by wrapping each KeyCode letter constant in a new KeyCode instance.
 */
package unnamed;

import java.util.List;

public abstract class Alphabet {
    /**
     * Assigned only in the static initializer below, so it is set before any code can read it.
     */
    public static final List letters;

    static {
        KeyCode keyA = new KeyCode(KeyCode.A);
        KeyCode keyB = new KeyCode(KeyCode.B);
        KeyCode keyC = new KeyCode(KeyCode.C);
        KeyCode keyD = new KeyCode(KeyCode.D);
        KeyCode keyE = new KeyCode(KeyCode.E);
        KeyCode keyF = new KeyCode(KeyCode.F);
        KeyCode keyG = new KeyCode(KeyCode.G);
        KeyCode keyH = new KeyCode(KeyCode.H);
        KeyCode keyI = new KeyCode(KeyCode.I);
        KeyCode keyJ = new KeyCode(KeyCode.J);
        KeyCode keyK = new KeyCode(KeyCode.K);
        KeyCode keyL = new KeyCode(KeyCode.L);
        KeyCode keyM = new KeyCode(KeyCode.M);
        KeyCode keyN = new KeyCode(KeyCode.N);
        KeyCode keyO = new KeyCode(KeyCode.O);
        KeyCode keyP = new KeyCode(KeyCode.P);
        KeyCode keyQ = new KeyCode(KeyCode.Q);
        KeyCode keyR = new KeyCode(KeyCode.R);
        KeyCode keyS = new KeyCode(KeyCode.S);
        KeyCode keyT = new KeyCode(KeyCode.T);
        KeyCode keyU = new KeyCode(KeyCode.U);
        KeyCode keyV = new KeyCode(KeyCode.V);
        KeyCode keyW = new KeyCode(KeyCode.W);
        KeyCode keyX = new KeyCode(KeyCode.X);
        KeyCode keyY = new KeyCode(KeyCode.Y);
        KeyCode keyZ = new KeyCode(KeyCode.Z);
        // The array is passed to ListUtils.listOf in A-to-Z order, so A comes first and Z comes
        // twenty-sixth.
        letters = ListUtils.listOf(new KeyCode[]{keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ, keyR, keyS, keyT, keyU, keyV, keyW, keyX, keyY, keyZ});
    }
}
