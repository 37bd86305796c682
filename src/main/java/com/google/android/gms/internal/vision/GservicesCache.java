/*
 * Static state only: two provider URIs, a change flag and typed key maps. HashMap is not
 * thread-safe, so every access to the maps needs the class lock.
 */
package com.google.android.gms.internal.vision;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared cache of Gservices values, read under the lock on this class. e is raised by
 * GservicesObserver when the provider changes; k is replaced on every reset.
 */
public final class GservicesCache {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    /**
     * An AtomicBoolean lets the observer set the flag from its handler thread without taking the
     * class lock.
     */
    public static final AtomicBoolean e = new AtomicBoolean();
    /**
     * Not final and starts as null, unlike the typed maps below.
     */
    public static HashMap<String, String> f;
    public static final HashMap<String, Boolean> g = new HashMap<>();
    public static final HashMap<String, Integer> h = new HashMap<>();
    public static final HashMap<String, Long> i = new HashMap<>();
    public static final HashMap<String, Float> j = new HashMap<>();
    /**
     * Starts as null and is not final.
     */
    public static Object k;
    public static boolean l;
    // key prefixes loaded in bulk on first use
    public static String[] m = new String[0];
}
