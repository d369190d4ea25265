/*
 * ScopedPresenter has no fields, methods or constructor parameters.
 */
package io

class ScopedPresenter
