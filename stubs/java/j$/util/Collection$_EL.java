// Stand-in for the desugar library's j$.util.Collection$_EL (D8 rewrites Collection.stream() calls
// to it): delegates to java.util.Collection.stream().
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {
    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(Collection<E> collection) {
        return collection.stream();
    }
}
