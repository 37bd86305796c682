package app.di;

/**
 * Module of the network clients; AppComponent builds them inline.
 */
public final class ClientModule {
}
