package ui

class ResourceProvider
