package theme

class ThemeManager
