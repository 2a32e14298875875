package com.allen.haili.net.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 容错的基础类型解析：服务器返回的值类型与字段不一致时不抛异常
 */
public class GsonTools {

    /**
     * String：null读作""，数字、布尔读作其文字，对象、数组跳过并读作""
     */
    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                switch (token) {
                    case NULL:
                        in.nextNull();
                        return "";
                    case BOOLEAN:
                        return Boolean.toString(in.nextBoolean());
                    case BEGIN_OBJECT:
                    case BEGIN_ARRAY:
                        in.skipValue();
                        return "";
                    default:
                        return in.nextString();
                }
            }
        };
    }

    /**
     * 数字：type 0 int，1 short，2 long，3 double，4 float。
     * 字符串形式的数字照常解析，""或无法解析读作0，布尔读作1/0；null、对象、数组读作null（基本类型字段保持默认值）
     */
    public static TypeAdapter<Number> longAdapter(final int type) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                out.value(value);
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                switch (token) {
                    case NULL:
                        in.nextNull();
                        return null;
                    case BOOLEAN:
                        return convert(in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO);
                    case BEGIN_OBJECT:
                    case BEGIN_ARRAY:
                        in.skipValue();
                        return null;
                    default:
                        BigDecimal number;
                        try {
                            number = new BigDecimal(in.nextString().trim());
                        } catch (NumberFormatException e) {
                            number = BigDecimal.ZERO;
                        }
                        return convert(number);
                }
            }

            private Number convert(BigDecimal number) {
                switch (type) {
                    case 0:
                        return number.intValue();
                    case 1:
                        return number.shortValue();
                    case 2:
                        return number.longValue();
                    case 3:
                        return number.doubleValue();
                    default:
                        return number.floatValue();
                }
            }
        };
    }
}
