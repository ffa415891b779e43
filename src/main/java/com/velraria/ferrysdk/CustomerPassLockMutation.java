/*
 * Describes a single GraphQL mutation that sends pass-lock requests for a property and reads back
 * a per-pass result list, using the Apollo runtime's operation contract. Callers build an instance
 * through Builder or the constructor, which packs the five arguments into an immutable Variables
 * object. Apollo then serializes the variables with Variables.marshaller, sends QUERY_DOCUMENT,
 * and turns the response into Data through Data.Mapper. Data.Mapper hands each list element to
 * LockPass.Mapper. Data and LockPass are value objects whose string form and hash are computed
 * lazily and then cached.
 */
package com.velraria.ferrysdk;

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
import com.velraria.ferrysdk.type.PassLock;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

/**
 * Data is used both as the raw response type and as the wrapped result type, so wrapData has
 * nothing to convert.
 */
public final class CustomerPassLockMutation implements Mutation<CustomerPassLockMutation.Data, CustomerPassLockMutation.Data, CustomerPassLockMutation.Variables> {

    /**
     * Identifier that the Apollo runtime can send in place of the full document, for servers that
     * recognize operations by id; it must stay paired with QUERY_DOCUMENT below.
     */
    public static final String OPERATION_ID = "77947780be04f8972799f3356a81834fc458bb977a6366c3fb8e22614a91698a";
    /**
     * The server field passLock is aliased to lockPass, so response parsing looks for the key
     * lockPass. Every variable is required except reason, which matches the optional Input in
     * Variables.
     */
    public static final String QUERY_DOCUMENT = "mutation CustomerPassLock($propertyId: String!, $correlationId:String!, $token:String!, $locks:[PassLock]!, $reason:String) {\n"
            + "  lockPass: passLock(propertyId:$propertyId, correlationId:$correlationId, token:$token, locks:$locks, reason:$reason) {\n"
            + "    __typename\n"
            + "    passId\n"
            + "    message\n"
            + "    code\n"
            + "  }\n"
            + "}";
    /**
     * Shared anonymous instance, so every call to name() returns the same object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CustomerPassLock";
        }
    };
    /**
     * Built once in the constructor and never replaced, so the variables cannot change after
     * construction.
     */
    private final CustomerPassLockMutation.Variables variables;

