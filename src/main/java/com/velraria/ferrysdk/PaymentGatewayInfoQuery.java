/*
 * Builds an Apollo GraphQL query that asks for a property's payment gateway and its merchant IDs,
 * and turns the reply into typed objects. The caller supplies propertyId and correlationId, either
 * through the constructor or through Builder. Variables holds those two values and writes them out
 * as the query's inputs. When the reply arrives, Data.Mapper reads the single paymentGatewayInfo
 * object and passes it to PaymentGatewayInfo.Mapper, which reads five string fields. Each response
 * class also has a marshaller that writes its fields back in the same order, and each caches its
 * toString and hashCode the first time they are called.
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

/*
 Query to retrieve the payment gateway, its merchant id and the Google Pay merchant id and name.
*/
public final class PaymentGatewayInfoQuery implements Query<PaymentGatewayInfoQuery.Data, PaymentGatewayInfoQuery.Data, PaymentGatewayInfoQuery.Variables> {
    /**
     * Identifier that operationId() returns as it stands; it is sent alongside QUERY_DOCUMENT, and
     * nothing in this class computes or checks it.
     */
    public static final String OPERATION_ID = "3236a7ee3bf9632c8d824ab4e9e8022f0aa611875cc5a683bf9ed8f474743cb3";

    /**
     * Only $propertyId and $correlationId are variables; sourceId and currency are fixed in the
     * text as "android" and "USD". The argument map in Data.$responseFields repeats these literals
     * and variable names, so a change here must be made there as well, and the selected field
     * names must match PaymentGatewayInfo.$responseFields.
     */
    public static final String QUERY_DOCUMENT = "query PaymentGatewayInfo($propertyId:String!, $correlationId:String!) {\n"
            + "  paymentGatewayInfo(propertyId:$propertyId, sourceId: \"android\", currency: \"USD\", correlationId:$correlationId) {\n"
            + "    __typename\n"
            + "    gateway\n"
            + "    gatewayMerchantId\n"
            + "    googlePayMerchantName\n"
            + "    googlePayMerchantId\n"
            + "  }\n"
            + "}";

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PaymentGatewayInfo";
        }
    };

    private final PaymentGatewayInfoQuery.Variables variables;

    /**
     * Both arguments are checked here because the Variables constructor stores whatever it is
     * given without checking.
     */
    public PaymentGatewayInfoQuery(@NotNull String propertyId, @NotNull String correlationId) {
        Utils.checkNotNull(propertyId, "propertyId == null");
        Utils.checkNotNull(correlationId, "correlationId == null");
        // The Variables object is built once and shared by every call to variables(), so the
        // query's inputs cannot change after construction.
        variables = new PaymentGatewayInfoQuery.Variables(propertyId, correlationId);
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
    public PaymentGatewayInfoQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<PaymentGatewayInfoQuery.Data> responseFieldMapper() {
        return new PaymentGatewayInfoQuery.Data.Mapper();
    }

    /**
     * Data is both the parsed type and the wrapped type, so wrapping has nothing to convert and
     * hands back the same instance.
     */
    @Override
    public PaymentGatewayInfoQuery.Data wrapData(PaymentGatewayInfoQuery.Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String propertyId;

        @NotNull
        private final String correlationId;

        /**
         * Kept in insertion order, with propertyId before correlationId. It is filled only in the
         * constructor and is marked transient, so it is not part of the serialized state.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String propertyId, @NotNull String correlationId) {
            this.propertyId = propertyId;
            this.correlationId = correlationId;
            this.valueMap.put("propertyId", propertyId);
            this.valueMap.put("correlationId", correlationId);
        }

        @NotNull
        public String propertyId() {
            return propertyId;
        }

        @NotNull
        public String correlationId() {
            return correlationId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables behind the
            // marshaller's back.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same two values that valueMap holds, under the names the query document
            // declares as $propertyId and $correlationId.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("propertyId", propertyId);

                    writer.writeString("correlationId", correlationId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the one top-level response field. The argument map uses kind "Variable"
         * entries to point at the query variables and inlines the two literals. The true flag
         * marks the field as optional, and index 0 is the slot that both marshaller() and Mapper
         * use.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("paymentGatewayInfo", "paymentGatewayInfo", new UnmodifiableMapBuilder<String, Object>(4)
                        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "propertyId")
                                .build())
                        .put("sourceId", "android")
                        .put("currency", "USD")
                        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "correlationId")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        final PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo;

        /**
         * These lazily filled caches are volatile so other threads can see them. Two threads may
         * both compute a value, but the inputs are final, so both get the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
            this.paymentGatewayInfo = paymentGatewayInfo;
        }

        @Nullable
        public PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo() {
            return this.paymentGatewayInfo;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When paymentGatewayInfo is null, a null object is written in its place
                    // instead of calling a nested marshaller.
                    writer.writeObject($responseFields[0], paymentGatewayInfo != null ? paymentGatewayInfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built on the first call and reused after that; this is safe only
            // because paymentGatewayInfo never changes.
            if ($toString == null) {
                $toString = "Data{"
                        + "paymentGatewayInfo=" + paymentGatewayInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentGatewayInfoQuery.Data) {
                PaymentGatewayInfoQuery.Data that = (PaymentGatewayInfoQuery.Data) o;
                return ((this.paymentGatewayInfo == null) ? (that.paymentGatewayInfo == null) : this.paymentGatewayInfo.equals(that.paymentGatewayInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1, multiplies by 1000003, then XORs in the field's hash. If
            // paymentGatewayInfo is null, the result is 1000003. The flag, not a zero check,
            // records that the value is cached, so a hash that happens to be 0 is still cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (paymentGatewayInfo == null) ? 0 : paymentGatewayInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PaymentGatewayInfoQuery.Data> {
            /**
             * One nested mapper is created for each Data.Mapper and reused on every call to map.
             */
            final PaymentGatewayInfoQuery.PaymentGatewayInfo.Mapper paymentGatewayInfoFieldMapper = new PaymentGatewayInfoQuery.PaymentGatewayInfo.Mapper();

            @Override
            public PaymentGatewayInfoQuery.Data map(ResponseReader reader) {
                // The reader calls the nested ObjectReader only when the field holds an object. If
                // the reply has null there, Data is built with a null paymentGatewayInfo.
                final PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PaymentGatewayInfoQuery.PaymentGatewayInfo>() {
                    @Override
                    public PaymentGatewayInfoQuery.PaymentGatewayInfo read(ResponseReader reader) {
                        return paymentGatewayInfoFieldMapper.map(reader);
                    }
                });
                return new PaymentGatewayInfoQuery.Data(paymentGatewayInfo);
            }
        }
    }

    public static class PaymentGatewayInfo {
        /**
         * Array order defines the indices used by marshaller() and Mapper. The first three fields
         * are required (false) and the last two are optional (true), which matches the null checks
         * in the constructor.
         */
        static final ResponseField[] $responseFields =
                new ResponseField[] {
                        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forString("gateway", "gateway", null, false, Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forString("gatewayMerchantId", "gatewayMerchantId", null, false, Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forString("googlePayMerchantName", "googlePayMerchantName", null, true, Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forString("googlePayMerchantId", "googlePayMerchantId", null, true, Collections.<ResponseField.Condition>emptyList())
                };

        @NotNull
        final String __typename;

        @NotNull
        final String gateway;

        @NotNull
        final String gatewayMerchantId;

        @Nullable
        final String googlePayMerchantName;

        @Nullable
        final String googlePayMerchantId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PaymentGatewayInfo(@NotNull String __typename, @NotNull String gateway,
                                  @NotNull String gatewayMerchantId, @Nullable String googlePayMerchantName,
                                  @Nullable String googlePayMerchantId) {
            // Only the three required fields are checked; each check throws with the given message
            // on null. As a result, a reply that lacks gateway fails here rather than later.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.gateway = Utils.checkNotNull(gateway, "gateway == null");
            this.gatewayMerchantId = Utils.checkNotNull(gatewayMerchantId, "gatewayMerchantId == null");
            // The Google Pay name and ID may be null; getters, equals and hashCode handle that
            // case.
            this.googlePayMerchantName = googlePayMerchantName;
            this.googlePayMerchantId = googlePayMerchantId;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String gateway() {
            return this.gateway;
        }

        @NotNull
        public String gatewayMerchantId() {
            return this.gatewayMerchantId;
        }

        @Nullable
        public String googlePayMerchantName() {
            return this.googlePayMerchantName;
        }

        @Nullable
        public String googlePayMerchantId() {
            return this.googlePayMerchantId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fields are written in the same index order as $responseFields; the two
                    // optional fields may be written as null.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], gateway);
                    writer.writeString($responseFields[2], gatewayMerchantId);
                    writer.writeString($responseFields[3], googlePayMerchantName);
                    writer.writeString($responseFields[4], googlePayMerchantId);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use from the five final fields. A null optional field shows up as the
            // text "null".
            if ($toString == null) {
                $toString = "PaymentGatewayInfo{"
                        + "__typename=" + __typename + ", "
                        + "gateway=" + gateway + ", "
                        + "gatewayMerchantId=" + gatewayMerchantId + ", "
                        + "googlePayMerchantName=" + googlePayMerchantName + ", "
                        + "googlePayMerchantId=" + googlePayMerchantId
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentGatewayInfoQuery.PaymentGatewayInfo) {
                PaymentGatewayInfoQuery.PaymentGatewayInfo that = (PaymentGatewayInfoQuery.PaymentGatewayInfo) o;
                // The three required fields are compared directly because the constructor
                // guarantees they are non-null. The two optional ones use a null-safe comparison,
                // so two nulls count as equal.
                return this.__typename.equals(that.__typename)
                        && this.gateway.equals(that.gateway)
                        && this.gatewayMerchantId.equals(that.gatewayMerchantId)
                        && ((this.googlePayMerchantName == null) ? (that.googlePayMerchantName == null) : this.googlePayMerchantName.equals(that.googlePayMerchantName))
                        && ((this.googlePayMerchantId == null) ? (that.googlePayMerchantId == null) : this.googlePayMerchantId.equals(that.googlePayMerchantId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field takes one multiply-then-XOR step in declaration order. For example,
                // if both Google Pay fields are null, the last two steps only multiply by 1000003
                // and XOR in 0.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.gateway.hashCode();
                h *= 1000003;
                h ^= this.gatewayMerchantId.hashCode();
                h *= 1000003;
                h ^= (googlePayMerchantName == null) ? 0 : this.googlePayMerchantName.hashCode();
                h *= 1000003;
                h ^= (googlePayMerchantId == null) ? 0 : this.googlePayMerchantId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PaymentGatewayInfoQuery.PaymentGatewayInfo> {
            @Override
            public PaymentGatewayInfoQuery.PaymentGatewayInfo map(ResponseReader reader) {
                // Values are read by index in declaration order. A null read for __typename,
                // gateway or gatewayMerchantId makes the constructor below throw.
                final String __typename = reader.readString($responseFields[0]);
                final String gateway = reader.readString($responseFields[1]);
                final String gatewayMerchantId = reader.readString($responseFields[2]);
                final String googlePayMerchantName = reader.readString($responseFields[3]);
                final String googlePayMerchantId  = reader.readString($responseFields[4]);
                return new PaymentGatewayInfoQuery.PaymentGatewayInfo(__typename, gateway, gatewayMerchantId, googlePayMerchantName, googlePayMerchantId);
            }
        }
    }

    public static final class Builder {
        @NotNull
        private String propertyId;

        @NotNull
        private String correlationId;

        Builder() {
        }

        public Builder propertyId(@NotNull String propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        public Builder correlationId(@NotNull String correlationId) {
            this.correlationId = correlationId;
            return this;
        }

        /**
         * Checks both values before calling the constructor, which checks them again, so either
         * path rejects a null input with the same message.
         */
        public  PaymentGatewayInfoQuery build() {
            Utils.checkNotNull(propertyId, "propertyId == null");
            Utils.checkNotNull(correlationId, "correlationId == null");
            return new  PaymentGatewayInfoQuery(propertyId, correlationId);
        }
    }
}
