// Stand-in for a reactive library's one-argument function.
package functions

fun interface MapFunction { fun apply(input: Any?): Any? }
