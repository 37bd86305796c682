/*
 * Groups the ordered decode steps that turn dataClass into transcodeClass, with a pool of
 * throwable lists for collecting failures; all fields are final and the list is stored as passed.
 */
package paths;

import androidx.core.util.Pools;

import java.util.List;

/** The decode steps, tried in order, that load dataClass as transcodeClass. */
public class TypedPath<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    /**
     * Each step keeps Data and Transcode fixed but may name its own resource type, hence the
     * wildcard; resourceClass here is set on its own, apart from the steps.
     */
    public final List<PathStep<Data, ?, Transcode>> steps;
    public final Pools.Pool<List<Throwable>> listPool;

    public TypedPath(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass,
                     List<PathStep<Data, ?, Transcode>> steps, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.listPool = listPool;
    }
}
