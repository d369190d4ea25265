/*
 * Declares an empty ToolsScreen class with no members of its own.
 */
package tools

class ToolsScreen
