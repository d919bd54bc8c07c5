// Stand-in for an enum ordinal helper.
package enums

object EnumOrdinals {
    fun ordinal(value: Enum<*>) = value.ordinal
}
