/*
 * Builds the power and logarithm tables of a finite field of the given size and uses them for
 * table-lookup multiplication and inversion. GaloisPoly uses c and d as the shared zero and one
 * polynomials and calls c for every coefficient product.
 */
package t2;

/**
 * GF(size) arithmetic for Reed-Solomon error correction, built from a primitive polynomial.
 * a holds the powers of alpha, b their logarithms; generatorBase g is the first root exponent.
 */
public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);
    public static final GaloisField MAXICODE_FIELD_64 = new GaloisField(0x43, 64, 1);

    public final int[] a;
    public final int[] b;
    public final GaloisPoly c;
    public final GaloisPoly d;
    public final int e;
    public final int f;
    public final int g;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.f = primitive;
        this.e = size;
        this.g = generatorBase;
        a = new int[size];
        b = new int[size];
        int x = 1;
        // Each step multiplies by alpha, which is a left shift, and reduces by the primitive
        // polynomial on overflow. In QR_CODE_FIELD_256, 0x80 shifts to 0x100, and 0x100 ^ 0x11D
        // masked to 0xFF gives 0x1D.
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // The loop stops one short because a[size - 1] wraps back to 1 and would overwrite b[1] =
        // 0 with size - 1. b[0] stays unset because zero has no logarithm.
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        c = new GaloisPoly(this, new int[]{0});
        d = new GaloisPoly(this, new int[]{1});
    }

    /** The polynomial coefficient * x^degree. */
    public GaloisPoly a(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return c;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    /** Multiplicative inverse. */
    public int b(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Uses alpha^(size-1) = 1, so the inverse of alpha^k is alpha^(size-1-k). In the 256
        // field, alpha^3 inverts to a[256 - 3 - 1] = a[252].
        return a[e - b[value] - 1];
    }

    /** Product of two field elements. */
    public int c(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        // Logarithms add modulo size - 1, the order of the multiplicative group; zero has no
        // logarithm, which is why it returns early.
        return a[(b[x] + b[y]) % (e - 1)];
    }
}
