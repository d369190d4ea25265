/*
 * A class with no members; its instances do nothing by themselves.
 */
package links

class LinksScreen
