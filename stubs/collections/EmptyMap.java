// Stand-in for Kotlin's EmptyMap: INSTANCE is the one empty, read-only map.
package collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();
}
