/*
 * Builds a list from an array or an iterable by feeding each element through the overridden add.
 * That add keeps JSON base-type values as they are and turns anything else into JSON with
 * JSONTools.parse. toString renders the list with JSONTools.toJsonStr.
 */
package cn.lantenor.json;

import cn.lantenor.core.collection.ArrayIter;
import cn.lantenor.core.collection.CollectionTools;
import cn.lantenor.core.util.ArrayTools;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 当数组添加的元素，如果是基础数据类型，那么直接添加，不是的话，就调用JSONTools.parse解析
 */
public class JSONArray extends ArrayList<Object> implements JSON {

    /**
     * Kept only so startIterator can drain it. It is transient, so it is left out when the list is
     * serialized.
     */
    transient Iterator<?> iterator;

    public JSONArray(Object obj){
        init(obj);
    }

    private void init(Object obj){
        if (ArrayTools.isArray(obj)){
            iterator = new ArrayIter(obj);
        }else if (CollectionTools.isIterable(obj)){
            iterator = ((Iterable<?>) obj).iterator();
        }else{
            throw new ClassCastException("对象不是可迭代类型");
        }

        startIterator();
    }

    private void startIterator() {
        while (iterator.hasNext()){
            add(iterator.next());
        }
    }

    @Override
    public boolean add(Object o) {
        if (JSONTools.isJsonBaseType(o)){
            super.add(o);
            return true;
        }

        JSON json = JSONTools.parse(o);
        return super.add(json);
    }

    @Override
    public String toString() {
        return JSONTools.toJsonStr(this);
    }
}
