// Stand-in for a transport's default port provider.
package transport

interface DefaultPortProvider { fun getPort(): Int }
