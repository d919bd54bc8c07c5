// Stand-in for the value type of a NamedEntry.
package entryvalues

interface EntryValue
