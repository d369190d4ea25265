/*
 * Declares the report sender as a class with a default constructor.
 */
package reporting

class ReportSender
