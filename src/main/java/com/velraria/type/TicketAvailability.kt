/*
 * Exposes an Apollo ObjectType built from the GraphQL type name "TicketAvailability".
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class TicketAvailability {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketAvailability").build()}
  }
