/*
 * A value key over three Class references, with equality and hashing defined on all of them, for
 * use in hash-based maps.
 */
package keys;

import java.util.Objects;

/** Cache key made of the data, resource and transcode classes of a load. */
public final class TypeKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public TypeKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TypeKey)) {
            return false;
        }
        TypeKey other = (TypeKey) obj;
        // third is compared with Objects.equals, so a null third matches only another null third.
        return first.equals(other.first) && second.equals(other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        // Objects.hash over all three fields keeps hashCode consistent with equals, including when
        // third is null.
        return Objects.hash(first, second, third);
    }
}
