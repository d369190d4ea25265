package support

/** The created delegate that deferred work waits for. */
interface DelegateHandle
