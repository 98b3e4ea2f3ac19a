package app.util.math;

public class RoundingUtils {
    // Adds 0.5 and truncates to int.
    public static int round(float value) {
        // Rounds half up for non-negative input, e.g. 2.5 gives 3. The cast truncates toward zero,
        // so -2.7 gives -2.
        return (int) ((1.0f * value) + 0.5f);
    }
}
