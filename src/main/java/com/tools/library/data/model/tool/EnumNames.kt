package com.tools.library.data.model.tool

object EnumNames {
    @JvmStatic
    fun nameOf(value: Enum<*>): String = value.name
}
