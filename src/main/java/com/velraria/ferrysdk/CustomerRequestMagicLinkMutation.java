/*
 * Describes one GraphQL mutation for the Apollo client that asks the server to start a link-based
 * login; it sends six required variables and reads back a single nullable string. The constructor
 * or Builder null-checks every variable and freezes them in a Variables object. The client reads
 * that object as a map or through a marshaller that writes the settings object as a nested input.
 * The locale argument is fixed to "en" in both the mutation text and the response-field arguments,
 * so it is not a variable and callers cannot change it. Data.Mapper reads the requestLogin string
 * into Data.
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
import com.velraria.ferrysdk.type.FirebaseActionCodeSettingsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerRequestMagicLinkMutation implements Mutation<CustomerRequestMagicLinkMutation.Data, CustomerRequestMagicLinkMutation.Data, CustomerRequestMagicLinkMutation.Variables> {
  public static final String OPERATION_ID = "1879ccfb81d5d4a843d17da37e3d69261f060d81c9b1e0e7cd779f5f8af4f149";

  /**
   * Declares six variables, while locale is a literal inside the call; changing it means editing
   * both this string and the argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "mutation customerRequestMagicLink($propertyId:String!, $id:String!, $email:String!, $fingerprint:String!, $actionCodeSettings: FirebaseActionCodeSettingsInput!, $correlationId:String!) {\n"
      + "  requestLogin(propertyId: $propertyId, id: $id, email: $email, fingerprint: $fingerprint, actionCodeSettings: $actionCodeSettings, locale: \"en\", correlationId: $correlationId)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "customerRequestMagicLink";
    }
  };

  /**
   * Assigned once in the constructor; variables() always returns this same object.
   */
  private final CustomerRequestMagicLinkMutation.Variables variables;

  public CustomerRequestMagicLinkMutation(@NotNull String propertyId, @NotNull String id,
      @NotNull String email, @NotNull String fingerprint,
      @NotNull FirebaseActionCodeSettingsInput actionCodeSettings,
      @NotNull String correlationId) {
    // The checks run in argument order, so when several are null the message names the first. For
    // example, a null id together with a null email reports 'id == null'.
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(fingerprint, "fingerprint == null");
    Utils.checkNotNull(actionCodeSettings, "actionCodeSettings == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerRequestMagicLinkMutation.Variables(propertyId, id, email, fingerprint, actionCodeSettings, correlationId);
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
   * Data is both the raw and the wrapped result type, so no conversion happens.
   */
  @Override
  public CustomerRequestMagicLinkMutation.Data wrapData(CustomerRequestMagicLinkMutation.Data data) {
    return data;
  }

  @Override
  public CustomerRequestMagicLinkMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerRequestMagicLinkMutation.Data> responseFieldMapper() {
    return new CustomerRequestMagicLinkMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All six fields start null. The setters only store the value and return the builder for
   * chaining, and validation waits for build().
   */
  public static final class Builder {
    private @NotNull String propertyId;

    private @NotNull String id;

    private @NotNull String email;

    private @NotNull String fingerprint;

    private @NotNull FirebaseActionCodeSettingsInput actionCodeSettings;

    private @NotNull String correlationId;

    Builder() {
    }

    public Builder propertyId(@NotNull String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder fingerprint(@NotNull String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    public Builder actionCodeSettings(@NotNull FirebaseActionCodeSettingsInput actionCodeSettings) {
      this.actionCodeSettings = actionCodeSettings;
      return this;
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public CustomerRequestMagicLinkMutation build() {
      // Runs the same checks in the same order as the constructor, so a forgotten setter is
      // reported by its field name before construction begins.
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(fingerprint, "fingerprint == null");
      Utils.checkNotNull(actionCodeSettings, "actionCodeSettings == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerRequestMagicLinkMutation(propertyId, id, email, fingerprint, actionCodeSettings, correlationId);
    }
  }

  /**
   * Holds the six values in the same order as the mutation's variable list.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String propertyId;

    private final @NotNull String id;

    private final @NotNull String email;

    private final @NotNull String fingerprint;

    private final @NotNull FirebaseActionCodeSettingsInput actionCodeSettings;

    private final @NotNull String correlationId;

    /**
     * Insertion order matches the write order in marshaller(). actionCodeSettings is stored as the
     * input object itself, not flattened into separate entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String propertyId, @NotNull String id, @NotNull String email,
        @NotNull String fingerprint, @NotNull FirebaseActionCodeSettingsInput actionCodeSettings,
        @NotNull String correlationId) {
      this.propertyId = propertyId;
      this.id = id;
      this.email = email;
      this.fingerprint = fingerprint;
      this.actionCodeSettings = actionCodeSettings;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("id", id);
      this.valueMap.put("email", email);
      this.valueMap.put("fingerprint", fingerprint);
      this.valueMap.put("actionCodeSettings", actionCodeSettings);
      this.valueMap.put("correlationId", correlationId);
    }

    public @NotNull String propertyId() {
      return propertyId;
    }

    public @NotNull String id() {
      return id;
    }

    public @NotNull String email() {
      return email;
    }

    public @NotNull String fingerprint() {
      return fingerprint;
    }

    public @NotNull FirebaseActionCodeSettingsInput actionCodeSettings() {
      return actionCodeSettings;
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; nothing can be added or removed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("id", id);
          writer.writeString("email", email);
          writer.writeString("fingerprint", fingerprint);
          // The settings object writes its own fields through its own marshaller, nested under the
          // actionCodeSettings key, whereas the five strings are written flat.
          writer.writeObject("actionCodeSettings", actionCodeSettings.marshaller());
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Sized for seven argument entries: six variable references plus the literal locale.
     * requestLogin is read as a plain string scalar, and the true flag marks it optional, which is
     * why Data accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("requestLogin", "requestLogin", new UnmodifiableMapBuilder<String, Object>(7)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("fingerprint", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fingerprint")
        .build())
        .put("actionCodeSettings", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "actionCodeSettings")
        .build())
        .put("locale", "en")
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String requestLogin;

    public Data(@Nullable String requestLogin) {
      this.requestLogin = requestLogin;
    }

    /**
     * Result of requesting a magic login link.
     */
    public @Nullable String requestLogin() {
      return this.requestLogin;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null requestLogin is written as null; there is no nested object to marshal.
          writer.writeString($responseFields[0], requestLogin);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first call and cached. Because requestLogin is final, two racing threads build
      // equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "requestLogin=" + requestLogin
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
        return ((this.requestLogin == null) ? (that.requestLogin == null) : this.requestLogin.equals(that.requestLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null requestLogin the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the string's
        // own hash is xored into 1000003. The volatile flag is written last, so a reader that sees
        // it set also sees $hashCode.
        int h = 1;
        h *= 1000003;
        h ^= (requestLogin == null) ? 0 : requestLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the single scalar through the same descriptor the marshaller writes with. No
        // nested mapper is needed because the result is a string, not an object.
        final String requestLogin = reader.readString($responseFields[0]);
        return new Data(requestLogin);
      }
    }
  }
}
