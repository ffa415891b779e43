/*
 * Describes one GraphQL query for the Apollo client: it carries three required string variables,
 * the query text and its operation id, and turns the server's reply into typed objects. A caller
 * builds an instance through either the constructor or the Builder, and both paths null-check
 * every variable before freezing them in a Variables object. The client reads that object through
 * valueMap() or marshaller(). On the reply, responseFieldMapper() supplies Data.Mapper, which
 * reads the customerProfile object and hands its fields to CustomerProfile.Mapper. The static
 * $responseFields arrays are shared descriptors that marshallers and mappers index by position, so
 * their order must stay aligned.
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
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerProfileQuery implements Query<CustomerProfileQuery.Data, CustomerProfileQuery.Data, CustomerProfileQuery.Variables> {
  public static final String OPERATION_ID = "e98c84db67a7878288c5a5092dd0b5d9dbe30e0b021117d8943a84061f907820";

  /**
   * The $-names declared here must match the keys written by Variables.valueMap() and
   * marshaller(), and the selected fields must match CustomerProfile.$responseFields entry for
   * entry.
   */
  public static final String QUERY_DOCUMENT = "query customerProfile($propertyId:String!, $token:String!, $correlationId:String!) {\n"
      + "  customerProfile(propertyId:$propertyId, token:$token, correlationId: $correlationId) {\n"
      + "    __typename\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    email\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance that name() returns; the string equals the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "customerProfile";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so every call to variables() returns this
   * same object.
   */
  private final CustomerProfileQuery.Variables variables;

  public CustomerProfileQuery(@NotNull String propertyId, @NotNull String token,
      @NotNull String correlationId) {
    // The checks run before Variables is created, so an instance never holds a null variable. When
    // several arguments are null, the message names the first in argument order.
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerProfileQuery.Variables(propertyId, token, correlationId);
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
   * Data is both the raw and the wrapped result type in the Query generics, so the reply passes
   * through unchanged.
   */
  @Override
  public CustomerProfileQuery.Data wrapData(CustomerProfileQuery.Data data) {
    return data;
  }

  @Override
  public CustomerProfileQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper on each call; it keeps no state from earlier replies.
   */
  @Override
  public ResponseFieldMapper<CustomerProfileQuery.Data> responseFieldMapper() {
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
   * The fields start null and may be set in any order or more than once, with the last value kept;
   * nothing is validated until build().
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

    public CustomerProfileQuery build() {
      // A forgotten setter is reported here by field name. For example, building with only
      // propertyId and token set fails with 'correlationId == null'.
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerProfileQuery(propertyId, token, correlationId);
    }
  }

  /**
   * An immutable holder of the three values, exposed to the client both as a map and as a writer
   * callback; both views must list the same names.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String propertyId;

    private final @NotNull String token;

    private final @NotNull String correlationId;

    /**
     * Insertion-ordered, so valueMap() yields propertyId, token, correlationId in the same order
     * the marshaller writes them; transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String propertyId, @NotNull String token,
        @NotNull String correlationId) {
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
      // A read-only view over the live map; callers cannot add, remove or replace variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These key strings must equal the $-names in QUERY_DOCUMENT, not merely the Java field
          // names.
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  /**
   * The root of the reply; it holds only the possibly absent customerProfile and can write itself
   * back in the same shape it was read.
   */
  public static class Data implements Operation.Data {
    /**
     * A single descriptor for the customerProfile field. Its argument map records each argument as
     * a reference to the variable of the same name rather than a literal value. The true flag
     * marks the field as optional, which is why customerProfile may be null.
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

    public Data(@Nullable CustomerProfile customerProfile) {
      this.customerProfile = customerProfile;
    }

    public @Nullable CustomerProfile customerProfile() {
      return this.customerProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null profile is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], customerProfile != null ? customerProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call and cached. Because customerProfile is final, two threads that
      // race here both compute an equal string.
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
      // For a null customerProfile, h becomes 1 * 1000003 ^ 0 = 1000003. The flag is written after
      // $hashCode and both are volatile, so a thread that sees the flag set also sees the stored
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (customerProfile == null) ? 0 : customerProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every customerProfile object it reads.
       */
      final CustomerProfile.Mapper customerProfileFieldMapper = new CustomerProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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

  /**
   * A typed view of the customerProfile object; all four of its strings are required, unlike the
   * profile itself, which may be absent.
   */
  public static class CustomerProfile {
    /**
     * The order here is fixed: marshaller() and Mapper.map() refer to entries by index 0 to 3, so
     * inserting or reordering a field shifts every index. The false flag marks each field as
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String firstName;

    final @NotNull String lastName;

    final @NotNull String email;

    public CustomerProfile(@NotNull String __typename, @NotNull String firstName,
        @NotNull String lastName, @NotNull String email) {
      // A reply missing any of the four strings fails here with that field's message, for example
      // 'email == null', instead of yielding a partial profile.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.email = Utils.checkNotNull(email, "email == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Returns the person's first name.
     */
    public @NotNull String firstName() {
      return this.firstName;
    }

    /**
     * Returns the person's last name.
     */
    public @NotNull String lastName() {
      return this.lastName;
    }

    /**
     * Returns the person's email.
     */
    public @NotNull String email() {
      return this.email;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firstName);
          writer.writeString($responseFields[2], lastName);
          writer.writeString($responseFields[3], email);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerProfile{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "email=" + email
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
        // The constructor guarantees these fields are non-null, so equals is called on them
        // directly without null guards.
        return this.__typename.equals(that.__typename)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && this.email.equals(that.email);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-by-1000003-then-xor step as Data, applied once per field in
        // declaration order, so the result depends on which value sits in which field.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<CustomerProfile> {
      @Override
      public CustomerProfile map(ResponseReader reader) {
        // Values are read positionally through the same descriptors the marshaller writes with;
        // null checks are left to the constructor below.
        final String __typename = reader.readString($responseFields[0]);
        final String firstName = reader.readString($responseFields[1]);
        final String lastName = reader.readString($responseFields[2]);
        final String email = reader.readString($responseFields[3]);
        return new CustomerProfile(__typename, firstName, lastName, email);
      }
    }
  }
}
