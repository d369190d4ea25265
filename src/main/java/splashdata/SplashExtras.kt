package splashdata

/** What the app was started with, such as a notification's data. */
class SplashExtras
