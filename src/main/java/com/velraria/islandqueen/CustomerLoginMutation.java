/*
 * Describes one GraphQL mutation in the form the Apollo client runtime consumes. It sends a token,
 * a device input and a correlation id, and receives one nullable string. Callers create it through
 * the constructor or through Builder, and both reject null arguments. The values sit in Variables,
 * which the runtime reads either as a name-to-value map or by marshalling them into an input
 * writer. The runtime sends the query document or its operation id, and reads the reply through
 * Data.Mapper into an immutable Data, using the field descriptor in Data.$responseFields.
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
import com.velraria.islandqueen.type.DeviceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerLoginMutation implements Mutation<CustomerLoginMutation.Data, CustomerLoginMutation.Data, CustomerLoginMutation.Variables> {
  /**
   * Opaque constant returned by operationId(); it is not computed from QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "d089b141ed4b1cbc7a2349e68bc755563e4fd1e5034ffa8f575e456e74242799";

  /**
   * The variable names declared here must match the keys that Variables puts into valueMap and
   * writes in marshaller. The selected field must match Data.$responseFields, or the mapper will
   * not find it in the reply.
   */
  public static final String QUERY_DOCUMENT = "mutation CustomerLogin($token: String!, $device:DeviceInput!, $correlationId:String!) {\n"
      + "  customerLogin(token:$token, device:$device, correlationId:$correlationId)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerLogin";
    }
  };

  private final CustomerLoginMutation.Variables variables;

  /**
   * Every argument is checked before it is stored, so a null fails here with a named message
   * rather than later during marshalling.
   */
  public CustomerLoginMutation(@NotNull String token, @NotNull DeviceInput device,
      @NotNull String correlationId) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(device, "device == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerLoginMutation.Variables(token, device, correlationId);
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
  public CustomerLoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerLoginMutation.Data> responseFieldMapper() {
    // Returns a fresh, stateless mapper that turns a response reader into Data.
    return new CustomerLoginMutation.Data.Mapper();
  }

  @Override
  public CustomerLoginMutation.Data wrapData(CustomerLoginMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Unsynchronized, mutable collector. Its fields start out null despite the annotations, and
   * build() is where a missing value is caught. The constructor is package-private, so outside
   * code obtains a Builder through builder().
   */
  public static final class Builder {
    private @NotNull String token;

    private @NotNull DeviceInput device;

    private @NotNull String correlationId;

    Builder() {
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder device(@NotNull DeviceInput device) {
      this.device = device;
      return this;
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Repeats the constructor's checks so an unset field throws with its own message. For example,
     * builder().token(t).device(d).build() fails on correlationId.
     */
    public CustomerLoginMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(device, "device == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerLoginMutation(token, device, correlationId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument entry of kind Variable tells the runtime to substitute the operation variable
     * of that name. The true flag marks the field optional, so a null value in the reply is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("customerLogin", "customerLogin", new UnmodifiableMapBuilder<String, Object>(3)
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("device", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "device")
          .build())
          .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "correlationId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String customerLogin;

    /**
     * Lazily filled caches. Transient keeps them out of serialized form, and volatile makes a
     * value written by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String customerLogin) {
      this.customerLogin = customerLogin;
    }

    public @Nullable String customerLogin() {
      return this.customerLogin;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], customerLogin);
        }
      };
    }

    @Override
    public String toString() {
      // Caching is valid because the only field is final, so the text can never go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "customerLogin=" + customerLogin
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
        // Two Data are equal when both fields are null or the strings are equal. Because the check
        // uses instanceof, an instance of a subclass can also compare equal.
        return ((this.customerLogin == null) ? (that.customerLogin == null) : this.customerLogin.equals(that.customerLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized, so a thread that sees the flag as true also
      // sees the value. Concurrent first calls may each compute it, but they store the same
      // number. With a null field, h = 1 * 1000003 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (customerLogin == null) ? 0 : customerLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the same descriptor that marshaller() writes with, so mapping and then
        // marshalling gives back the same field.
        final String customerLogin = reader.readString($responseFields[0]);
        return new Data(customerLogin);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String token;

    private final @NotNull DeviceInput device;

    private final @NotNull String correlationId;

    /**
     * The LinkedHashMap keeps insertion order, so valueMap() callers see the keys in declaration
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String token, @NotNull DeviceInput device, @NotNull String correlationId) {
      this.token = token;
      this.device = device;
      this.correlationId = correlationId;
      this.valueMap.put("token", token);
      this.valueMap.put("device", device);
      this.valueMap.put("correlationId", correlationId);
    }

    public @NotNull String token() {
      return this.token;
    }

    public @NotNull DeviceInput device() {
      return this.device;
    }

    public @NotNull String correlationId() {
      return this.correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot alter the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          // The device is written as a nested input object through its own marshaller.
          writer.writeObject("device", device.marshaller());
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }
}
