/*
 * Ad content; every field is optional and defaults to null.
 */
package com.fenritra.drugs.network.entity

class Ad(
    val title: String? = null,
    val additionalLinkTitle: String? = null,
    val additionalLinkUrl: String? = null,
    val smpcSummary: String? = null,
    val disclaimer: String? = null,
)
