package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

/**
 *   A simple id wrapper object
 */
public class IdValue {
  public companion object {
    /**
     * Only the type name is declared; the builder is given no interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("IdValue").build()
  }
}
