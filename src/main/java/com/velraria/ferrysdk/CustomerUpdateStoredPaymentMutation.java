/*
 * Builds a GraphQL mutation that sends five required inputs (four strings and an action enum) and
 * reads back one nullable string. Callers create it through the constructor or the Builder. Both
 * reject null inputs and then freeze the values in a Variables object. The Apollo client sends
 * those values through Variables.marshaller() together with QUERY_DOCUMENT. It parses the reply
 * with the Mapper from responseFieldMapper(), which reads the single field described by
 * Data.$responseFields into an immutable Data that caches its toString and hashCode after first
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
import com.velraria.ferrysdk.type.CustomerStoredPaymentActions;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Applies an action to a stored payment of the customer identified by the token.
 */
@SuppressWarnings("unused")
public final class CustomerUpdateStoredPaymentMutation implements Mutation<CustomerUpdateStoredPaymentMutation.Data, CustomerUpdateStoredPaymentMutation.Data, CustomerUpdateStoredPaymentMutation.Variables> {
  /**
   * Fixed identifier for this operation, returned as-is by operationId().
   */
  public static final String OPERATION_ID = "809e7821a8b5d49b82badc6d54fb3e6074a9a191fe23cb5ec57a96a6cacdad85";

  /**
   * Each $name in the header must match a key written by Variables, both in valueMap and in the
   * marshaller. The '!' marks make all five variables required, which matches the null checks in
   * the constructor and Builder.build(). The field returns a scalar, so the document has no
   * selection set.
   */
  public static final String QUERY_DOCUMENT = "mutation CustomerUpdateStoredPayment($propertyId:String!, $token: String!, $correlationId: String!, $storedPaymentId:String!, $action:CustomerStoredPaymentActions!) {\n"
      + "  updateCustomerStoredPayment(action: $action, storedPaymentId: $storedPaymentId, propertyId: $propertyId, token: $token, correlationId: $correlationId)\n"
      + "}";

  /**
   * One shared instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerUpdateStoredPayment";
    }
  };

  /**
   * Set once in the constructor and returned unchanged by variables(); it is the only place the
   * inputs are kept.
   */
  private final CustomerUpdateStoredPaymentMutation.Variables variables;

