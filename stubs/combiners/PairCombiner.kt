// Stand-in for the combiner of name/value pairs that kind 14 mapping requires.
package combiners

interface PairCombiner
