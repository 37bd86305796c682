/*
 * A factory callback that returns a fresh collection instance, typed as Object.
 */
package factory;

/** Makes a new empty collection for each call. */
public interface Transformation {
    Object createCollection();
}
