// Stand-in for Kotlin's toMap on a list of pairs: a map in the pairs' order, where a later pair
// replaces an earlier one with the same key.
package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import core.Pair;

public final class MapUtils {
    public static Map<Object, Object> toMap(List<Pair> pairs) {
        if (pairs.isEmpty()) {
            return EmptyMap.INSTANCE;
        }
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
