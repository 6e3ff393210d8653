package cn.lantenor.core.collection;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * 按顺序遍历任意数组，基础类型元素装箱返回
 */
public class ArrayIter implements Iterator<Object> {

    private final Object array;
    private int index;

    public ArrayIter(Object array){
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index<Array.getLength(array);
    }

    @Override
    public Object next() {
        return Array.get(array,index++);
    }
}
