// Stand-in for the component source that a helper adapter can be built from.
package sources

interface ComponentSource
