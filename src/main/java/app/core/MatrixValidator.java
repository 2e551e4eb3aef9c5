package app.core;

public final class MatrixValidator {
    private MatrixValidator() {
    }

    /** A matrix of NaN or infinite values cannot transform anything. */
    public static void validate(float[] matrix) {
        for (float value : matrix) {
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                throw new IllegalArgumentException("Matrix holds a value that is not finite.");
            }
        }
    }
}
