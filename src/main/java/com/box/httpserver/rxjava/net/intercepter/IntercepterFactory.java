/*
 * Caches interceptors by class in a concurrent map and creates each one by reflection the first
 * time it is asked for.
 */
package com.box.httpserver.rxjava.net.intercepter;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;

/**
 * Hands out one shared instance per interceptor class (each needs a public no-arg constructor).
 */
public class IntercepterFactory {

    private static final ConcurrentHashMap<Class<? extends Interceptor>, Interceptor> INTERCEPTERS = new ConcurrentHashMap<>();

    public static Interceptor getIntercepter(Class<? extends Interceptor> clazz) {
        Interceptor interceptor = INTERCEPTERS.get(clazz);
        if (interceptor == null) {
            try {
                interceptor = clazz.newInstance();
            } catch (Exception e) {
                // A class without an accessible no-arg constructor fails here, wrapped with its
                // class name.
                throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
            }
            // Two threads can both miss and both build an instance; putIfAbsent keeps the first
            // one stored, so every caller gets that same object.
            Interceptor previous = INTERCEPTERS.putIfAbsent(clazz, interceptor);
            if (previous != null) {
                interceptor = previous;
            }
        }
        return interceptor;
    }
}
