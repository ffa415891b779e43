/*
 * Exposes an Apollo ObjectType built from the GraphQL type name "TaxDiscount".
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class TaxDiscount {
  companion object {
    val type: ObjectType = ObjectType.Builder("TaxDiscount").build()}
  }
