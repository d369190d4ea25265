package uibinding

typealias UiBinding = androidx.viewbinding.ViewBinding
