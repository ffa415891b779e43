/*
 * Exposes one shared ObjectType named "ConfirmationBarcode", built once without extra builder
 * settings.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class ConfirmationBarcode {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConfirmationBarcode").build()
  }
}
