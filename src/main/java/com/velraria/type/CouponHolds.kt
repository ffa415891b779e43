/*
 * Exposes one shared ObjectType named "CouponHolds", built once without extra builder settings.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class CouponHolds {
  companion object {
    val type: ObjectType = ObjectType.Builder("CouponHolds").build()
  }
}
