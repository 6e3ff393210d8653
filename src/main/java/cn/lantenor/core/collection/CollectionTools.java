package cn.lantenor.core.collection;

import java.util.List;
import java.util.function.BiConsumer;

public class CollectionTools {

    /**
     * 是否为可迭代类型
     */
    public static boolean isIterable(Object obj){
        return obj instanceof Iterable;
    }

    /**
     * 按顺序以元素及其下标调用action
     */
    public static <T> void forEach(List<T> list, BiConsumer<T,Integer> action){
        for (int i = 0; i < list.size(); i++) {
            action.accept(list.get(i),i);
        }
    }
}
