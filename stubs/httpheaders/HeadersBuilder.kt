// Stand-in for an HTTP headers builder: names and values alternately.
package httpheaders

class HeadersBuilder {
    val namesAndValues = ArrayList<String>()
}
