package database

/**
 * The helper that opens a SQLite database.
 */
interface OpenHelper
