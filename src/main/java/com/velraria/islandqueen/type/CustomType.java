package com.velraria.islandqueen.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The GraphQL type `ID` is serialized as a `String`
 */
public enum CustomType implements ScalarType {
  /**
   * Maps the schema scalar ID to a Java String; typeName must match the schema's name.
   */
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public Class javaType() {
      return String.class;
    }
  };
}
