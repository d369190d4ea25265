package mvp

/** A screen's bound views. */
typealias BaseView = androidx.viewbinding.ViewBinding
