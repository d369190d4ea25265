package coreconfig

/** The app's config from the backend, as the splash loads it. */
class CoreAppConfig
