package profile

class ProfileMapper
