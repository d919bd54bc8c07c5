// Stand-in for a component container: gives the component registered under a qualified type.
package container

import components.QualifiedType

class ComponentContainer(private val components: Map<QualifiedType<*>, Any>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: QualifiedType<T>): T = components[type] as T
}
