/*
 * Keeps one shared default instance, built in the static block and returned by A(). x answers
 * numbered requests with a fresh or the default instance, constant values, an oi1 built from the
 * default instance, or a lazily created shared gh1.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends hh1 {
    private static final ll1 zza;
    private int zzc;
    private String zzd = "";
    private static volatile ji1 zzb;

    static {
        ll1 defaultInstance = new ll1();
        zza = defaultInstance;
        hh1.t(ll1.class, defaultInstance);
    }

    public static ll1 A() {
        return zza;
    }

    @Override
    public final Object x(int methodToInvoke, hh1 arg1) {
        Object[] objArr;
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                objArr = new Object[]{"", ""};
                return new oi1(zza, "", objArr);
            case 4:
                return new ll1();
            case 5:
                return new il1(2);
            case 6:
                return zza;
            case 7:
                // zzb is volatile, so a non-null read here is fully built; the second read under
                // the class lock keeps two racing threads from each creating one.
                ji1 parser = zzb;
                if (parser == null) {
                    synchronized (ll1.class) {
                        parser = zzb;
                        if (parser == null) {
                            parser = new gh1();
                            zzb = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
