/*
 * StartupRepositoryImpl implements StartupRepository and adds no state or methods of its own.
 */
package startupdata

import startupapi.StartupRepository

class StartupRepositoryImpl : StartupRepository
