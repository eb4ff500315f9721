package unnamed;

/** Least-squares polynomial fitting for the velocity trackers. */
public abstract class PolyFit {

    /**
     * Fits a polynomial of degree coefficients.length - 1 to the first count points (x, y) and
     * writes its coefficients, constant term first. Throws IllegalArgumentException when there are
     * too few points or they don't determine the polynomial.
     */
    public static void fitLeastSquares(float[] x, float[] y, int count, float[] coefficients) {
        int degree = coefficients.length - 1;
        if (degree < 0) {
            throw new IllegalArgumentException("The degree must be at positive integer");
        }
        if (count == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int n = Math.min(degree + 1, count);
        int m = count;
        // QR decomposition (Gram-Schmidt) of the m x n Vandermonde matrix, as the platform does.
        double[][] a = new double[n][m];
        for (int h = 0; h < m; h++) {
            a[0][h] = 1.0;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        double[][] q = new double[n][m];
        double[][] r = new double[n][n];
        for (int j = 0; j < n; j++) {
            for (int h = 0; h < m; h++) {
                q[j][h] = a[j][h];
            }
            for (int i = 0; i < j; i++) {
                double dot = 0.0;
                for (int h = 0; h < m; h++) {
                    dot += q[j][h] * q[i][h];
                }
                for (int h = 0; h < m; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            double norm = 0.0;
            for (int h = 0; h < m; h++) {
                norm += q[j][h] * q[j][h];
            }
            norm = Math.sqrt(norm);
            if (norm < 0.000001) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution");
            }
            for (int h = 0; h < m; h++) {
                q[j][h] /= norm;
            }
            for (int i = 0; i < n; i++) {
                double dot = 0.0;
                for (int h = 0; h < m; h++) {
                    dot += q[j][h] * a[i][h];
                }
                r[j][i] = i < j ? 0.0 : dot;
            }
        }
        // Solve R b = Q^T y by back substitution.
        double[] b = new double[n];
        for (int i = n - 1; i >= 0; i--) {
            double dot = 0.0;
            for (int h = 0; h < m; h++) {
                dot += q[i][h] * y[h];
            }
            for (int j = n - 1; j > i; j--) {
                dot -= r[i][j] * b[j];
            }
            b[i] = dot / r[i][i];
        }
        for (int i = 0; i < coefficients.length; i++) {
            coefficients[i] = i < n ? (float) b[i] : 0.0f;
        }
    }
}
