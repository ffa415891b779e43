/*
 * Maps the GraphQL ID scalar to Java String, so Apollo reads and writes ID values as plain
 * strings.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * <p>Contains all custom types</p>
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  };
}
