/*
 * Declares BreadcrumbRecorder, an empty class with no members or constructor parameters.
 */
package crash

class BreadcrumbRecorder
