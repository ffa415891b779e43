/*
 * Exposes an Apollo ObjectType built from the GraphQL type name "TicketAvailabilityV2".
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class TicketAvailabilityV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketAvailabilityV2").build()}
  }
