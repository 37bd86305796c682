/*
 * Holds shared typed-path state: a fixed TypedPath whose types are all Object and which has a
 * single step, a per-instance cache from TypeKey to TypedPath, and a TypeKey slot swapped
 * atomically.
 */
package app.model;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import convert.StepConverter;
import keys.TypeKey;
import paths.PathStep;
import paths.TypedPath;

public final class TypeRegistry {

    public static final TypedPath<?, ?, ?> emptyType = new TypedPath(Object.class, Object.class, Object.class, Collections.singletonList(new PathStep(Object.class, Object.class, Object.class, Collections.emptyList(), new StepConverter(), null)), null);
    public final ArrayMap<TypeKey, TypedPath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<TypeKey> pendingKey = new AtomicReference<>();
}
