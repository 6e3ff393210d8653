package cn.lantenor.core.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ReflectTools {

    /**
     * 字段及其getter方法，没有getter时为null
     */
    public static class FieldWithMethod {

        private final Field field;
        private final Method getMethod;

        FieldWithMethod(Field field, Method getMethod){
            this.field = field;
            this.getMethod = getMethod;
        }

        public Field getField() {
            return field;
        }

        public Method getGetMethod() {
            return getMethod;
        }
    }

    /**
     * 类及其父类声明的每个非静态字段，配上其公开无参getter(boolean字段为isXxx)
     */
    public static List<FieldWithMethod> getFieldWithMethod(Class<?> clazz){
        List<FieldWithMethod> list = new ArrayList<>();
        for (Class<?> c = clazz; c!=null; c = c.getSuperclass()){
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())){
                    continue;
                }
                String name = field.getName();
                String prefix = field.getType()==boolean.class?"is":"get";
                list.add(new FieldWithMethod(field,getMethod(clazz,prefix+Character.toUpperCase(name.charAt(0))+name.substring(1))));
            }
        }
        return list;
    }

    private static Method getMethod(Class<?> clazz, String name){
        try {
            return clazz.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
