// Stand-in for the block type that a helper adapter can be built from.
package blocks

interface Block
