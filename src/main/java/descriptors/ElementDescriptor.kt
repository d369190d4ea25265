package descriptors

typealias ElementDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
