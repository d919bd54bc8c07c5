/*
 * A request to open the drug with this id, with an optional origin string.
 */
package com.fenritra.drugs.app.events

class OpenDrug(val drugUuid: String, val from: String?)
