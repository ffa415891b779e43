/*
 * Wraps a GraphQL mutation that sends one required string, fbToken, as the token argument of
 * exchangeToken and reads back one nullable string. The constructor and the Builder both reject a
 * null fbToken before storing it in Variables. Variables exposes it as a name-to-value map and
 * through a marshaller that writes it into the request. The reply is parsed by the Mapper from
 * responseFieldMapper() into an immutable Data whose toString and hashCode are cached after first
 * use.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExchangeTokenMutation implements Mutation<ExchangeTokenMutation.Data, ExchangeTokenMutation.Data, ExchangeTokenMutation.Variables> {
  public static final String OPERATION_ID = "80a784d2297a1cee3110ad989e62b0efe46c94f9fb4b8f0b1d4aa7c1be6332b4";

  /**
   * The variable is called fbToken but the server argument is token. The argument map in
   * Data.$responseFields and the Variables keys must use these same two names.
   */
  public static final String QUERY_DOCUMENT = "mutation ExchangeToken($fbToken: String!) {\n"
      + "  exchangeToken(token:$fbToken)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ExchangeToken";
    }
  };

  private final ExchangeTokenMutation.Variables variables;

  /**
   * The null check runs before Variables is created, so Variables never holds a null fbToken.
   */
  public ExchangeTokenMutation(@NotNull String fbToken) {
    Utils.checkNotNull(fbToken, "fbToken == null");
    this.variables = new ExchangeTokenMutation.Variables(fbToken);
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
  public ExchangeTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ExchangeTokenMutation.Data> responseFieldMapper() {
    return new ExchangeTokenMutation.Data.Mapper();
  }

  @Override
  public ExchangeTokenMutation.Data wrapData(ExchangeTokenMutation.Data data) {
    return data;
  }

  public static ExchangeTokenMutation.Builder builder() {
    return new ExchangeTokenMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The setter accepts null and returns this; only build() checks, so an fbToken that was never
   * set stays null and fails there.
   */
  public static final class Builder {
    private @NotNull String fbToken;

    Builder() {
    }

    public Builder fbToken(@NotNull String fbToken) {
      this.fbToken = fbToken;
      return this;
    }

    public ExchangeTokenMutation build() {
      Utils.checkNotNull(fbToken, "fbToken == null");
      return new ExchangeTokenMutation(fbToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String fbToken;

    /**
     * Insertion-ordered map keyed by the GraphQL variable name; transient, and handed out by
     * valueMap() only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String fbToken) {
      this.fbToken = fbToken;
      this.valueMap.put("fbToken", fbToken);
    }

    public @NotNull String fbToken() {
      return fbToken;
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
          // Written as a plain string under the same variable name that QUERY_DOCUMENT declares.
          writer.writeString("fbToken", fbToken);
        }
      };
    }
  }

  /**
   * The response from the server represented as Java objects which was parsed from the corresponding
   * JSON string.
   */
  public static class Data implements Operation.Data {
    /**
     * One optional string field, exchangeToken, whose token argument refers to the fbToken
     * variable instead of holding a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("exchangeToken", "exchangeToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fbToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server sends no value.
     */
    final @Nullable String exchangeToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode so a real hash of 0 is not mistaken for 'not yet computed'.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String exchangeToken) {
      this.exchangeToken = exchangeToken;
    }

    public @Nullable String exchangeToken() {
      return this.exchangeToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], exchangeToken);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after it is first built; a null result prints as Data{exchangeToken=null}.
      if ($toString == null) {
        $toString = "Data{"
          + "exchangeToken=" + exchangeToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExchangeTokenMutation.Data) {
        ExchangeTokenMutation.Data that = (ExchangeTokenMutation.Data) o;
        return ((this.exchangeToken == null) ? (that.exchangeToken == null) : this.exchangeToken.equals(that.exchangeToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a null field gives 1 * 1000003 ^ 0 = 1000003; otherwise 1000003 is XORed with
        // the string's hashCode. This agrees with equals, which compares only this field.
        int h = 1;
        h *= 1000003;
        h ^= (exchangeToken == null) ? 0 : exchangeToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ExchangeTokenMutation.Data> {
      @Override
      public ExchangeTokenMutation.Data map(ResponseReader reader) {
        // Reads with the same descriptor the marshaller writes, so marshalling and mapping again
        // gives an equal Data.
        final String exchangeToken = reader.readString($responseFields[0]);
        return new ExchangeTokenMutation.Data(exchangeToken);
      }
    }
  }
}
