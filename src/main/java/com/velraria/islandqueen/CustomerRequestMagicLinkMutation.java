/*
 * Describes the GraphQL mutation that requests a login for an email address and receives one
 * nullable string from requestLogin. It sends property and id strings, a fingerprint, action-code
 * settings, a correlation id and an optional iss value. Instances come from the constructor or
 * from Builder. Required values are null-checked, while iss travels as an Input so that "not
 * provided" can be told apart from an explicit value. Variables exposes the values both as an
 * ordered map and through a marshaller, and both leave iss out when it is absent. Data.Mapper
 * reads the reply through the descriptor in Data.$responseFields.
 */
package com.velraria.islandqueen;

import com.apollographql.apollo.api.Input;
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
import com.velraria.islandqueen.type.FirebaseActionCodeSettingsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerRequestMagicLinkMutation implements Mutation<CustomerRequestMagicLinkMutation.Data, CustomerRequestMagicLinkMutation.Data, CustomerRequestMagicLinkMutation.Variables> {
  public static final String OPERATION_ID = "6fa546d63d4cc3087287414ce2a27f66aa0e95bee011f60600b558429aa24ceb";

  /**
   * The locale argument is the literal "en" inside the document, not a variable, so every request
   * sends that locale and Variables has no locale entry. $iss is the only variable declared
   * without !, which matches the Input wrapper used for it.
   */
  public static final String QUERY_DOCUMENT = "mutation customerRequestMagicLink($propertyId:String!, $id:String!, $email:String!, $fingerprint:String!, $actionCodeSettings: FirebaseActionCodeSettingsInput!, $correlationId:String!, $iss:String) {\n"
      + "  requestLogin(propertyId: $propertyId, id: $id, email: $email, fingerprint: $fingerprint, actionCodeSettings: $actionCodeSettings, locale: \"en\", correlationId: $correlationId, iss:$iss)\n"
      + "}";

  /**
   * This is the mutation's declared name. The field read back from the reply is requestLogin.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "customerRequestMagicLink";
    }
  };

  private final CustomerRequestMagicLinkMutation.Variables variables;

  /**
   * The iss wrapper itself is checked too. To leave iss out, pass Input.absent(), which is a
   * non-null wrapper.
   */
  public CustomerRequestMagicLinkMutation(@NotNull String propertyId, @NotNull String id,
      @NotNull String email, @NotNull String fingerprint,
      @NotNull FirebaseActionCodeSettingsInput actionCodeSettings,
      @NotNull String correlationId, @NotNull Input<String> iss) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(fingerprint, "fingerprint == null");
    Utils.checkNotNull(actionCodeSettings, "actionCodeSettings == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(iss, "iss == null");
    variables = new CustomerRequestMagicLinkMutation.Variables(propertyId, id, email, fingerprint, actionCodeSettings, correlationId, iss);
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
  public CustomerRequestMagicLinkMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerRequestMagicLinkMutation.Data> responseFieldMapper() {
    return new CustomerRequestMagicLinkMutation.Data.Mapper();
  }

  @Override
  public CustomerRequestMagicLinkMutation.Data wrapData(CustomerRequestMagicLinkMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @NotNull String propertyId;

    private @NotNull String id;

    private @NotNull String email;

    private @NotNull String fingerprint;

    private @NotNull FirebaseActionCodeSettingsInput actionCodeSettings;

    private @NotNull String correlationId;

    /**
     * Defaults to absent, so a build() with no iss call omits the variable entirely instead of
     * sending null. For the same reason, iss is the one field that build() does not check.
     */
    private Input<String> iss = Input.<String>absent();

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

    /**
     * Wraps the argument as a defined input even when it is null, so iss(null) sends an explicit
     * null rather than leaving the variable out.
     */
    public Builder iss(@Nullable String iss) {
      this.iss = Input.<String>fromNullable(iss);
      return this;
    }

    /**
     * Takes a prebuilt Input, which lets a caller pass Input.absent() to go back to omitting iss.
     * A null wrapper is rejected immediately.
     */
    public Builder issInput(@NotNull Input<String> iss) {
      this.iss = Utils.checkNotNull(iss, "iss == null");
      return this;
    }

    /**
     * Checks the six required fields; an unset one throws with that field's message before the
     * constructor runs.
     */
    public CustomerRequestMagicLinkMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(fingerprint, "fingerprint == null");
      Utils.checkNotNull(actionCodeSettings, "actionCodeSettings == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerRequestMagicLinkMutation(propertyId, id, email, fingerprint, actionCodeSettings, correlationId, iss);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the query. Its size of eight counts every argument, including
     * locale, which holds the literal "en" rather than a variable reference, matching the
     * document.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("requestLogin", "requestLogin", new UnmodifiableMapBuilder<String, Object>(8)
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
          .put("iss", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "iss")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String requestLogin;

    /**
     * Lazy caches, transient and volatile, used only by toString and hashCode.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String requestLogin) {
      this.requestLogin = requestLogin;
    }

    public @Nullable String requestLogin() {
      return this.requestLogin;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], requestLogin);
        }
      };
    }

    @Override
    public String toString() {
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
        // Null-aware comparison of the single field; a null and an empty string are not equal.
        return ((this.requestLogin == null) ? (that.requestLogin == null) : this.requestLogin.equals(that.requestLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // An empty-string field hashes to 0, so h = 1000003 XOR 0 = 1000003, the same as for a null
      // field. equals still tells the two apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (requestLogin == null) ? 0 : requestLogin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the reply is allowed, because the field is marked optional in
        // $responseFields.
        final String requestLogin = reader.readString($responseFields[0]);
        return new Data(requestLogin);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String propertyId;

    private final @NotNull String id;

    private final @NotNull String email;

    private final @NotNull String fingerprint;

    private final @NotNull FirebaseActionCodeSettingsInput actionCodeSettings;

    private final @NotNull String correlationId;

    /**
     * Unlike the other fields, this carries no annotation: the wrapper is never null, but it may
     * be absent or hold a null value.
     */
    private final Input<String> iss;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String propertyId, @NotNull String id, @NotNull String email,
        @NotNull String fingerprint, @NotNull FirebaseActionCodeSettingsInput actionCodeSettings,
        @NotNull String correlationId, Input<String> iss) {
      this.propertyId = propertyId;
      this.id = id;
      this.email = email;
      this.fingerprint = fingerprint;
      this.actionCodeSettings = actionCodeSettings;
      this.correlationId = correlationId;
      this.iss = iss;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("id", id);
      this.valueMap.put("email", email);
      this.valueMap.put("fingerprint", fingerprint);
      this.valueMap.put("actionCodeSettings", actionCodeSettings);
      this.valueMap.put("correlationId", correlationId);
      // Only a defined iss gets a key. An absent iss leaves six entries, while iss(null) gives
      // seven, with the last one mapping to null.
      if (iss.defined) {
        this.valueMap.put("iss", iss.value);
      }
    }

    public @NotNull String propertyId() {
      return this.propertyId;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String email() {
      return this.email;
    }

    public @NotNull String fingerprint() {
      return this.fingerprint;
    }

    public @NotNull FirebaseActionCodeSettingsInput actionCodeSettings() {
      return this.actionCodeSettings;
    }

    public @NotNull String correlationId() {
      return this.correlationId;
    }

    public Input<String> iss() {
      return this.iss;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map.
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
          // The settings object is written as a nested input object through its own marshaller.
          writer.writeObject("actionCodeSettings", actionCodeSettings.marshaller());
          writer.writeString("correlationId", correlationId);
          // Follows the same rule as valueMap: an absent iss is not written at all, while a
          // defined one is written even when its value is null.
          if (iss.defined) {
            writer.writeString("iss", (String) iss.value);
          }
        }
      };
    }
  }
}
