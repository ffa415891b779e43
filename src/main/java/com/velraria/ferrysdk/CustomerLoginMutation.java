/*
 * Describes a GraphQL mutation that sends a token, a device description and a correlation id, and
 * whose reply is a single nullable string. The three inputs are checked non-null by the
 * constructor or Builder.build() and kept in Variables, which exposes them as an ordered map and
 * writes them as input fields, with the device written as a nested object. responseFieldMapper()
 * returns Data.Mapper, which reads the one customerLogin string into Data; Data can write that
 * string back out and caches its toString and hashCode.
 */
package com.velraria.ferrysdk;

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
import com.velraria.ferrysdk.type.DeviceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class CustomerLoginMutation implements Mutation<CustomerLoginMutation.Data, CustomerLoginMutation.Data, CustomerLoginMutation.Variables> {
  public static final String OPERATION_ID = "d089b141ed4b1cbc7a2349e68bc755563e4fd1e5034ffa8f575e456e74242799";

  /**
   * The mutation field has no sub-selection, so its result is a scalar that Data holds as a plain
   * String; the variable names match those written by Variables.marshaller().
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
   * Rejects any null argument before the variables are stored.
   */
  public CustomerLoginMutation(@NotNull String token, @NotNull DeviceInput device,
      @NotNull String correlationId) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(device, "device == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerLoginMutation.Variables(token, device, correlationId);
  }

  @Override
  public CustomerLoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerLoginMutation.Data> responseFieldMapper() {
    return new CustomerLoginMutation.Data.Mapper();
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
  public CustomerLoginMutation.Data wrapData(CustomerLoginMutation.Data data) {
    return data;
  }

  /**
   * Setters only store values; build() reports the first unset one, in the order token, device,
   * correlationId.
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

    public CustomerLoginMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(device, "device == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerLoginMutation(token, device, correlationId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap() lists token, device, correlationId in that order; it holds
     * the DeviceInput object itself rather than a flattened form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String token;

    private final @NotNull DeviceInput device;

    private final @NotNull String correlationId;

    Variables(@NotNull String token, @NotNull DeviceInput device, @NotNull String correlationId) {
      this.token = token;
      this.device = device;
      this.correlationId = correlationId;
      this.valueMap.put("token", token);
      this.valueMap.put("device", device);
      this.valueMap.put("correlationId", correlationId);
    }

    public @NotNull String token() {
      return token;
    }

    public @NotNull DeviceInput device() {
      return device;
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          // DeviceInput supplies its own marshaller, so its fields are written as a nested input
          // object under the key device.
          writer.writeObject("device", device.marshaller());
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declared with forString because customerLogin returns a scalar; its three arguments point to
     * the operation variables of the same names, and the true flag allows a null result.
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
     * Lazily filled caches; the flag is kept separately because 0 is a legitimate hash value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String customerLogin) {
      this.customerLogin = customerLogin;
    }

    public @Nullable String customerLogin() {
      return customerLogin;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the string back under the same descriptor, passing null through.
          writer.writeString($responseFields[0], customerLogin);
        }
      };
    }

    @Override
    public String toString() {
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
        return ((this.customerLogin == null) ? (that.customerLogin == null) : this.customerLogin.equals(that.customerLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null result h stays 1 * 1000003 = 1000003; otherwise it is 1000003 XOR the string's
      // hash.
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
        // Reads the scalar directly, with no nested mapper, since the field has no sub-selection.
        final String customerLogin = reader.readString($responseFields[0]);
        return new Data(customerLogin);
      }
    }
  }
}
