package app.di;

import ebs.apps.android.core.data.config.AppliesOptions;

/**
 * Room options used when no config module sets any.
 */
public final class DefaultRoomDatabaseOptions implements AppliesOptions.RoomDatabaseOptions {
}
