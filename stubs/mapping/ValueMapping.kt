// Stand-in for a value mapping function.
package mapping

interface ValueMapping { fun apply(input: Any?): Any? }
