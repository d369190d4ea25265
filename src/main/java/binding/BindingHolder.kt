package binding

typealias BindingHolder = androidx.viewbinding.ViewBinding
