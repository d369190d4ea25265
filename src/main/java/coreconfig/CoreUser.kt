package coreconfig

/** The user the app starts with, as the splash loads them. */
class CoreUser
