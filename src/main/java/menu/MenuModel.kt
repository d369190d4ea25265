package menu

/** A menu. */
class MenuModel
