/*
 * Builds a string-keyed map from either a Map or a plain object. For a Map, each key must be a
 * CharSequence and is stored by its toString. For any other object, each field that ReflectTools
 * pairs with a getter is stored under the field name. Every value passes through the overridden
 * put, which keeps base types and parses the rest into JSON.
 */
package cn.lantenor.json;

import cn.lantenor.core.collection.CollectionTools;
import cn.lantenor.core.map.MapTools;
import cn.lantenor.core.util.ReflectTools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1.通过getter方法提取指定对象的字段数据。
 * 2.如果对象为Map类型，那么要求key为字符串
 */
public class JSONObject extends HashMap<String,Object> implements JSON {

    private enum Type{
        OBJECT,MAP
    }

    private transient Object obj;

    private Type type;

    public JSONObject(Object obj){
        init(obj);
    }

    private void init(Object obj){
        this.obj = obj;
        type = MapTools.isMap(obj)?Type.MAP:Type.OBJECT;

        if (type==Type.OBJECT){
            convertObject();
        }else{
            convertMap();
        }
    }


    @SuppressWarnings("unchecked")
    private void convertMap() {
        Map<Object, Object> map = (Map) obj;
        map.forEach((k,v)->{
            // A key that is not a CharSequence aborts construction with ClassCastException.
            // Entries put before it stay in the map.
            if (!(k instanceof CharSequence)){
                throw new ClassCastException("key只可为字符串");
            }

            put(k.toString(),v);
        });
    }

    @Override
    public Object put(String key, Object value) {
        if (JSONTools.isJsonBaseType(value)){
            return super.put(key,value);
        }else{
            JSON json = JSONTools.parse(value);
            return super.put(key,json);
        }
    }

    public JSON getJson(String key){
        // Runs JSONTools.parse on the stored value at each call rather than returning it as
        // stored.
        return JSONTools.parse(super.get(key));
    }

    private void convertObject() {
        Class<?> aClass = obj.getClass();
        List<ReflectTools.FieldWithMethod> fieldWithMethod = ReflectTools.getFieldWithMethod(aClass);

        CollectionTools.forEach(fieldWithMethod,(item,index)->{
            Field field = item.getField();
            Method get = item.getGetMethod();

            // Fields without a getter are skipped. Any exception from the getter call becomes a
            // ClassCastException, and the original cause is dropped.
            if (get!=null){
                try {
                    put(field.getName(),get.invoke(obj));
                } catch (Exception e) {
                    throw new ClassCastException("获取值失败");
                }
            }
        });
    }

    @Override
    public String toString() {
        return JSONTools.toJsonStr(this);
    }
}
