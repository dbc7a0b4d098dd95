package app.navigation;

import javax.inject.Provider;

/**
 * Lazy holder singleton; the JVM builds INSTANCE on first getInstance() call, thread-safe.
 */
public final class ClientProvider implements Provider {

    private static final class SingletonHolder {

        private static final ClientProvider INSTANCE = new ClientProvider();
    }

    public static ClientProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public IntentNavigator get() {
        // Every call returns a new IntentNavigator, not a shared one.
        return createClient();
    }

    public static IntentNavigator createClient() {
        return new IntentNavigator();
    }

}
