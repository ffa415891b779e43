/*
 * Wraps the setDeviceToken GraphQL mutation for an Apollo client. The mutation asks the server to
 * assign a device token to an order, along with a property id and a correlation id. The four
 * required strings are checked for null in the constructor or in Builder.build, then held in
 * Variables, which exposes them as an ordered map and writes them as string inputs. The server's
 * single Boolean answer is read by Data.Mapper into an immutable Data, which can also write itself
 * back. Reading and writing both go through the one ResponseField in Data.$responseFields, so that
 * field's name and arguments must stay in step with QUERY_DOCUMENT.
 */
package com.velraria.islandqueen;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class SetDeviceTokenMutation implements Mutation<SetDeviceTokenMutation.Data, SetDeviceTokenMutation.Data, SetDeviceTokenMutation.Variables> {
  public static final String OPERATION_ID = "11c9f7b4c14af23f213a28bdfd6776eaa08fcd5cb3fdd97aff2cdfaea74d4ab4";

  /**
   * Declares all four variables as non-null String!, which matches the null checks in the
   * constructor and builder. The mutation field returns a scalar, so no selection set follows it.
   */
  public static final String QUERY_DOCUMENT = "mutation setDeviceToken($propertyId: String!, $orderId:String!, $deviceToken:String!, $correlationId:String!) {\n"
      + "  assignDeviceTokenToOrder(propertyId:$propertyId, orderId:$orderId, deviceToken:$deviceToken, correlationId:$correlationId)\n"
      + "}";

  /**
   * Returned by name(). The string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setDeviceToken";
    }
  };

  private final SetDeviceTokenMutation.Variables variables;

  /**
   * Each argument is checked before Variables is built, so a null fails here with the named
   * message rather than when the request is sent.
   */
  public SetDeviceTokenMutation(@NotNull String propertyId, @NotNull String orderId,
      @NotNull String deviceToken, @NotNull String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(orderId, "orderId == null");
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new SetDeviceTokenMutation.Variables(propertyId, orderId, deviceToken, correlationId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so it is passed through with no conversion.
   */
  @Override
  public SetDeviceTokenMutation.Data wrapData(SetDeviceTokenMutation.Data data) {
    return data;
  }

  @Override
  public SetDeviceTokenMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper is returned on each call; it holds no state of its own.
   */
  @Override
  public ResponseFieldMapper<SetDeviceTokenMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start as null and the setters accept anything, so a missing value is caught only in
   * build(). For example, builder().propertyId("p").build() fails on orderId.
   */
  public static final class Builder {
    @NotNull
    private String propertyId;

    @NotNull
    private String orderId;

    @NotNull
    private String deviceToken;

    @NotNull
    private String correlationId;

    Builder() {
    }

    public Builder propertyId(@NotNull String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder orderId(@NotNull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder deviceToken(@NotNull String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public SetDeviceTokenMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(deviceToken, "deviceToken == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new SetDeviceTokenMutation(propertyId, orderId, deviceToken, correlationId);
    }
  }

  /**
   * Each value is kept both in a field and in a LinkedHashMap in declaration order. The map is
   * transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String propertyId;

    @NotNull
    private final String orderId;

    @NotNull
    private final String deviceToken;

    @NotNull
    private final String correlationId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String propertyId, @NotNull String orderId, @NotNull String deviceToken,
        @NotNull String correlationId) {
      this.propertyId = propertyId;
      this.orderId = orderId;
      this.deviceToken = deviceToken;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("orderId", orderId);
      this.valueMap.put("deviceToken", deviceToken);
      this.valueMap.put("correlationId", correlationId);
    }

    @NotNull
    public String propertyId() {
      return propertyId;
    }

    @NotNull
    public String orderId() {
      return orderId;
    }

    @NotNull
    public String deviceToken() {
      return deviceToken;
    }

    @NotNull
    public String correlationId() {
      return correlationId;
    }

    /**
     * Returns a read-only view, so callers cannot change the values that will be sent.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the four values as strings in the same order as the map. The names must match the
     * $variables in QUERY_DOCUMENT.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("orderId", orderId);
          writer.writeString("deviceToken", deviceToken);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field's arguments refer by name to the operation's variables. The true flag marks it
     * optional, so a missing or null answer is accepted and kept as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("assignDeviceTokenToOrder", "assignDeviceTokenToOrder", new UnmodifiableMapBuilder<String, Object>(4)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("deviceToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceToken")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server sends no value for the field.
     */
    @Nullable
    final Boolean assignDeviceTokenToOrder;

    /**
     * This field and the two below cache toString and hashCode. Data never changes after
     * construction, so a value computed once stays valid, and a race only recomputes the same
     * result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean assignDeviceTokenToOrder) {
      this.assignDeviceTokenToOrder = assignDeviceTokenToOrder;
    }

    @Nullable
    public Boolean assignDeviceTokenToOrder() {
      return this.assignDeviceTokenToOrder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], assignDeviceTokenToOrder);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "assignDeviceTokenToOrder=" + assignDeviceTokenToOrder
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
        return ((this.assignDeviceTokenToOrder == null) ? (that.assignDeviceTokenToOrder == null) : this.assignDeviceTokenToOrder.equals(that.assignDeviceTokenToOrder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag tells "not yet computed" apart from a hash that happens to be 0. For a
      // null value, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (assignDeviceTokenToOrder == null) ? 0 : assignDeviceTokenToOrder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Uses the same ResponseField as the marshaller, so reading and writing share one field
        // name.
        final Boolean assignDeviceTokenToOrder = reader.readBoolean($responseFields[0]);
        return new Data(assignDeviceTokenToOrder);
      }
    }
  }
}
