// Stand-in for the desugar library's j$.util.DesugarArrays (D8 rewrites Arrays.stream() calls to
// it): delegates to java.util.Arrays.stream().
package j$.util;

import java.util.Arrays;
import java.util.stream.Stream;

public final class DesugarArrays {
    private DesugarArrays() {
    }

    public static <T> Stream<T> stream(T[] array) {
        return Arrays.stream(array);
    }
}
