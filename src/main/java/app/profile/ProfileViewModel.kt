package app.profile

class ProfileViewModel
