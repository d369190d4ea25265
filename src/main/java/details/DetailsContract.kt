/*
 * Marker type for the details view, which DetailsPresenter renders states into.
 */
package details

interface DetailsContract
