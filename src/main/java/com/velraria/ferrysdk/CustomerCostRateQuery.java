/*
 * Describes one GraphQL query that fetches a customer profile's properties and the cost rate of
 * each property, and turns the reply into immutable Java objects. The caller supplies three
 * non-null strings, either directly or through Builder. These end up in Variables, which exposes
 * them as an ordered map and writes them as input fields. responseFieldMapper() supplies
 * Data.Mapper, which reads customerProfile and hands it to CustomerProfile.Mapper, which in turn
 * hands each list item to Property.Mapper. Each of the three response classes can also write
 * itself back out through marshaller(), using the same $responseFields descriptors as its mapper,
 * and caches its toString and hashCode results.
 */
package com.velraria.ferrysdk;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class CustomerCostRateQuery implements Query<CustomerCostRateQuery.Data, CustomerCostRateQuery.Data, CustomerCostRateQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the full query text is returned separately by
   * queryDocument().
   */
  public static final String OPERATION_ID = "5de83878aa6f746e8d1059c43fa322856d630b0eb4c2ce65ddb399062ee3b7a7";

  /**
   * Every selected field here (__typename, properties, costRate) has a matching ResponseField in
   * the class that reads it, and the declared variable names match the keys written by
   * Variables.marshaller().
   */
  public static final String QUERY_DOCUMENT = "query CustomerCostRate($propertyId:String!, $token:String!, $correlationId:String!) {\n"
      + "  customerProfile(propertyId:$propertyId, token:$token, correlationId: $correlationId) {\n"
      + "    __typename\n"
      + "    properties {\n"
      + "      __typename\n"
      + "      costRate\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerCostRate";
    }
  };

  private final CustomerCostRateQuery.Variables variables;

  /**
   * Rejects any null argument before Variables is built, so Variables never holds a null.
   */
  public CustomerCostRateQuery(@NotNull String propertyId, @NotNull String token,
      @NotNull String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerCostRateQuery.Variables(propertyId, token, correlationId);
  }

  @Override
  public CustomerCostRateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerCostRateQuery.Data> responseFieldMapper() {
    return new CustomerCostRateQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CustomerCostRateQuery.Data wrapData(CustomerCostRateQuery.Data data) {
    return data;
  }

  /**
   * Fields start null and may be set in any order, and more than once; only build() checks them,
   * so a missing value surfaces there rather than at a setter.
   */
  public static final class Builder {
    private @NotNull String propertyId;

    private @NotNull String token;

    private @NotNull String correlationId;

    Builder() {
    }

    public Builder propertyId(@NotNull String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Throws on the first unset value, checked in the order propertyId, token, correlationId.
     */
    public CustomerCostRateQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerCostRateQuery(propertyId, token, correlationId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered copy of the three values for valueMap(); transient, so Java serialization
     * skips it while the final fields below remain.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String propertyId;

    private final @NotNull String token;

    private final @NotNull String correlationId;

    Variables(@NotNull String propertyId, @NotNull String token, @NotNull String correlationId) {
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
    }

    public @NotNull String propertyId() {
      return propertyId;
    }

    public @NotNull String token() {
      return token;
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each value as a string input under the name the query document declares.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One descriptor for the single root field. The argument map says each of its three arguments
     * takes the operation variable of the same name, and the true flag marks the field as
     * optional, so a null customerProfile is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerProfile", "customerProfile", new UnmodifiableMapBuilder<String, Object>(3)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CustomerProfile customerProfile;

    /**
     * Lazily filled caches for toString() and hashCode(), volatile so a value written by one
     * thread is seen by others; a separate flag is needed because zero is a valid hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CustomerProfile customerProfile) {
      this.customerProfile = customerProfile;
    }

    public @Nullable CustomerProfile customerProfile() {
      return customerProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when there is no profile, so the field is written
          // as null.
          writer.writeObject($responseFields[0], customerProfile != null ? customerProfile.marshaller(): null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; concurrent first calls may each build it, producing equal
      // strings.
      if ($toString == null) {
        $toString = "Data{"
          + "customerProfile=" + customerProfile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.customerProfile == null) ? (that.customerProfile == null) : this.customerProfile.equals(that.customerProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With customerProfile null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003, so
      // every empty Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (customerProfile == null) ? 0 : customerProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final CustomerProfile.Mapper customerProfileFieldMapper = new CustomerProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader on the customerProfile object and delegates the profile's
        // own fields to CustomerProfile.Mapper.
        final CustomerProfile customerProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerProfile>() {
          @Override
          public CustomerProfile read(ResponseReader reader) {
            return customerProfileFieldMapper.map(reader);
          }
        });
        return new Data(customerProfile);
      }
    }
  }

  public static class CustomerProfile {
    /**
     * __typename is required (false) and properties is optional (true); marshaller() and Mapper
     * both index this array, so its order must stay in step with them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Property> properties;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomerProfile(@NotNull String __typename, @Nullable List<Property> properties) {
      // Rejects a null __typename, so a reply lacking it fails at construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.properties = properties;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Property> properties() {
      return this.properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts the raw list back to Property and writes each item as a nested object via
              // that item's own marshaller.
              for (Property item : (List<Property>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerProfile{"
          + "__typename=" + __typename + ", "
          + "properties=" + properties
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerProfile) {
        CustomerProfile that = (CustomerProfile) o;
        // __typename is never null after construction, so it is compared directly; the list uses
        // List.equals, which compares elements in order.
        return this.__typename.equals(that.__typename)
         && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-then-XOR steps: h = ((1000003 ^ __typename.hashCode()) * 1000003) ^ listHash,
      // with int overflow wrapping; a null list contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (properties == null) ? 0 : properties.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerProfile> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      @Override
      public CustomerProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object and mapped by the shared Property.Mapper.
        final List<Property> properties = reader.readList($responseFields[1], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        return new CustomerProfile(__typename, properties);
      }
    }
  }

  public static class Property {
    /**
     * costRate is an optional int, so it is held as a nullable Integer rather than int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("costRate", "costRate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer costRate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Property(@NotNull String __typename, @Nullable Integer costRate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.costRate = costRate;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer costRate() {
      return this.costRate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed value is passed through, so a null costRate is written as null.
          writer.writeInt($responseFields[1], costRate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{"
          + "__typename=" + __typename + ", "
          + "costRate=" + costRate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.__typename.equals(that.__typename)
         && ((this.costRate == null) ? (that.costRate == null) : this.costRate.equals(that.costRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Integer.hashCode is the value itself, so for a __typename hash t and costRate 5 the
        // result is ((1000003 ^ t) * 1000003) ^ 5.
        h ^= (costRate == null) ? 0 : costRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Property> {
      @Override
      public Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Yields null when the reply has no cost rate, matching the optional descriptor.
        final Integer costRate = reader.readInt($responseFields[1]);
        return new Property(__typename, costRate);
      }
    }
  }
}
