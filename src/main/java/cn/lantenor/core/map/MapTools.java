package cn.lantenor.core.map;

import java.util.Map;

public class MapTools {

    /**
     * 是否为Map
     */
    public static boolean isMap(Object obj){
        return obj instanceof Map;
    }
}
