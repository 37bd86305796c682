/*
 * Wraps one context in a final field set at construction; nothing checks it for null.
 */
package com.google.android.gms.internal.vision;

import android.content.Context;

/** The context whose content resolver serves Gservices lookups. */
public final class ContextHolder {
    public final Context a;

    public ContextHolder(Context context) {
        this.a = context;
    }
}
