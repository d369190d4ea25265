package sse

class UserSseManager
