/*
 * Both values live in static fields, so they are shared process-wide and start again at zero
 * whenever the process restarts.
 */
package com.mirilin.document.gpt;

/**
 * 当前功能 id 与剩余次数, 只保存在内存中
 */
public class MusicBeanUtils {

    private static long funcId;
    private static int userFunction;

    public static void setFuncId(long id) {
        funcId = id;
    }

    public static long getFuncId() {
        return funcId;
    }

    public static void setUserFunction(int num) {
        userFunction = num;
    }
}
