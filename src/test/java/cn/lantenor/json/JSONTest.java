package cn.lantenor.json;

import org.junit.Test;

import java.io.*;
import java.util.*;

import static org.junit.Assert.*;

public class JSONTest {

    public static class Base {
        private int id = 7;
        public int getId() {
            return id;
        }
    }

    public static class Bean extends Base {
        private boolean ok = true;
        private String secret;
        public boolean isOk() {
            return ok;
        }
    }

    public static class Bad {
        private int n;
        public int getN() {
            throw new IllegalStateException();
        }
    }

    @Test
    public void mapConvertsNestedValues() {
        JSONObject json = new JSONObject(Collections.singletonMap("m", Collections.singletonMap("k", new Object[]{new Bean()})));
        assertTrue(((JSONArray) ((JSONObject) json.get("m")).get("k")).get(0) instanceof JSONObject);
    }

    @Test
    public void beanReadThroughGetters() {
        Map<String, Object> expected = new HashMap<>();
        expected.put("id", 7);
        expected.put("ok", true);
        assertEquals(expected, new JSONObject(new Bean()));
    }

    @Test
    public void arrayAndIterableAddConvertedElements() throws IOException {
        assertEquals("[1,2]", new JSONArray(new int[]{1, 2}).toString());
        JSONArray array = new JSONArray(Collections.singleton(new Bean()));
        assertTrue(array.get(0) instanceof JSONObject);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(array);
    }

    @Test
    public void putConvertsValue() {
        JSONObject json = new JSONObject(new HashMap<>());
        int[] value = {1};
        assertNull(json.put("k", value));
        assertTrue(json.get("k") instanceof JSONArray);
    }

    @Test
    public void getJsonReadsStoredValue() {
        JSONObject json = new JSONObject(Collections.singletonMap("k", new int[0]));
        assertSame(json.get("k"), json.getJson("k"));
    }

    @Test
    public void parse() {
        assertTrue(JSONTools.parse(Arrays.asList(1)) instanceof JSONArray);
        assertTrue(JSONTools.parse(new Bean()) instanceof JSONObject);
        JSON json = new JSONArray(new int[0]);
        assertSame(json, JSONTools.parse(json));
    }

    @Test
    public void toStringGivesValidJson() {
        assertEquals("[\"q\\\"\\\\\\u000a\",\"c\",null,1.5,true]", new JSONArray(new Object[]{"q\"\\\n", 'c', null, 1.5, true}).toString());
        assertEquals("{\"k\":[]}", new JSONObject(Collections.singletonMap("k", new int[0])).toString());
    }

    @Test
    public void errorsThrowClassCastException() {
        assertEquals("key只可为字符串", assertThrows(ClassCastException.class, () -> new JSONObject(Collections.singletonMap(1, 1))).getMessage());
        assertEquals("对象不是可迭代类型", assertThrows(ClassCastException.class, () -> new JSONArray(5)).getMessage());
        assertEquals("获取值失败", assertThrows(ClassCastException.class, () -> new JSONObject(new Bad())).getMessage());
    }
}