  /**
   * The null checks run before Variables is created, so a null input fails here with a message
   * naming the parameter, and Variables never holds a null.
   */
  public CustomerUpdateStoredPaymentMutation(@NotNull String propertyId, @NotNull String token,
      @NotNull String correlationId, @NotNull String storedPaymentId,
      @NotNull CustomerStoredPaymentActions action) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(storedPaymentId, "storedPaymentId == null");
    Utils.checkNotNull(action, "action == null");
    this.variables = new CustomerUpdateStoredPaymentMutation.Variables(propertyId, token, correlationId, storedPaymentId, action);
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
  public CustomerUpdateStoredPaymentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerUpdateStoredPaymentMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it keeps no state of its own.
    return new CustomerUpdateStoredPaymentMutation.Data.Mapper();
  }

  @Override
  public CustomerUpdateStoredPaymentMutation.Data wrapData(CustomerUpdateStoredPaymentMutation.Data data) {
    return data;
  }

  public static CustomerUpdateStoredPaymentMutation.Builder builder() {
    return new CustomerUpdateStoredPaymentMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector for the five inputs. The setters accept anything, null included, and return
   * this for chaining, so every check is deferred to build(). Fields never set stay null.
   */
  public static final class Builder {
    private @NotNull String propertyId;

    private @NotNull String token;

    private @NotNull String correlationId;

    private @NotNull String storedPaymentId;

    private @NotNull CustomerStoredPaymentActions action;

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

    public Builder storedPaymentId(@NotNull String storedPaymentId) {
      this.storedPaymentId = storedPaymentId;
      return this;
    }

    public Builder action(@NotNull CustomerStoredPaymentActions action) {
      this.action = action;
      return this;
    }

    /**
     * Fails on the first null input in this order: propertyId, token, correlationId,
     * storedPaymentId, action. The constructor then repeats the same checks.
     */
    public CustomerUpdateStoredPaymentMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(storedPaymentId, "storedPaymentId == null");
      Utils.checkNotNull(action, "action == null");
      return new CustomerUpdateStoredPaymentMutation(propertyId, token, correlationId, storedPaymentId, action);
    }
  }

  /**
   * Immutable snapshot of the inputs in two forms: typed fields used by the getters and the
   * marshaller, and valueMap keyed by the GraphQL variable names.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String propertyId;

    private final @NotNull String token;

    private final @NotNull String correlationId;

    private final @NotNull String storedPaymentId;

    private final @NotNull CustomerStoredPaymentActions action;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
     * constructor adds them. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String propertyId, @NotNull String token, @NotNull String correlationId,
        @NotNull String storedPaymentId, @NotNull CustomerStoredPaymentActions action) {
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.storedPaymentId = storedPaymentId;
      this.action = action;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
      this.valueMap.put("storedPaymentId", storedPaymentId);
      // The map holds the enum constant itself, while the marshaller writes its rawValue() string
      // instead.
      this.valueMap.put("action", action);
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

    public @NotNull String storedPaymentId() {
      return storedPaymentId;
    }

    public @NotNull CustomerStoredPaymentActions action() {
      return action;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add, change or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
          writer.writeString("storedPaymentId", storedPaymentId);
          // GraphQL enums are sent as strings, so action goes out through rawValue() rather than
          // as the Java constant. A null action would throw here, but the constructor's check
          // rules that out.
          writer.writeString("action", action.rawValue());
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
     * Describes the one response field: a string named updateCustomerStoredPayment, marked
     * optional by the true flag. It has five arguments, and each one points to a variable by name
     * ({kind: Variable, variableName: ...}) instead of holding a literal. The outer builder's
     * capacity of 5 matches those five arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("updateCustomerStoredPayment", "updateCustomerStoredPayment", new UnmodifiableMapBuilder<String, Object>(5)
        .put("action", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "action")
        .build())
        .put("storedPaymentId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storedPaymentId")
        .build())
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

    /**
     * Null when the server sends no value for this optional field.
     */
    final @Nullable String updateCustomerStoredPayment;

    /**
     * Lazily filled caches; volatile so a value written by one thread is visible to others, and
     * transient so they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 would otherwise look the same as 'not
     * yet computed'.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String updateCustomerStoredPayment) {
      this.updateCustomerStoredPayment = updateCustomerStoredPayment;
    }

    public @Nullable String updateCustomerStoredPayment() {
      return this.updateCustomerStoredPayment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same descriptor the Mapper reads, so marshalling and mapping again
          // gives an equal Data.
          writer.writeString($responseFields[0], updateCustomerStoredPayment);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use. Racing threads may each build it, but the field is final, so the text
      // is the same every time. A null field prints as Data{updateCustomerStoredPayment=null}.
      if ($toString == null) {
        $toString = "Data{"
          + "updateCustomerStoredPayment=" + updateCustomerStoredPayment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerUpdateStoredPaymentMutation.Data) {
        CustomerUpdateStoredPaymentMutation.Data that = (CustomerUpdateStoredPaymentMutation.Data) o;
        // Null-safe comparison: two Data objects whose fields are both null are equal.
        return ((this.updateCustomerStoredPayment == null) ? (that.updateCustomerStoredPayment == null) : this.updateCustomerStoredPayment.equals(that.updateCustomerStoredPayment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a null field gives 1 * 1000003 ^ 0 = 1000003; otherwise 1000003 is XORed with
        // the string's hashCode. Threads that recompute it get the same value because the field is
        // final.
        int h = 1;
        h *= 1000003;
        h ^= (updateCustomerStoredPayment == null) ? 0 : updateCustomerStoredPayment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerUpdateStoredPaymentMutation.Data> {
      @Override
      public CustomerUpdateStoredPaymentMutation.Data map(ResponseReader reader) {
        // Reads through the descriptor in $responseFields[0], which marks the field optional, so
        // null is an accepted result here.
        final String updateCustomerStoredPayment = reader.readString($responseFields[0]);
        return new CustomerUpdateStoredPaymentMutation.Data(updateCustomerStoredPayment);
      }
    }
  }
}
