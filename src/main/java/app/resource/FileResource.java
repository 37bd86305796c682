/*
 * Wraps a non-null File as a Resource2. get returns the file, its runtime class is the resource
 * class, the size is fixed at 1, and recycle does nothing. A null argument throws
 * NullPointerException in the constructor.
 */
package app.resource;

import app.pool.Preconditions2;

import java.io.File;

import engine.Resource2;

public final class FileResource implements Resource2 {
    public final Object file;

    public FileResource(final File obj) {
        Preconditions2.checkNotNullWithMessage(obj, "Argument must not be null");
        this.file = obj;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Uses getClass of the stored object, so a File subclass reports that subclass.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final void recycle() {
    }
}
