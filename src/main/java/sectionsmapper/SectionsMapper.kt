/*
 * Declares SectionsMapper, an empty class with no members or behavior.
 */
package sectionsmapper

class SectionsMapper
