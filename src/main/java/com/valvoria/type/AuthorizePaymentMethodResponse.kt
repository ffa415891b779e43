/*
 * Holds the GraphQL object type named AuthorizePaymentMethodResponse, which the selections use as
 * the authorizePaymentMethod field's type.
 */
package com.valvoria.type

import com.apollographql.apollo3.api.ObjectType

public class AuthorizePaymentMethodResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "AuthorizePaymentMethodResponse").build()
  }
}
