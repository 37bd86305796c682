/*
 * Groups, in final fields set once by the constructor, the types one decode route starts from,
 * passes through and ends at, with its decoders, its converter and a pool of throwable lists. The
 * lists and the pool are stored as passed, so callers that share them see each other's changes.
 */
package paths;

import androidx.core.util.Pools;

import convert.StepConverter;

import java.util.List;

/** One way to decode dataClass into resourceClass with decoders, then convert it to transcodeClass. */
public class PathStep<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    /**
     * The element type is left open, so whoever reads this list must know what kind of decoders it
     * holds.
     */
    public final List<?> decoders;
    public final StepConverter converter;
    public final Pools.Pool<List<Throwable>> listPool;

    public PathStep(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass,
                    List<?> decoders, StepConverter converter, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.converter = converter;
        this.listPool = listPool;
    }
}
