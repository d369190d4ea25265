package user

class UserService
