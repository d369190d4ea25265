/*
 * Lets code in package api use user.UserService under the name UserApi.
 */
package api

typealias UserApi = user.UserService
