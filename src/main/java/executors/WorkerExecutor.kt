package executors

/** An executor of image load work. */
class WorkerExecutor
