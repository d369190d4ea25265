/*
 * Makes schedulers.AppSchedulers available in reactive.schedulers under the same name.
 */
package reactive.schedulers

typealias AppSchedulers = schedulers.AppSchedulers
