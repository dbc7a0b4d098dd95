package app.locale

/**
 * We use the Java on-demand initialization which is a combination of lazy and locked.
 * That means that the provider won't be created until it is needed and only the first
 * time that it is.
 */
val PROVIDER: LocaleProvider = createProvider()
