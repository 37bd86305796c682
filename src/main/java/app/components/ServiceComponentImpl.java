package app.components;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Service component; no service of the app is a Hilt entry point, so it provides nothing.
 */
public final class ServiceComponentImpl implements ServiceComponent {
}
