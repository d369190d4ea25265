package definition

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>

typealias DefinitionSpec<T> = org.koin.core.definition.BeanDefinition<T>

typealias DefinitionDsl<T> = org.koin.core.definition.KoinDefinition<T>
