/*
 * A single-method interface, so an implementation can be passed as a lambda.
 */
package com.google.android.gms.internal.vision;

/** Copies a range of a byte array into a new array. */
public interface ByteArrayCopier {
    byte[] a(byte[] from, int offset, int length);
}
