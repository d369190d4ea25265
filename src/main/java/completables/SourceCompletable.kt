package completables

/** The work of a source (kind 6): it completes when the source gives its value, which is dropped. */
typealias SourceCompletable = reactive.adapters.SingleCompletion
