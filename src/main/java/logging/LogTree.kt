package logging

/** The app's log under the name some callers give it. */
typealias LogTree = Logger
