/*
 * Marker interface with no members; HttpCallImpl implements it around an OkHttp Request.
 */
package http

interface HttpCall
