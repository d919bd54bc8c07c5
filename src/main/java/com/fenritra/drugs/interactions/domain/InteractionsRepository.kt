/*
 * Has no members; the interactions use cases are built over an instance.
 */
package com.fenritra.drugs.interactions.domain

class InteractionsRepository
