/*
 * Passes both string checks straight to com.zsxf.framework.util.EmptyUtils, so that class alone
 * decides what counts as empty.
 */
package com.mirilin.document.util;

/**
 * 判空, 交给框架的 EmptyUtils
 */
public class EmptyUtils {

    public static boolean isEmpty(String s) {
        return com.zsxf.framework.util.EmptyUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return com.zsxf.framework.util.EmptyUtils.isNotEmpty(s);
    }
}
