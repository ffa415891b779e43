/*
 * Defines a GraphQL mutation for the Apollo Java runtime that activates passes. Callers supply a
 * property id, token, list of PassActivation inputs and correlation id, through either the
 * constructor or the Builder, and both reject nulls before the Variables are created. Variables
 * serializes those four inputs for the request, while QUERY_DOCUMENT and OPERATION_ID identify the
 * operation. On the response side, Data.Mapper reads the aliased activatePass list and hands each
 * element to ActivatePass.Mapper, which reads the four selected fields by index from the shared
 * $responseFields arrays. The marshallers write those fields back in the same index order, so the
 * arrays, mappers and marshallers must stay aligned with the query's selection set.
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
import com.velraria.ferrysdk.type.PassActivation;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerPassActivationMutation implements Mutation<CustomerPassActivationMutation.Data, CustomerPassActivationMutation.Data, CustomerPassActivationMutation.Variables> {
  /**
   * Returned unchanged by operationId() for every instance of this mutation.
   */
  public static final String OPERATION_ID = "08900856330e9698c91719ec0ef429fa7f4f144be6a67895275d7a52ea88b0f3";

  /**
   * The server field passActivation is aliased to activatePass, which is why Data reads the
   * response key activatePass. The four selected fields must match ActivatePass.$responseFields
   * one for one.
   */
  public static final String QUERY_DOCUMENT = "mutation CustomerPassActivation($propertyId: String!, $token:String!, $activations:[PassActivation]!, $correlationId:String!) {\n"
      + "  activatePass: passActivation(propertyId:$propertyId, correlationId:$correlationId, token:$token, activations:$activations) {\n"
      + "    __typename\n"
      + "    passId\n"
      + "    message\n"
      + "    code\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerPassActivation";
    }
  };

  private final CustomerPassActivationMutation.Variables variables;

  public CustomerPassActivationMutation(@NotNull String propertyId, @NotNull String token,
      @NotNull List<PassActivation> activations, @NotNull String correlationId) {
    // Each argument is checked here as well as in Builder.build(), so direct construction also
    // rejects a null before Variables is built.
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(activations, "activations == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerPassActivationMutation.Variables(propertyId, token, activations, correlationId);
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
  public CustomerPassActivationMutation.Data wrapData(CustomerPassActivationMutation.Data data) {
    return data;
  }

  @Override
  public CustomerPassActivationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerPassActivationMutation.Data> responseFieldMapper() {
    // A new mapper is made on each call, and the Data.Mapper it creates holds its own
    // ActivatePass.Mapper for the list items.
    return new CustomerPassActivationMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The setters store values without checking them, so a missing or null value only surfaces when
   * build() runs its checks.
   */
  public static final class Builder {
    @NotNull
    private String propertyId;

    @NotNull
    private String token;

    @NotNull
    private List<PassActivation> activations;

    @NotNull
    private String correlationId;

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

    public Builder activations(@NotNull List<PassActivation> activations) {
      this.activations = activations;
      return this;
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Checks run in field order, so with several values missing, the failure message names
     * propertyId first.
     */
    public CustomerPassActivationMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(activations, "activations == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerPassActivationMutation(propertyId, token, activations, correlationId);
    }
  }

  public static class ActivatePass {
    /**
     * marshaller() and Mapper.map() rely on this index order: 0 __typename, 1 passId, 2 message, 3
     * code. Only __typename is marked non-optional, so the other three may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passId", "passId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String passId;

    @Nullable
    final String message;

    @Nullable
    final Integer code;

    /**
     * These fields back the lazily cached toString and hashCode. All data fields are final, so a
     * cached result never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivatePass(@NotNull String __typename, @Nullable String passId,
        @Nullable String message, @Nullable Integer code) {
      // A response without __typename fails this check, because Mapper passes on whatever
      // readString returned.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.passId = passId;
      this.message = message;
      this.code = code;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String passId() {
      return this.passId;
    }

    @Nullable
    public String message() {
      return this.message;
    }

    @Nullable
    public Integer code() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same indices as Mapper.map, so each value is written under the field it was
          // read from.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], passId);
          writer.writeString($responseFields[2], message);
          writer.writeInt($responseFields[3], code);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string on first use. They produce identical text, so the
      // race only costs repeated work.
      if ($toString == null) {
        $toString = "ActivatePass{"
          + "__typename=" + __typename + ", "
          + "passId=" + passId + ", "
          + "message=" + message + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivatePass) {
        ActivatePass that = (ActivatePass) o;
        // __typename can't be null after the constructor, so it is compared directly. The nullable
        // fields count as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.passId == null) ? (that.passId == null) : this.passId.equals(that.passId))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode and both are volatile, so a thread that sees the flag
      // set also sees the stored hash. Example: with passId, message and code all null, h becomes
      // (1000003 ^ __typename.hashCode()) multiplied by 1000003 three more times, with int
      // overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (passId == null) ? 0 : passId.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivatePass> {
      @Override
      public ActivatePass map(ResponseReader reader) {
        // Reads follow the index order of $responseFields. The three optional values are passed on
        // as read, null included.
        final String __typename = reader.readString($responseFields[0]);
        final String passId = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final Integer code = reader.readInt($responseFields[3]);
        return new ActivatePass(__typename, passId, message, code);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * activatePass is the response key and passActivation the server field. Each argument entry is
     * a Variable reference that names an operation variable rather than a literal value, and the
     * entries follow the argument order in QUERY_DOCUMENT. The field is optional, so the list
     * itself may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("activatePass", "passActivation", new UnmodifiableMapBuilder<String, Object>(4)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
          .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
          .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("activations", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "activations")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<ActivatePass> activatePass;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The list is stored as given, with no copy or null check.
     */
    public Data(@Nullable List<ActivatePass> activatePass) {
      this.activatePass = activatePass;
    }

    @Nullable
    public List<ActivatePass> activatePass() {
      return this.activatePass;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[0], activatePass, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ActivatePass item : (List<ActivatePass>) items) {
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
        // The list's own toString is used here, and it in turn calls each ActivatePass.toString.
        $toString = "Data{"
          + "activatePass=" + activatePass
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
        return ((this.activatePass == null) ? (that.activatePass == null) : this.activatePass.equals(that.activatePass));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null list leaves h at 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activatePass == null) ? 0 : activatePass.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One item mapper is shared by every list element this Data.Mapper reads. It keeps no state
       * between calls.
       */
      final ActivatePass.Mapper activatePassFieldMapper = new ActivatePass.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object and passed to activatePassFieldMapper, so
        // every element becomes an ActivatePass built from its own four fields.
        final List<ActivatePass> activatePass = reader.readList($responseFields[0], new ResponseReader.ListReader<ActivatePass>() {
          @Override
          public ActivatePass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivatePass>() {
              @Override
              public ActivatePass read(ResponseReader reader) {
                return activatePassFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(activatePass);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String propertyId;

    @NotNull
    private final String token;

    @NotNull
    private final List<PassActivation> activations;

    @NotNull
    private final String correlationId;

    /**
     * Insertion order keeps the keys in the order propertyId, token, activations, correlationId.
     * transient leaves the map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String propertyId, @NotNull String token,
        @NotNull List<PassActivation> activations, @NotNull String correlationId) {
      this.propertyId = propertyId;
      this.token = token;
      this.activations = activations;
      this.correlationId = correlationId;
      // The map holds the same references as the fields, including the caller's activations list,
      // so later changes to that list show through both.
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("activations", activations);
      this.valueMap.put("correlationId", correlationId);
    }

    @NotNull
    public String propertyId() {
      return propertyId;
    }

    @NotNull
    public String token() {
      return token;
    }

    @NotNull
    public List<PassActivation> activations() {
      return activations;
    }

    @NotNull
    public String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers can't add or replace variables, though the
      // activations list inside is still the caller's own object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes follow the same four-variable order as valueMap.
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeList("activations", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PassActivation $item : activations) {
                // A null entry in activations is written as a null list item rather than skipped,
                // which keeps positions aligned with the input list.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }
}
