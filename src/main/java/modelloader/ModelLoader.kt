/*
 * ModelLoader is another name for loader.Loader, not a distinct type.
 */
package modelloader

typealias ModelLoader = loader.Loader
