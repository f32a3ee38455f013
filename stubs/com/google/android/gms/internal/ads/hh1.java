// Stand-in for the ads library's generated-message base under its shortened name: t registers a
// message class's default instance; x answers the message's generated operations.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public abstract class hh1 {
    public static final ConcurrentHashMap<Class<?>, hh1> defaultInstances = new ConcurrentHashMap<>();

    public static void t(Class<?> messageClass, hh1 defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public abstract Object x(int methodToInvoke, hh1 argument);
}
