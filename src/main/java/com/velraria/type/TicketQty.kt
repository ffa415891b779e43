/*
 * Exposes an Apollo ObjectType built from the GraphQL type name "TicketQty".
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class TicketQty {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketQty").build()}
  }
