// Stand-in for an object constructor interface (creates an instance with no arguments).
package construction

interface ObjectFactory { fun createInstance(): Any }