    /**
     * reason is an Input wrapper rather than a plain String so callers can tell an omitted
     * argument apart from an explicit null.
     */
    public CustomerPassLockMutation(@NotNull String propertyId, @NotNull String correlationId, @NotNull String token, @NotNull List<PassLock> locks, @NotNull Input<String> reason) {
        checkNotNull(propertyId, "propertyId == null");
        checkNotNull(correlationId, "correlationId == null");
        checkNotNull(token, "token == null");
        checkNotNull(locks, "locks == null");
        // Only the wrapper must be non-null; its contained value may still be null.
        checkNotNull(reason, "reason == null");
        variables = new CustomerPassLockMutation.Variables(propertyId, correlationId, token, locks, reason);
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
     * Returns the same instance unchanged, because the response and result types are identical.
     */
    @Override
    public CustomerPassLockMutation.Data wrapData(CustomerPassLockMutation.Data data) {
        return data;
    }

    @Override
    public CustomerPassLockMutation.Variables variables() {
        return variables;
    }

    /**
     * A fresh mapper is created per call; each one holds its own LockPass mapper instance for
     * nested items.
     */
    @Override
    public ResponseFieldMapper<CustomerPassLockMutation.Data> responseFieldMapper() {
        return new CustomerPassLockMutation.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Preferred entry point when reason is optional, since the builder defaults reason to absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the operation arguments in two forms: the fields, which the marshaller uses to write
     * the request, and valueMap, which the runtime reads as a name-to-value view.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps keys in declaration order. It is transient, so only the typed
         * fields take part in Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        private final String propertyId;
        @NotNull
        private final String correlationId;
        @NotNull
        private final String token;
        @NotNull
        private final List<PassLock> locks;
        /**
         * Not marked NotNull because it is a wrapper; whether reason is sent depends on its
         * defined flag, not on its value.
         */
        private final Input<String> reason;

        Variables(@NotNull String propertyId, @NotNull String correlationId, @NotNull String token, @NotNull List<PassLock> locks, Input<String> reason) {
            this.propertyId = propertyId;
            this.correlationId = correlationId;
            this.token = token;
            this.locks = locks;
            this.reason = reason;
            valueMap.put("propertyId", propertyId);
            valueMap.put("correlationId", correlationId);
            valueMap.put("token", token);
            valueMap.put("locks", locks);
            // If reason was never set, the key is left out entirely rather than mapped to null.
            // This keeps the argument off the wire.
            if (reason.defined) {
                valueMap.put("reason", reason.value);
            }
        }

        @NotNull
        public String propertyId() {
            return propertyId;
        }

        @NotNull
        public String correlationId() {
            return correlationId;
        }

        @NotNull
        public String token() {
            return token;
        }

        @NotNull
        public List<PassLock> locks() {
            return locks;
        }

        public Input<String> reason() {
            return reason;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wrapped read-only, so callers cannot add or remove variables after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the arguments in the order the document declares them. Each call returns a new
         * marshaller that reads the final fields.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("propertyId", propertyId);
                    writer.writeString("correlationId", correlationId);
                    writer.writeString("token", token);
                    // locks is always written, even when empty. An empty list yields an empty
                    // array, which still satisfies the non-null list type.
                    writer.writeList("locks", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (PassLock $item : locks) {
                                // Null list entries are written as null objects; non-null PassLock
                                // entries serialize themselves through their own marshaller.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                    // This repeats the valueMap rule: an absent reason is omitted, while a defined
                    // reason is written even if its value is null.
                    if (reason.defined) {
                        writer.writeString("reason", (String) reason.value);
                    }
                }
            };
        }
    }

    /**
     * Mutable and not thread-safe. Required fields start as null and are only checked when build
     * is called.
     */
    public static final class Builder {
        @NotNull
        private String propertyId;
        @NotNull
        private String correlationId;
        @NotNull
        private String token;
        @NotNull
        private List<PassLock> locks;
        /**
         * Defaults to absent, so a build without any reason call omits the argument from the
         * request.
         */
        private Input<String> reason = Input.absent();

        Builder() {
        }

        public CustomerPassLockMutation.Builder propertyId(@NotNull String propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        public CustomerPassLockMutation.Builder correlationId(@NotNull String correlationId) {
            this.correlationId = correlationId;
            return this;
        }

        public CustomerPassLockMutation.Builder token(@NotNull String token) {
            this.token = token;
            return this;
        }

        public CustomerPassLockMutation.Builder locks(@NotNull List<PassLock> locks) {
            this.locks = locks;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. Passing null here
         * therefore sends an explicit null instead of omitting reason; call reasonInput with
         * Input.absent() to omit it.
         */
        public CustomerPassLockMutation.Builder reason(@Nullable String reason) {
            this.reason = Input.fromNullable(reason);
            return this;
        }

        /**
         * Accepts the wrapper directly, giving full control over defined versus absent; only the
         * wrapper itself is rejected if null.
         */
        public CustomerPassLockMutation.Builder reasonInput(@NotNull Input<String> reason) {
            this.reason = checkNotNull(reason, "reason == null");
            return this;
        }

        /**
         * Checks the four required values here, so a missing setter call fails with a named
         * NullPointerException at build time. The constructor then checks them again.
         */
        public CustomerPassLockMutation build() {
            checkNotNull(propertyId, "propertyId == null");
            checkNotNull(correlationId, "correlationId == null");
            checkNotNull(token, "token == null");
            checkNotNull(locks, "locks == null");
            return new CustomerPassLockMutation(propertyId, correlationId, token, locks, reason);
        }
    }

    /**
     * Top-level response holder. Its only content is the aliased lockPass list, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * One list field, read under the alias lockPass and requested from the server as passLock.
         * Each argument is a Variable reference resolved from Variables by name, and the true flag
         * marks the list as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("lockPass", "passLock", new UnmodifiableMapBuilder<String, Object>(5).
                        put("propertyId", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "propertyId").
                                build()).
                        put("correlationId", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "correlationId").
                                build()).
                        put("token", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "token").
                                build()).
                        put("locks", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "locks").
                                build()).
                        put("reason", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "reason").
                                build()).
                        build(), true, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * Null when the server returns null for the list; an empty list is kept distinct from
         * null.
         */
        @Nullable
        final List<LockPass> lockPass;
        /**
         * Lazy caches for toString and hashCode. volatile makes a computed value visible across
         * threads; at worst, two threads each compute the same deterministic value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable List<LockPass> lockPass) {
            this.lockPass = lockPass;
        }

        @Nullable
        public List<LockPass> lockPass() {
            return this.lockPass;
        }

        /**
         * Writes the list back in response format, for example when storing a response in a cache.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The runtime decides how a null lockPass is written; the callback below runs
                    // only for the list items.
                    writer.writeList($responseFields[0], lockPass, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LockPass $item : (List<LockPass>) items) {
                                // Each item writes its own four fields through
                                // LockPass.marshaller.
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Computed on first use and reused afterwards; this is sound because lockPass is
            // final.
            if ($toString == null) {
                $toString = "Data{"
                        + "lockPass=" + lockPass
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CustomerPassLockMutation.Data) {
                CustomerPassLockMutation.Data that = (CustomerPassLockMutation.Data) o;
                // Null-safe comparison: two Data objects with null lists are equal, and list
                // equality in turn uses LockPass.equals.
                return ((this.lockPass == null) ? (that.lockPass == null) : this.lockPass.equals(that.lockPass));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag, not a zero check, marks the cached hash as valid, because a real hash can
            // be zero. Example: for a null list, h = 1 * 1000003 XOR 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null list adds 0. Otherwise the list's own hash, built from each LockPass
                // hash, is XORed in.
                h ^= (lockPass == null) ? 0 : lockPass.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns a response reader into Data by reading the lockPass list field.
         */
        public static final class Mapper implements ResponseFieldMapper<CustomerPassLockMutation.Data> {
            /**
             * Created once per Data mapper and reused for every list element.
             */
            final LockPass.Mapper lockPassFieldMapper = new LockPass.Mapper();

            @Override
            public CustomerPassLockMutation.Data map(ResponseReader reader) {
                // The item reader delegates each element to lockPassFieldMapper, so every element
                // becomes a LockPass.
                final List<LockPass> lockPass = reader.readList($responseFields[0], new ResponseReader.ListReader<LockPass>() {
                    @Override
                    public LockPass read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LockPass>() {
                            @Override
                            public LockPass read(ResponseReader reader) {
                                return lockPassFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list built by the reader is passed through as is, including null when the
                // response field is null.
                return new CustomerPassLockMutation.Data(lockPass);
            }
        }
    }

    /**
     * One result entry per element of the returned list: the GraphQL type name plus optional
     * passId, message and code values.
     */
    public static class LockPass {
        /**
         * These fields are read and written by index, so this order must match Mapper.map and
         * marshaller. Only __typename is non-nullable, because its flag is false.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("passId", "passId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * Always present, because the constructor rejects null.
         */
        @NotNull
        final String __typename;
        @Nullable
        final String passId;
        @Nullable
        final String message;
        @Nullable
        final Integer code;
        /**
         * Per-instance lazy caches, following the same pattern as in Data.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public LockPass(@NotNull String __typename, @Nullable String passId, @Nullable String message, @Nullable Integer code) {
            // A response item without __typename fails here with a NullPointerException during
            // mapping, instead of producing a partial object.
            this.__typename = checkNotNull(__typename, "__typename == null");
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

        /**
         * Writes the four fields in $responseFields order, so a marshal followed by a map
         * reproduces an equal LockPass.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Field descriptors are looked up by index; this must stay aligned with the
                    // array order above.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], passId);
                    writer.writeString($responseFields[2], message);
                    writer.writeInt($responseFields[3], code);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LockPass{"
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
            // Compares all four fields. __typename is compared directly because it can never be
            // null, while the others are compared null-safely.
            if (o instanceof CustomerPassLockMutation.LockPass) {
                CustomerPassLockMutation.LockPass that = (CustomerPassLockMutation.LockPass) o;
                return this.__typename.equals(that.__typename)
                        && ((this.passId == null) ? (that.passId == null) : this.passId.equals(that.passId))
                        && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                        && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same memoization as Data. Each field is multiplied by 1000003 and then XORed in, so
            // field order affects the result; any null field adds 0 at its step.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // __typename needs no null check because the constructor guarantees it is set.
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

        /**
         * Stateless mapper that reads one LockPass from the reader positioned on a list element.
         */
        public static final class Mapper implements ResponseFieldMapper<CustomerPassLockMutation.LockPass> {
            @Override
            public CustomerPassLockMutation.LockPass map(ResponseReader reader) {
                // Reads follow array order; index 0 is the type name, which the constructor then
                // requires to be non-null.
                final String __typename = reader.readString($responseFields[0]);
                final String passId = reader.readString($responseFields[1]);
                final String message = reader.readString($responseFields[2]);
                // readInt yields a boxed Integer, so a missing or null code stays null instead of
                // becoming 0.
                final Integer code = reader.readInt($responseFields[3]);
                // Builds the immutable value object; only the __typename check can make mapping
                // fail here.
                return new CustomerPassLockMutation.LockPass(__typename, passId, message, code);
            }
        }
    }
}
