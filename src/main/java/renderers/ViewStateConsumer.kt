package renderers

typealias ViewStateConsumer = consumers.ViewStateConsumer
