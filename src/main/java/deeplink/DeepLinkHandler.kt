package deeplink

class DeepLinkHandler
