package com.allen.haili.net.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 容错的反射解析（按Gson的ReflectiveTypeAdapterFactory改写），只处理App自己的实体类：
 * 应为对象的值不是对象（如""、[]）时读作null；某个字段的值类型不符时跳过该字段；
 * 父类与子类同名字段不报错，取子类的。
 */
public class MyReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingPolicy fieldNamingPolicy;
    private final Excluder excluder;

    public MyReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                          FieldNamingPolicy fieldNamingPolicy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        // 本工厂排在Gson内置工厂之前，基本类型、JDK/Android类、集合、数组、枚举交回内置工厂处理
        if (!Object.class.isAssignableFrom(raw) || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)) {
            return null;
        }
        String name = raw.getName();
        if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("com.google.gson.")) {
            return null;
        }
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new Adapter<>(constructor, getBoundFields(gson, type, raw));
    }

    private boolean excludeField(Field f, boolean serialize) {
        return excluder.excludeClass(f.getType(), serialize) || excluder.excludeField(f, serialize);
    }

    private List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            return Collections.singletonList(fieldNamingPolicy.translateName(f));
        }
        List<String> names = new ArrayList<>();
        names.add(annotation.value());
        Collections.addAll(names, annotation.alternate());
        return names;
    }

    private Map<String, BoundField> getBoundFields(Gson gson, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        while (raw != Object.class) {
            for (Field field : raw.getDeclaredFields()) {
                boolean serialize = !excludeField(field, true);
                boolean deserialize = !excludeField(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                field.setAccessible(true);
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> names = getFieldNames(field);
                for (int i = 0; i < names.size(); i++) {
                    String name = names.get(i);
                    // 子类先处理，同名字段以子类为准
                    if (!result.containsKey(name)) {
                        result.put(name, new BoundField(name, field, i == 0 && serialize, deserialize,
                                gson.getAdapter(TypeToken.get(fieldType)), Primitives.isPrimitive(fieldType)));
                    }
                }
            }
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    static final class BoundField {
        final String name;
        final Field field;
        final boolean serialized;
        final boolean deserialized;
        final TypeAdapter<Object> typeAdapter;
        final boolean isPrimitive;

        @SuppressWarnings("unchecked")
        BoundField(String name, Field field, boolean serialized, boolean deserialized,
                   TypeAdapter<?> typeAdapter, boolean isPrimitive) {
            this.name = name;
            this.field = field;
            this.serialized = serialized;
            this.deserialized = deserialized;
            this.typeAdapter = (TypeAdapter<Object>) typeAdapter;
            this.isPrimitive = isPrimitive;
        }

        void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
            typeAdapter.write(writer, field.get(value));
        }

        void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
            String path = reader.getPath();
            Object fieldValue;
            try {
                fieldValue = typeAdapter.read(reader);
            } catch (IllegalStateException | JsonSyntaxException e) {
                // 值类型不符且尚未读入时跳过该字段，保持默认值
                if (!path.equals(reader.getPath())) {
                    throw e;
                }
                reader.skipValue();
                return;
            }
            if (fieldValue != null || !isPrimitive) {
                field.set(value, fieldValue);
            }
        }

        boolean writeField(Object value) throws IOException, IllegalAccessException {
            return serialized && field.get(value) != value;
        }
    }

    static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return null;
            }
            T instance = constructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    BoundField field = boundFields.get(in.nextName());
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.read(in, instance);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.writeField(value)) {
                        out.name(boundField.name);
                        boundField.write(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
