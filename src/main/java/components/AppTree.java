package components;

import timber.log.Timber;

/**
 * The app's Timber tree: logs to Logcat with the calling class as tag.
 */
public final class AppTree extends Timber.DebugTree {
}
