// Stand-in for an entry of a name and its value.
package entries

import entryvalues.EntryValue

data class NamedEntry(val name: String?, val value: EntryValue?)
