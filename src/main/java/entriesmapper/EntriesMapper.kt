/*
 * Declares the entries mapper type, which has no members.
 */
package entriesmapper

class EntriesMapper
