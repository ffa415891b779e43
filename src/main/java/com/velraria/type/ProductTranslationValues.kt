/*
 * Exposes a companion Apollo ObjectType named ProductTranslationValues, with no other builder
 * settings.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class ProductTranslationValues {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTranslationValues").build()
  }
}
