// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: null-or-empty string tests.
package com.zsxf.framework.util;

public class EmptyUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
