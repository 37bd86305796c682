/*
 * Single-method contract for converting one resource into another, using the given options.
 */
package transcode;

import engine.Resource2;

import load.Options;

/** Turns one resource into another, e.g. a GIF's data into its bytes. */
public interface Decoder {
    Resource2 transcodeBuffer(Resource2 input, Options options);
}
