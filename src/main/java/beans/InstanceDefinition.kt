package beans

typealias InstanceDefinition<T> = org.koin.core.definition.BeanDefinition<T>

typealias DefinitionDsl<T> = org.koin.core.definition.KoinDefinition<T>
