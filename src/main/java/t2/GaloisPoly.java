/*
 * Polynomial over a GaloisField, stored highest degree first, with sum, evaluation and three kinds
 * of product built on the field's c multiply. Because the constructor strips leading zeros, d() is
 * the degree and e() can test for zero from the first coefficient alone. Every operation returns a
 * new polynomial made through that constructor, or the field's shared zero.
 */
package t2;

/**
 * Polynomial over a GaloisField, coefficients from the highest degree down; never has leading
 * zeros except for the zero polynomial itself.
 */
public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        // At least one element is kept, so all-zero input such as {0, 0} becomes {0}, the zero
        // polynomial.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        // When there are no leading zeros the caller's array is kept as is, not copied.
        this.coefficients = first == 0 ? coefficients : java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    /** Sum (and difference: both are XOR). */
    public GaloisPoly a(GaloisPoly other) {
        if (e()) {
            return other;
        }
        if (other.e()) {
            return this;
        }
        // The shorter polynomial is lined up against the low-degree end of the longer one: adding
        // {1, 2} to {3, 4, 5} XORs into positions 1 and 2, giving {3, 4^1, 5^2}.
        int[] small = coefficients;
        int[] large = other.coefficients;
        if (small.length > large.length) {
            small = other.coefficients;
            large = coefficients;
        }
        int[] sum = large.clone();
        int shift = large.length - small.length;
        for (int i = 0; i < small.length; i++) {
            sum[i + shift] ^= small[i];
        }
        return new GaloisPoly(field, sum);
    }

    /** Value at the point x (Horner's rule). */
    public int b(int x) {
        // At x = 0 only the constant term survives, so it is read directly.
        if (x == 0) {
            return c(0);
        }
        int result = 0;
        for (int coefficient : coefficients) {
            // Horner step: result = result * x + coefficient, with XOR as field addition.
            result = field.c(x, result) ^ coefficient;
        }
        return result;
    }

    /** Coefficient of x^degree. */
    public int c(int degree) {
        // The index counts from the end because the array holds the highest degree first; degree
        // must lie between 0 and d().
        return coefficients[coefficients.length - 1 - degree];
    }

    public int d() {
        return coefficients.length - 1;
    }

    public boolean e() {
        // This is valid only because the constructor removes leading zeros.
        return coefficients[0] == 0;
    }

    /** Product with a scalar. */
    public GaloisPoly f(int scalar) {
        if (scalar == 0) {
            return field.c;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < product.length; i++) {
            product[i] = field.c(coefficients[i], scalar);
        }
        return new GaloisPoly(field, product);
    }

    /** Product of two polynomials. */
    public GaloisPoly g(GaloisPoly other) {
        if (e() || other.e()) {
            return field.c;
        }
        // The product has length m + n - 1 because degrees add; each pairwise product is XOR-added
        // into slot i + j.
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.c(coefficients[i], other.coefficients[j]);
            }
        }
        return new GaloisPoly(field, product);
    }

    /** Product with coefficient * x^degree. */
    public GaloisPoly h(int degree, int coefficient) {
        if (coefficient == 0) {
            return field.c;
        }
        // The zero slots at the end multiply by x^degree: {1, 1} times 1·x^2 gives {1, 1, 0, 0}.
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.c(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, product);
    }
}
