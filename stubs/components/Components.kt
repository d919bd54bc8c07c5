// Stand-in for a component framework's factory and qualified type (qualifier annotation + type).
package components

import container.ComponentContainer

fun interface ComponentFactory<T> { fun create(container: ComponentContainer): T }

data class QualifiedType<T>(val qualifier: Class<out Annotation>, val type: Class<T>)
