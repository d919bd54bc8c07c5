// Stand-in for a reactive library's zip operator and its zipper function.
package zip

import functions.MapFunction

class ZipOperator(val zipper: MapFunction)
