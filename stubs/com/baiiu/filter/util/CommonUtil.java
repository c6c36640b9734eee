// Stand-in for CommonUtil (com.baiiu.filter.util), which the registry does not serve: collection checks.
package com.baiiu.filter.util;

import java.util.Collection;

public class CommonUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
