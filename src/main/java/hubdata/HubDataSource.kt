package hubdata

/**
 * Declares an empty HubDataSource class with no fields or operations.
 */
class HubDataSource
