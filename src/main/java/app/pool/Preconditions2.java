/*
 * Static argument, state and null checks return normally or throw IllegalArgumentException,
 * IllegalStateException, NullPointerException or ConditionException. Two helpers return values
 * instead: getJavaClass boxes primitive classes, and isMediaStoreUri tests URIs. The instance side
 * implements several interfaces: it copies byte ranges, turns a ByteBufferHolder's decoder data
 * into a BytesResource, and creates a collection whose type depends on kind.
 */
package app.pool;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.vision.ByteArrayCopier;

import lifecycle.ActivityCallback;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import bytes.BytesResource;
import kotlin.reflect.KClass;
import gif.ByteBufferHolder;
import transcode.Decoder;
import factory.Transformation;
import buffers.ByteBufferUtil;
import errors.ConditionException;
import load.Options;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import engine.Resource2;

public final class Preconditions2 implements Decoder, Transformation, ByteArrayCopier, ActivityCallback {
    /**
     * kind only affects createCollection: 9 gives a ConcurrentHashMap, and any other value gives a
     * LinkedHashSet.
     */
    public final int kind;

    public Preconditions2(int kind) {
        this.kind = kind;
    }

    /**
     * The message comes first and the condition second, unlike the null checks, which take the
     * reference first.
     */
    public static void checkArgument(final String errorMessage, final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkArgumentOrFail(final String message, final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkHandlerThread(Handler handler) {
        // This compares the calling thread's Looper with the handler's. On a thread without a
        // Looper, myLooper() is null, so the check throws.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    public static void checkNotNull(Object reference) {
        // Delegates with the fixed message "Argument must not be null".
        checkNotNullWithMessage(reference, "Argument must not be null");
    }

    public static void checkNotNullWithText(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static void checkNotNullReference(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static void checkNotNullWithDetail(Object param1, String message) {
        if (param1 == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkState(final String errorMessage, final boolean condition) {
        if (!condition) {
            throw new IllegalStateException(errorMessage);
        }
    }

    // Maps primitive classes to their boxed counterparts
    public static final Class getJavaClass(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // The KClass must be a ClassReference or the cast throws. A non-primitive class such as
        // String is returned unchanged, while int.class is matched by its name "int" and becomes
        // Integer.class.
        Class clazz = ((ClassReference) kClass).getJClass();
        if (!clazz.isPrimitive()) {
            return clazz;
        }
        String name = clazz.getName();
        switch (name) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                return clazz;
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only for a non-null URI whose scheme is content and whose authority is media.
        // Content URIs of any other provider return false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static void checkTrue(boolean param0) {
        if (!param0) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    public static void checkNotEmpty(String string) {
        // Null and empty strings both fail. A string of spaces passes, since only the length is
        // tested.
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void checkNotEmptyWithMessage(String string, String message) {
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkObjectNotNull(Object reference) {
        if (reference == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void checkNotNullArgument(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkConditionOrFail(String message, boolean expression) {
        if (!expression) {
            // Throws ConditionException rather than IllegalArgumentException, so callers catching
            // one type will not catch the other.
            throw new ConditionException(message);
        }
    }

    public static void assertTrue(boolean condition) {
        if (condition) {
            return;
        }
        // The stack trace is printed before throwing, so the failure is logged even if a caller
        // catches the exception.
        final ConditionException e = new ConditionException();
        e.printStackTrace();
        throw e;
    }

    public static void checkNotNullEntry(Object key, Object value) {
        // The key is checked first, and each message shows the other half of the entry. For
        // example, key "a" with a null value gives "null value in entry: a=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    @Override
    public byte[] a(byte[] from, int sourceIndexOffset, int numberOfBytes) {
        // Returns a new array of numberOfBytes bytes copied from index sourceIndexOffset. A range
        // past the end of from throws IndexOutOfBoundsException, and a negative count throws
        // NegativeArraySizeException.
        byte[] range = new byte[numberOfBytes];
        System.arraycopy(from, sourceIndexOffset, range, 0, numberOfBytes);
        return range;
    }

    @Override
    public Resource2 transcodeBuffer(Resource2 input, Options options) {
        ByteBuffer buffer = ((ByteBufferHolder) input.get()).state.loader.decoder.getData().asReadOnlyBuffer();
        AtomicReference ref = ByteBufferUtil.bufferRef;
        ByteBufferUtil.ByteBufferSlice byteBufferSlice;
        // A slice is formed only for a writable buffer backed by an accessible array. A read-only
        // buffer gives no slice and falls to the copy below.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int offset = buffer.arrayOffset();
            int limit = buffer.limit();
            byteBufferSlice = new ByteBufferUtil.ByteBufferSlice(array, offset, limit);
        } else {
            byteBufferSlice = null;
        }
        byte[] bArr;
        // Reuse the backing array only when the slice covers it completely
        if (byteBufferSlice != null && byteBufferSlice.offset == 0 && byteBufferSlice.limit == byteBufferSlice.data.length) {
            bArr = buffer.array();
        } else {
            // The copy reads from index 0 up to the limit, whatever the current position. It works
            // on a fresh view, so the source buffer's position is left unchanged.
            ByteBuffer asReadOnlyBuffer = buffer.asReadOnlyBuffer();
            bArr = new byte[asReadOnlyBuffer.limit()];
            asReadOnlyBuffer.position(0);
            asReadOnlyBuffer.get(bArr);
        }
        return new BytesResource(bArr);
    }

    @Override
    public void onActivity(Activity activity) {

    }

    @Override
    public Object createCollection() {
        switch (kind) {
            case 9:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashSet();
        }
    }
}
