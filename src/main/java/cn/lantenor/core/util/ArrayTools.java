package cn.lantenor.core.util;

public class ArrayTools {

    /**
     * 是否为数组，基础类型数组也算
     */
    public static boolean isArray(Object obj){
        return obj!=null&&obj.getClass().isArray();
    }
}
