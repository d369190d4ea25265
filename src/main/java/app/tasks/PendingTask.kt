package app.tasks

/** A task of T that completes later. */
class PendingTask<T>
