// Part of the backend replacement (see BackendServer): the list of every area's routes.
package backend

/**
 * Each area's routes are a function in a file of its own that registers them on a new server (with
 * [BackendServer.route]); a new area adds its one line here.
 */
internal val backendRoutes: List<(BackendServer) -> Unit> = listOf(
    ::kycRoutes,
    ::inboxRoutes,
    ::exclusionRoutes,
    ::hubRoutes,
    ::remoteConfigRoutes,
    ::registrationRoutes,
    ::userFlowRoutes,
    ::passwordRoutes,
    ::moneyRoutes,
    ::accountRoutes,
    ::flagRoutes,
    ::playerRoutes,
    ::pushRoutes,
    ::bingoRoutes,
)
