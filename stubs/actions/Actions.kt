// Stand-in for a reactive library's action and transformer interfaces.
package actions

fun interface Action { fun call(input: Any?) }

fun interface Transformer { fun transform(input: Any?): Any }
