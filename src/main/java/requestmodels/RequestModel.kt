package requestmodels

/**
 * A request as the screens make it, before it is mapped for the backend.
 */
interface RequestModel
