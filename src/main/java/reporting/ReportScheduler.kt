/*
 * Declares the report scheduler as a class with a default constructor.
 */
package reporting

class ReportScheduler
