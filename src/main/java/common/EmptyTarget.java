/*
 * A stateless singleton; use INSTANCE rather than creating new ones.
 */
package common;

/**
 * The target of callbacks that need none.
 */
public final class EmptyTarget {
    public static final EmptyTarget INSTANCE = new EmptyTarget();
}
