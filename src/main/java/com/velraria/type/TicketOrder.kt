/*
 * Exposes an Apollo ObjectType built from the GraphQL type name "TicketOrder".
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class TicketOrder {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketOrder").build()}
  }
