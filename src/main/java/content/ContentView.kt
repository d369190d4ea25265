package content

/** A screen that shows content, or an error state in its place. */
interface ContentView
