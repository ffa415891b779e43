/*
 * Exposes an Apollo ObjectType built from the GraphQL type name "StoredPayments".
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class StoredPayments {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoredPayments").build()}
  }
