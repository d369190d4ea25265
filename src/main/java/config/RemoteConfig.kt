package config

class RemoteConfig
