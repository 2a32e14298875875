/*
 * Builds the Gson used by the Retrofit converter. It swaps Gson's handling of strings and of int,
 * short, long, double and float (primitive and boxed) for adapters from GsonTools, and installs
 * its own reflective and collection factories. Both of those factories get a
 * ConstructorConstructor over the builder's private instanceCreators map, which is read by
 * reflection. If any step throws, the stack trace is printed and the builder is finished with only
 * the factories added before the failure.
 */
package com.allen.haili.net.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class MGson {
    public static Gson newGson(){
        GsonBuilder gsonBuilder = new GsonBuilder();

        Class myClass = gsonBuilder.getClass();
        try {

            // reuse the builder's own instance creators for the custom factories
            Field declaredField = myClass.getDeclaredField("instanceCreators");
            declaredField.setAccessible(true);
            // The cast is unchecked, and the raw Class from getClass() needs no generic type.
            Map<Type, InstanceCreator<?>> map = (Map<Type, InstanceCreator<?>>) declaredField.get(gsonBuilder);

            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, GsonTools.stringTypeAdapter()));

            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, GsonTools.longAdapter(0)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class, Short.class, GsonTools.longAdapter(1)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, GsonTools.longAdapter(2)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, GsonTools.longAdapter(3)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, GsonTools.longAdapter(4)));

            gsonBuilder.registerTypeAdapterFactory(new MyReflectiveTypeAdapterFactory(
                    new ConstructorConstructor(map), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT));
            gsonBuilder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(map)));


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Factories registered on the builder come before Gson's own String, number, collection
        // and reflective factories, so they take over those types; output is pretty-printed and
        // writes null fields.
        return gsonBuilder.setPrettyPrinting().serializeNulls().create();
    }
}
