/*
 * Defines one GraphQL query for ticket availability and converts its response into a tree of value
 * objects with final fields, built on the Apollo client API. A caller builds the query with the
 * constructor or Builder, which wrap the five inputs in Variables; Apollo sends QUERY_DOCUMENT or
 * OPERATION_ID and writes the inputs through Variables.marshaller(). To parse a response, Apollo
 * calls responseFieldMapper(), and Data.Mapper hands each nested object to the next Mapper in the
 * chain Data, TicketAvailability, TicketsDatum, ProductInfo, then Setting and Translation, and
 * finally Value. Each nested type keeps a static $responseFields array, and both its Mapper and
 * its marshaller index that array by position, so the two must stay in the same order as the
 * array.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Query to fetch ticket products for a property through GraphQL */
public final class TicketProductsQuery implements Query<TicketProductsQuery.Data, TicketProductsQuery.Data, TicketProductsQuery.Variables> {
    /**
     * Identifier returned by operationId(); Apollo can send it in place of the full document, so
     * it must be changed whenever QUERY_DOCUMENT changes.
     */
    public static final String OPERATION_ID = "a5c9ad1a7726dc4024b6331bf89e3e9927e9006e47fcfc3abf65b66605a454b9";
    /**
     * Text of the query sent to the server; its selection set must match the $responseFields
     * arrays below field for field, or the mappers will read names the response does not contain.
     */
    public static final String QUERY_DOCUMENT = "query TicketProducts($propertyId:String!, $bookingType:String!, $date:String!, $correlationId:String!, $costRateId: Int!) {\n"
            + "  ticketAvailability(propertyId: $propertyId, bookingType: $bookingType, date: $date, correlationId: $correlationId, costRateId: $costRateId) {\n"
            + "    __typename\n" + "    TimedTicketTypeId\n" + "    ticketsData {\n" + "      __typename\n"
            + "      TicketId\n" + "      TicketDescription\n" + "      TicketPrice\n" + "      SortOrder\n"
            + "      productInfo(propertyId: $propertyId) {\n" + "        __typename\n" + "        id\n"
            + "        propertyId\n" + "        productId\n" + "        settings {\n" + "          __typename\n"
            + "          id\n" + "          value\n" + "        }\n" + "        translations {\n"
            + "          __typename\n" + "          id\n" + "          values {\n" + "            __typename\n"
            + "            id\n" + "            value\n" + "          }\n" + "        }\n" + "      }\n" + "    }\n"
            + "  }\n" + "}";
    /**
     * Shared constant so every instance reports the same operation name without allocating a new
     * object per call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() { return "TicketProducts"; }
    };
    /**
     * Built once in the constructor and never replaced, so a query object always carries the
     * inputs it was created with.
     */
    private final TicketProductsQuery.Variables variables;
    
    /**
     * Rejects a null in any of the four string inputs before Variables is built; costRateId is a
     * primitive and cannot be null.
     */
    public TicketProductsQuery(final @NotNull String propertyId, final @NotNull String bookingType, final @NotNull String date, final @NotNull String correlationId, final int costRateId) {
        Utils.checkNotNull(propertyId, "propertyId == null");
        Utils.checkNotNull(bookingType, "bookingType == null");
        Utils.checkNotNull(date, "date == null");
        Utils.checkNotNull(correlationId, "correlationId == null");
        // Variables does not repeat these null checks, so this constructor is the only guard on
        // that path.
        this.variables = new TicketProductsQuery.Variables(propertyId, bookingType, date, correlationId, costRateId);
    }

    /**
     * Apollo reads these both to marshal the request and to key its cache.
     */
    public TicketProductsQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A fresh mapper per call; it holds child mappers as fields but no per-response state, so it
     * could be reused.
     */
    public ResponseFieldMapper<TicketProductsQuery.Data> responseFieldMapper() {
        return new TicketProductsQuery.Data.Mapper();
    }

    /**
     * Entry point for fluent construction; the Builder constructor is package-private, so outside
     * code must go through here.
     */
    public static Builder builder() {
        return (new Builder());
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the constant rather than hashing the document at run time.
     */
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the full query text used when the identifier alone is not sent.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type of this Query, so no conversion is needed
     * and the same object is returned.
     */
    public TicketProductsQuery.Data wrapData(final TicketProductsQuery.Data data) {
        return data;
    }

    /**
     * Mutable and not thread-safe holder that collects inputs in any order; the null checks are
     * deferred to build().
     */
    public static final class Builder {
        @NotNull private String propertyId;
        @NotNull private String bookingType;
        @NotNull private String date;
        @NotNull private String correlationId;
        /**
         * A primitive, so if costRateId(...) is never called build() passes 0 instead of failing.
         */
        private int costRateId;
        
        /**
         * Package-private so instances come from TicketProductsQuery.builder().
         */
        Builder() { }

        /**
         * Each setter stores its argument and returns this so calls can be chained; a null stored
         * here is caught only by build().
         */
        public Builder propertyId(@NotNull final String propertyId) {
            this.propertyId = propertyId;
            return (this);
        }

        public Builder bookingType(@NotNull final String bookingType) {
            this.bookingType = bookingType;
            return (this);
        }

        public Builder date(@NotNull final String date) {
            this.date = date;
            return (this);
        }

        public Builder correlationId(@NotNull final String correlationId) {
            this.correlationId = correlationId;
            return (this);
        }

        /**
         * Optional in practice: leaving it unset yields 0, as noted on the field.
         */
        public Builder costRateId(final int costRateId) {
            this.costRateId = costRateId;
            return (this);
        }

        /**
         * Checks the four strings here so the error message names the missing setter; the
         * constructor then checks them again.
         */
        public TicketProductsQuery build() {
            Utils.checkNotNull(propertyId, "propertyId == null");
            Utils.checkNotNull(bookingType, "bookingType == null");
            Utils.checkNotNull(date, "date == null");
            Utils.checkNotNull(correlationId, "correlationId == null");
            return new TicketProductsQuery(propertyId, bookingType, date, correlationId, costRateId);
        }
    }

    /**
     * Immutable snapshot of the five query inputs, kept twice: as typed fields for the accessors
     * and marshaller, and as a name-to-value map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the same order
         * as the query document declares them; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull private final String propertyId;
        @NotNull private final String bookingType;
        @NotNull private final String date;
        @NotNull private final String correlationId;
        private final int costRateId;
        
        /**
         * Package-private; callers must go through TicketProductsQuery, which performs the null
         * checks this constructor skips.
         */
        Variables(final @NotNull String propertyId, final @NotNull String bookingType, final @NotNull String date, final @NotNull String correlationId, final int costRateId) {
            this.propertyId = propertyId;
            this.bookingType = bookingType;
            this.date = date;
            this.correlationId = correlationId;
            this.costRateId = costRateId;
            this.valueMap.put("propertyId", propertyId);
            this.valueMap.put("bookingType", bookingType);
            this.valueMap.put("date", date);
            this.valueMap.put("correlationId", correlationId);
            // costRateId is autoboxed to Integer here, so map readers see an Integer, not an int.
            this.valueMap.put("costRateId", costRateId);
        }

        public @NotNull String propertyId() {
            return propertyId;
        }

        public @NotNull String bookingType() {
            return bookingType;
        }

        public @NotNull String date() {
            return date;
        }

        public @NotNull String correlationId() {
            return correlationId;
        }

        public int costRateId() {
            return costRateId;
        }

        /**
         * Returns a read-only view over the live map; callers cannot add or remove variables, and
         * since the map is filled only in the constructor the view never changes.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes each input under the variable name used in QUERY_DOCUMENT; renaming a variable in
         * the document requires the same rename here, in valueMap and in the argument maps of the
         * static initializers.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(final InputFieldWriter writer) throws IOException {
                    writer.writeString("propertyId", propertyId);
                    writer.writeString("bookingType", bookingType);
                    writer.writeString("date", date);
                    writer.writeString("correlationId", correlationId);
                    // Written as an integer to match the Int! type the document declares for
                    // $costRateId.
                    writer.writeInt("costRateId", costRateId);
                }
            };
        }
    }

    /**
     * Root of the parsed response, holding the ticketAvailability list, which is null when the
     * server returns null for it.
     */
    public static class Data implements Operation.Data {
        /**
         * Filled once by the static initializer below; index 0 is the only entry and is used by
         * both the marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields;
        @Nullable
        final List<TicketProductsQuery.TicketAvailability> ticketAvailability;
        /**
         * Caches the result of the first toString() call; the fields are final, so the cached text
         * stays valid for this object.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set only after $hashCode holds its final value, so later calls skip the computation.
         */
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * No null check, because the field is declared optional in $responseFields[0].
         */
        public Data(final @Nullable List<TicketProductsQuery.TicketAvailability> ticketAvailability) {
            this.ticketAvailability = ticketAvailability;
        }

        public @Nullable List<TicketProductsQuery.TicketAvailability> ticketAvailability() {
            return ticketAvailability;
        }

        /**
         * Serializes this object back through Apollo's ResponseWriter, for example when storing a
         * response in the normalized cache; each element delegates to its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    // Apollo calls the ListWriter below only for the list contents; the field
                    // descriptor supplies the name ticketAvailability.
                    writer.writeList($responseFields[0], ticketAvailability, new ResponseWriter.ListWriter() {
                        public void write(final List list, final ResponseWriter.ListItemWriter writer) {
                            // Iterates the raw list and casts each element; a null element would
                            // throw here when marshaller() is called on it.
                            for (final Iterator i$ = list.iterator(); i$.hasNext();) {
                                final TicketProductsQuery.TicketAvailability value = (TicketProductsQuery.TicketAvailability)i$.next();
                                writer.writeObject(value.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Builds the string lazily on the first call and returns the cached copy afterwards.
         */
        public String toString() {
            if ($toString == null) {
                $toString = "Data{" +
                        "ticketAvailability=" + ticketAvailability +
                        '}';
            }
            return $toString;
        }

        /**
         * Value equality over the single field; a null list equals only another null list.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return (true);
            }
            if (o instanceof Data) {
                final TicketProductsQuery.Data that = (TicketProductsQuery.Data)o;
                // List.equals compares element by element, so this relies on
                // TicketAvailability.equals further down.
                return (ticketAvailability == null) ? (that.ticketAvailability == null) : ticketAvailability.equals(that.ticketAvailability);
            }
            return (false);
        }

        /**
         * Mixes the field into a fixed seed with the multiplier 1000003, the same scheme the
         * nested types use for each of their fields.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = 1;
                $hashCode *= 1000003;
                // With a null list the result is 1 * 1000003 ^ 0 = 1000003; with a list, that
                // list's hashCode is XORed into 1000003.
                $hashCode ^= (ticketAvailability == null) ? 0 : ticketAvailability.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        static {
            // Describes ticketAvailability as an optional list whose five arguments are each bound
            // to the query variable of the same name; each inner map marks an argument as a
            // Variable reference, not a literal value.
            $responseFields = (new ResponseField[] {
                    ResponseField.forList("ticketAvailability", "ticketAvailability", new UnmodifiableMapBuilder<String, Object>(5).put("propertyId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "propertyId").build())
                            .put("bookingType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bookingType").build())
                            .put("date", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "date").build())
                            .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "correlationId").build())
                            .put("costRateId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "costRateId").build())
                            .build(), true, Collections.<ResponseField.Condition>emptyList())
            });

        }

        /**
         * Top of the mapper chain that Apollo obtains through responseFieldMapper().
         */
        public static final class Mapper implements ResponseFieldMapper<TicketProductsQuery.Data> {
            /**
             * One child mapper is created per Data.Mapper and reused for every list element.
             */
            final TicketProductsQuery.TicketAvailability.Mapper ticketAvailabilityFieldMapper = new TicketAvailability.Mapper();

            /**
             * Reads the one field by descriptor and wraps the result; a null list in the response
             * stays null in Data.
             */
            public TicketProductsQuery.Data map(final ResponseReader reader) {
                // Apollo calls the outer ListReader once per element, and readObject opens a
                // nested reader scoped to that element's JSON object before passing it to the
                // child mapper.
                final List<TicketProductsQuery.TicketAvailability> ticketAvailability = (List<TicketProductsQuery.TicketAvailability>)reader.readList(TicketProductsQuery.Data.$responseFields[0], (ResponseReader.ListReader)new ResponseReader.ListReader<TicketProductsQuery.TicketAvailability>() {
                    public TicketProductsQuery.TicketAvailability read(final ResponseReader.ListItemReader reader) {
                        return reader.readObject((ResponseReader.ObjectReader<TicketProductsQuery.TicketAvailability>)new ResponseReader.ObjectReader<TicketProductsQuery.TicketAvailability>() {
                            public TicketProductsQuery.TicketAvailability read(final ResponseReader reader) {
                                return ticketAvailabilityFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list is passed as returned by the reader, without a copy.
                return new TicketProductsQuery.Data(ticketAvailability);
            }
        }
    }

    /**
     * One availability entry: its GraphQL type name, an optional TimedTicketTypeId and the
     * optional ticketsData list.
     */
    public static class TicketAvailability {
        static final ResponseField[] $responseFields;
        @NotNull
        final String __typename;
        @Nullable
        final Integer TimedTicketTypeId;
        @Nullable
        final List<TicketProductsQuery.TicketsDatum> ticketsData;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * __typename is required and checked here; the other two fields match optional descriptors
         * and may be null.
         */
        public TicketAvailability(final @NotNull String __typename, final @Nullable Integer TimedTicketTypeId, final @Nullable List<TicketProductsQuery.TicketsDatum> ticketsData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.TimedTicketTypeId = TimedTicketTypeId;
            this.ticketsData = ticketsData;
        }

        public @NotNull String __typename() {
            return __typename;
        }

        public @Nullable Integer TimedTicketTypeId() {
            return TimedTicketTypeId;
        }

        public @Nullable List<TicketProductsQuery.TicketsDatum> ticketsData() {
            return ticketsData;
        }

        /**
         * Writes the three fields in the same order as $responseFields, then each ticketsData
         * element through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    // __typename is written first so the writer receives the object's type before
                    // its other fields.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], TimedTicketTypeId);
                    writer.writeList($responseFields[2], ticketsData, new ResponseWriter.ListWriter() {
                        public void write(final List list, final ResponseWriter.ListItemWriter writer) {
                            for (final Iterator i$ = list.iterator(); i$.hasNext();) {
                                final TicketProductsQuery.TicketsDatum value = (TicketProductsQuery.TicketsDatum)i$.next();
                                writer.writeObject(value.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Lazily builds and caches the text; a null field prints as the word null through string
         * concatenation.
         */
        public String toString() {
            if ($toString == null) {
                $toString = "TicketAvailability{" +
                        "__typename=" + __typename + ", " +
                        "TimedTicketTypeId=" + TimedTicketTypeId + ", " +
                        "ticketsData=" + ticketsData +
                        '}';
            }
            return $toString;
        }

        /**
         * Compares __typename directly because it is never null, and the two optional fields with
         * null-aware checks.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return (true);
            }
            if (o instanceof TicketAvailability) {
                final TicketProductsQuery.TicketAvailability that = (TicketAvailability)o;
                return (this.__typename.equals(that.__typename)) && ((this.TimedTicketTypeId == null) ? (that.TimedTicketTypeId == null) : this.TimedTicketTypeId.equals(that.TimedTicketTypeId)) && ((this.ticketsData == null) ? (that.ticketsData == null) : this.ticketsData.equals(that.ticketsData));
            }
            return (false);
        }

        /**
         * Folds the three fields in order: h = ((1*1000003 ^ typename)*1000003 ^ id)*1000003 ^
         * list, using 0 for a null field; int overflow wraps around and is harmless for hashing.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = 1;
                $hashCode *= 1000003;
                $hashCode ^= this.__typename.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (TimedTicketTypeId == null) ? 0 : TimedTicketTypeId.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (ticketsData == null) ? 0 : ticketsData.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        static {
            // Order here fixes the indices 0, 1 and 2 used by the Mapper and marshaller; only
            // __typename is marked non-optional (false).
            $responseFields = (new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("TimedTicketTypeId", "TimedTicketTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forList("ticketsData", "ticketsData", null, true, Collections.<ResponseField.Condition>emptyList())
            });
        }

        /**
         * Second link in the chain; it holds one TicketsDatum.Mapper and reuses it for every
         * ticketsData element.
         */
        public static final class Mapper implements ResponseFieldMapper<TicketProductsQuery.TicketAvailability> {
            final TicketProductsQuery.TicketsDatum.Mapper ticketsDatumFieldMapper = new TicketsDatum.Mapper();

            /**
             * Reads the fields in descriptor order; if __typename is missing, the constructor's
             * check fails rather than this method.
             */
            public TicketProductsQuery.TicketAvailability map(final ResponseReader reader) {
                final String __typename = reader.readString(TicketProductsQuery.TicketAvailability.$responseFields[0]);
                final Integer TimedTicketTypeId = reader.readInt(TicketProductsQuery.TicketAvailability.$responseFields[1]);
                // Same nested list and object reader pattern as in Data.Mapper, one TicketsDatum
                // per element.
                final List<TicketProductsQuery.TicketsDatum> ticketsData = (List<TicketProductsQuery.TicketsDatum>)reader.readList(TicketProductsQuery.TicketAvailability.$responseFields[2], (ResponseReader.ListReader)new ResponseReader.ListReader<TicketProductsQuery.TicketsDatum>() {
                    public TicketProductsQuery.TicketsDatum read(final ResponseReader.ListItemReader reader) {
                        return reader.readObject((ResponseReader.ObjectReader<TicketProductsQuery.TicketsDatum>)new ResponseReader.ObjectReader<TicketProductsQuery.TicketsDatum>() {
                            public TicketProductsQuery.TicketsDatum read(final ResponseReader reader) {
                                return ticketsDatumFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Null values from the reader are passed through unchanged for the optional
                // fields.
                return new TicketProductsQuery.TicketAvailability(__typename, TimedTicketTypeId, ticketsData);
            }
        }
    }

    /**
     * One ticket line: type name, ID, description, price, sort order and the nested productInfo
     * object.
     */
    public static class TicketsDatum {
        static final ResponseField[] $responseFields;
        @NotNull
        final String __typename;
        @Nullable
        final Integer TicketId;
        @Nullable
        final String TicketDescription;
        /**
         * Kept as a boxed Double so a missing price stays null rather than becoming 0.0.
         */
        @Nullable
        final Double TicketPrice;
        @Nullable
        final Integer SortOrder;
        @Nullable
        final TicketProductsQuery.ProductInfo productInfo;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * Only __typename is checked; all five other arguments may be null, matching their
         * optional descriptors.
         */
        public TicketsDatum(final @NotNull String __typename, final @Nullable Integer TicketId, final @Nullable String TicketDescription, final @Nullable Double TicketPrice, final @Nullable Integer SortOrder, final @Nullable TicketProductsQuery.ProductInfo productInfo) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.TicketId = TicketId;
            this.TicketDescription = TicketDescription;
            this.TicketPrice = TicketPrice;
            this.SortOrder = SortOrder;
            this.productInfo = productInfo;
        }

        public @NotNull String __typename() {
            return __typename;
        }

        public @Nullable Integer TicketId() {
            return TicketId;
        }

        public @Nullable String TicketDescription() {
            return TicketDescription;
        }

        public @Nullable Double TicketPrice() {
            return TicketPrice;
        }

        public @Nullable Integer SortOrder() {
            return SortOrder;
        }

        public @Nullable TicketProductsQuery.ProductInfo productInfo() {
            return productInfo;
        }

        /**
         * Writes the six fields in descriptor order; the nested productInfo is written through its
         * own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], TicketId);
                    writer.writeString($responseFields[2], TicketDescription);
                    writer.writeDouble($responseFields[3], TicketPrice);
                    writer.writeInt($responseFields[4], SortOrder);
                    // A null productInfo is written as a null object instead of calling
                    // marshaller() on null.
                    writer.writeObject($responseFields[5], (productInfo != null) ? productInfo.marshaller() : null);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "TicketsDatum{" +
                        "__typename=" + __typename + ", " +
                        "TicketId=" + TicketId + ", " +
                        "TicketDescription=" + TicketDescription + ", " +
                        "TicketPrice=" + TicketPrice + ", " +
                        "SortOrder=" + SortOrder + ", " +
                        "productInfo=" + productInfo +
                        '}';
            }
            return $toString;
        }

        /**
         * TicketPrice is compared with Double.equals, which compares bit patterns, so NaN equals
         * NaN while 0.0 and -0.0 are not equal.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return (true);
            }
            if (o instanceof TicketsDatum) {
                final TicketProductsQuery.TicketsDatum that = (TicketsDatum)o;
                return (this.__typename.equals(that.__typename)) && ((this.TicketId == null) ? (that.TicketId == null) : this.TicketId.equals(that.TicketId)) && ((this.TicketDescription == null) ? (that.TicketDescription == null) : this.TicketDescription.equals(that.TicketDescription)) && ((this.TicketPrice == null) ? (that.TicketPrice == null) : this.TicketPrice.equals(that.TicketPrice)) && ((this.SortOrder == null) ? (that.SortOrder == null) : this.SortOrder.equals(that.SortOrder)) && ((this.productInfo == null) ? (that.productInfo == null) : this.productInfo.equals(that.productInfo));
            }
            return (false);
        }

        /**
         * Folds six fields with the same multiply and XOR steps; each null field contributes 0
         * before the next multiplication.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = 1;
                $hashCode *= 1000003;
                $hashCode ^= this.__typename.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (TicketId == null) ? 0 : TicketId.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (TicketDescription == null) ? 0 : TicketDescription.hashCode();
                $hashCode *= 1000003;
                // Double.hashCode is derived from the bit pattern, consistent with the
                // Double.equals used in equals().
                $hashCode ^= (TicketPrice == null) ? 0 : TicketPrice.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (SortOrder == null) ? 0 : SortOrder.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (productInfo == null) ? 0 : productInfo.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        static {
            // The productInfo descriptor carries a propertyId argument bound to the outer
            // $propertyId variable, matching productInfo(propertyId: $propertyId) in the query
            // document.
            $responseFields = (new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("TicketId", "TicketId", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("TicketDescription", "TicketDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forDouble("TicketPrice", "TicketPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forInt("SortOrder", "SortOrder", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("productInfo", "productInfo", new UnmodifiableMapBuilder<String, Object>(1).put("propertyId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "propertyId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
            });
        }

        /**
         * Holds one ProductInfo.Mapper that is reused for every ticket in a response.
         */
        public static final class Mapper implements ResponseFieldMapper<TicketProductsQuery.TicketsDatum> {
            final TicketProductsQuery.ProductInfo.Mapper productInfoFieldMapper = new ProductInfo.Mapper();

            /**
             * Reads scalar fields in descriptor order, then the nested object.
             */
            public TicketProductsQuery.TicketsDatum map(final ResponseReader reader) {
                final String __typename = reader.readString(TicketProductsQuery.TicketsDatum.$responseFields[0]);
                final Integer TicketId = reader.readInt(TicketProductsQuery.TicketsDatum.$responseFields[1]);
                final String TicketDescription = reader.readString(TicketProductsQuery.TicketsDatum.$responseFields[2]);
                final Double TicketPrice = reader.readDouble(TicketProductsQuery.TicketsDatum.$responseFields[3]);
                final Integer SortOrder = reader.readInt(TicketProductsQuery.TicketsDatum.$responseFields[4]);
                // readObject invokes the ObjectReader only when the productInfo JSON value is
                // present, so a null productInfo stays null and the child mapper is not called.
                final TicketProductsQuery.ProductInfo productInfo = (TicketProductsQuery.ProductInfo)reader.readObject(TicketProductsQuery.TicketsDatum.$responseFields[5], (ResponseReader.ObjectReader<TicketProductsQuery.ProductInfo>)new ResponseReader.ObjectReader<TicketProductsQuery.ProductInfo>() {
                    public TicketProductsQuery.ProductInfo read(final ResponseReader reader) {
                        return productInfoFieldMapper.map(reader);
                    }
                });
                // Argument order must match the constructor: typename, ID, description, price,
                // sort order, productInfo.
                return new TicketProductsQuery.TicketsDatum(__typename, TicketId, TicketDescription, TicketPrice, SortOrder, productInfo);
            }
        }
    }

    /**
     * Product details for a ticket: required type name, propertyId and productId, plus an optional
     * ID and optional settings and translations lists.
     */
    public static class ProductInfo {
        static final ResponseField[] $responseFields;
        @NotNull
        final String __typename;
        @Nullable
        final String id;
        @NotNull
        final String propertyId;
        /**
         * A primitive int, so it can never be null on this object; the Mapper must therefore
         * receive a value for it.
         */
        final int productId;
        @Nullable
        final List<TicketProductsQuery.Setting> settings;
        @Nullable
        final List<TicketProductsQuery.Translation> translations;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * Checks both required strings; productId needs no check because it is a primitive.
         */
        public ProductInfo(final @NotNull String __typename, final @Nullable String id, final @NotNull String propertyId, final int productId, final @Nullable List<TicketProductsQuery.Setting> settings, final @Nullable List<TicketProductsQuery.Translation> translations) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            // A non-optional string, so a missing value fails at construction instead of being
            // stored as null.
            this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
            this.productId = productId;
            this.settings = settings;
            this.translations = translations;
        }

        public @NotNull String __typename() {
            return __typename;
        }

        public @Nullable String id() {
            return id;
        }

        public @NotNull String propertyId() {
            return propertyId;
        }

        public int productId() {
            return productId;
        }

        public @Nullable List<TicketProductsQuery.Setting> settings() {
            return settings;
        }

        public @Nullable List<TicketProductsQuery.Translation> translations() {
            return translations;
        }

        /**
         * Writes six fields in descriptor order, with each settings and translations element
         * handled by its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], propertyId);
                    // The int is autoboxed for writeInt, so the written value is never null.
                    writer.writeInt($responseFields[3], productId);
                    writer.writeList($responseFields[4], settings, new ResponseWriter.ListWriter() {
                        public void write(final List list, final ResponseWriter.ListItemWriter writer) {
                            for (final Iterator i$ = list.iterator(); i$.hasNext();) {
                                final TicketProductsQuery.Setting value = (TicketProductsQuery.Setting)i$.next();
                                writer.writeObject(value.marshaller());
                            }
                        }
                    });
                    writer.writeList($responseFields[5], translations, new ResponseWriter.ListWriter() {
                        public void write(final List list, final ResponseWriter.ListItemWriter writer) {
                            for (final Iterator i$ = list.iterator(); i$.hasNext();) {
                                final TicketProductsQuery.Translation value = (TicketProductsQuery.Translation)i$.next();
                                writer.writeObject(value.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Lazily builds and caches the text, printing the lists through their own toString.
         */
        public String toString() {
            if ($toString == null) {
                $toString = "ProductInfo{" +
                        "__typename=" + __typename + ", " +
                        "id=" + id + ", " +
                        "propertyId=" + propertyId + ", " +
                        "productId=" + productId + ", " +
                        "settings=" + settings + ", " +
                        "translations=" + translations +
                        '}';
            }
            return $toString;
        }

        /**
         * Compares the two required strings directly, productId with ==, and the three optional
         * fields null-aware.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return (true);
            }
            if (o instanceof ProductInfo) {
                final TicketProductsQuery.ProductInfo that = (ProductInfo)o;
                // The settings and translations lists are compared element by element through
                // Setting.equals and Translation.equals.
                return (this.__typename.equals(that.__typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && (this.propertyId.equals(that.propertyId)) && (this.productId == that.productId) && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings)) && ((this.translations == null) ? (that.translations == null) : this.translations.equals(that.translations));
            }
            return (false);
        }

        /**
         * Six-step fold: seed 1, then for each field multiply by 1000003 and XOR in the field's
         * hash, or 0 for a null.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = 1;
                $hashCode *= 1000003;
                $hashCode ^= this.__typename.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (id == null) ? 0 : id.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= this.propertyId.hashCode();
                $hashCode *= 1000003;
                // The int is XORed in as its own value; for productId 7 the step is h ^= 7 after h
                // was multiplied by 1000003.
                $hashCode ^= this.productId;
                $hashCode *= 1000003;
                $hashCode ^= (settings == null) ? 0 : settings.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (translations == null) ? 0 : translations.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        static {
            // Indices 0 to 5 are relied on by the Mapper and marshaller; __typename, propertyId
            // and productId are marked non-optional.
            $responseFields = (new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("propertyId", "propertyId", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forInt("productId", "productId", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forList("settings", "settings", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forList("translations", "translations", null, true, Collections.<ResponseField.Condition>emptyList())
            });
        }

        /**
         * Holds one mapper per child list, each reused for every element of its list.
         */
        public static final class Mapper implements ResponseFieldMapper<TicketProductsQuery.ProductInfo> {
            final TicketProductsQuery.Setting.Mapper settingFieldMapper = new Setting.Mapper();
            final TicketProductsQuery.Translation.Mapper translationFieldMapper = new Translation.Mapper();

            /**
             * Reads the four scalars first, then the two lists, following the descriptor order.
             */
            public TicketProductsQuery.ProductInfo map(final ResponseReader reader) {
                final String __typename = reader.readString(TicketProductsQuery.ProductInfo.$responseFields[0]);
                final String id = reader.readString(TicketProductsQuery.ProductInfo.$responseFields[1]);
                final String propertyId = reader.readString(TicketProductsQuery.ProductInfo.$responseFields[2]);
                // The reader returns an Integer that is unboxed into an int here, so a null
                // productId would throw a NullPointerException on this line.
                final int productId = reader.readInt(TicketProductsQuery.ProductInfo.$responseFields[3]);
                // Builds each Setting through the shared settingFieldMapper, with each element
                // read from its own nested object reader.
                final List<TicketProductsQuery.Setting> settings = (List<TicketProductsQuery.Setting>)reader.readList(TicketProductsQuery.ProductInfo.$responseFields[4], (ResponseReader.ListReader)new ResponseReader.ListReader<TicketProductsQuery.Setting>() {
                    public TicketProductsQuery.Setting read(final ResponseReader.ListItemReader reader) {
                        return reader.readObject((ResponseReader.ObjectReader<TicketProductsQuery.Setting>)new ResponseReader.ObjectReader<TicketProductsQuery.Setting>() {
                            public TicketProductsQuery.Setting read(final ResponseReader reader) {
                                return settingFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Same pattern for translations, delegating each element to
                // translationFieldMapper.
                final List<TicketProductsQuery.Translation> translations = (List<TicketProductsQuery.Translation>)reader.readList(TicketProductsQuery.ProductInfo.$responseFields[5], (ResponseReader.ListReader)new ResponseReader.ListReader<TicketProductsQuery.Translation>() {
                    public TicketProductsQuery.Translation read(final ResponseReader.ListItemReader reader) {
                        return reader.readObject((ResponseReader.ObjectReader<TicketProductsQuery.Translation>)new ResponseReader.ObjectReader<TicketProductsQuery.Translation>() {
                            public TicketProductsQuery.Translation read(final ResponseReader reader) {
                                return translationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor checks __typename and propertyId, so a response missing either
                // fails here.
                return new TicketProductsQuery.ProductInfo(__typename, id, propertyId, productId, settings, translations);
            }
        }
    }

    /**
     * One translation group: a required type name and ID, and an optional list of values.
     */
    public static class Translation {
        static final ResponseField[] $responseFields;
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        @Nullable
        final List<TicketProductsQuery.Value> values;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * Checks both required strings; values may be null, matching its optional descriptor.
         */
        public Translation(final @NotNull String __typename, final @NotNull String id, final @Nullable List<TicketProductsQuery.Value> values) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.values = values;
        }

        public @NotNull String __typename() {
            return __typename;
        }

        public @NotNull String id() {
            return id;
        }

        public @Nullable List<TicketProductsQuery.Value> values() {
            return values;
        }

        /**
         * Writes __typename, id and the values list in descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    // Each Value writes itself through its own marshaller; a null element would
                    // throw when marshaller() is called on it.
                    writer.writeList($responseFields[2], values, new ResponseWriter.ListWriter() {
                        public void write(final List list, final ResponseWriter.ListItemWriter writer) {
                            for (final Iterator i$ = list.iterator(); i$.hasNext();) {
                                final TicketProductsQuery.Value value = (TicketProductsQuery.Value)i$.next();
                                writer.writeObject(value.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Translation{" +
                        "__typename=" + __typename + ", " +
                        "id=" + id + ", " +
                        "values=" + values +
                        '}';
            }
            return $toString;
        }

        /**
         * Both required strings are compared directly; values is compared null-aware through
         * List.equals.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return (true);
            }
            if (o instanceof Translation) {
                final TicketProductsQuery.Translation that = (Translation)o;
                return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && ((this.values == null) ? (that.values == null) : this.values.equals(that.values));
            }
            return (false);
        }

        /**
         * Three-step fold over typename, ID and values, with 0 used for a null values list.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = 1;
                $hashCode *= 1000003;
                $hashCode ^= this.__typename.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= this.id.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (values == null) ? 0 : values.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        static {
            // __typename and id are non-optional strings; values is an optional list at index 2.
            $responseFields = (new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forList("values", "values", null, true, Collections.<ResponseField.Condition>emptyList())
            });
        }

        /**
         * Holds one Value.Mapper reused for every element of the values list.
         */
        public static final class Mapper implements ResponseFieldMapper<TicketProductsQuery.Translation> {
            final TicketProductsQuery.Value.Mapper valueFieldMapper = new Value.Mapper();

            /**
             * Reads the two strings, then maps each element of values through the nested list and
             * object readers.
             */
            public TicketProductsQuery.Translation map(final ResponseReader reader) {
                final String __typename = reader.readString(TicketProductsQuery.Translation.$responseFields[0]);
                final String id = reader.readString(TicketProductsQuery.Translation.$responseFields[1]);
                final List<TicketProductsQuery.Value> values = (List<TicketProductsQuery.Value>)reader.readList(TicketProductsQuery.Translation.$responseFields[2], (ResponseReader.ListReader)new ResponseReader.ListReader<TicketProductsQuery.Value>() {
                    public TicketProductsQuery.Value read(final ResponseReader.ListItemReader reader) {
                        return reader.readObject((ResponseReader.ObjectReader<TicketProductsQuery.Value>)new ResponseReader.ObjectReader<TicketProductsQuery.Value>() {
                            public TicketProductsQuery.Value read(final ResponseReader reader) {
                                return valueFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A missing __typename or id fails in the constructor's checks.
                return new TicketProductsQuery.Translation(__typename, id, values);
            }
        }
    }

    /**
     * One setting on a product: a required type name and ID, and an optional string value.
     */
    public static class Setting {
        static final ResponseField[] $responseFields;
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        @Nullable
        final String value;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * Checks the two required strings; value may be null.
         */
        public Setting(final @NotNull String __typename, final @NotNull String id, final @Nullable String value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.value = value;
        }

        public @NotNull String __typename() {
            return __typename;
        }

        public @NotNull String id() {
            return id;
        }

        public @Nullable String value() {
            return value;
        }

        /**
         * Writes the three strings in descriptor order; Setting has no nested objects.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], value);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Setting{" +
                        "__typename=" + __typename + ", " +
                        "id=" + id + ", " +
                        "value=" + value +
                        '}';
            }
            return $toString;
        }

        /**
         * value is compared null-aware; the two required strings are compared directly.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return (true);
            }
            if (o instanceof Setting) {
                final TicketProductsQuery.Setting that = (Setting)o;
                return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return (false);
        }

        /**
         * For a Setting whose value is null the final step XORs in 0, so the result is ((1*1000003
         * ^ typename)*1000003 ^ id)*1000003.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = 1;
                $hashCode *= 1000003;
                $hashCode ^= this.__typename.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= this.id.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (value == null) ? 0 : value.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        static {
            // Index 2 is the only optional field; the Mapper reads all three fields by these
            // indices.
            $responseFields = (new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
            });
        }

        /**
         * A leaf mapper that holds no child mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<TicketProductsQuery.Setting> {
            /**
             * Reads three strings and passes them straight to the constructor, whose checks reject
             * a missing __typename or id.
             */
            public TicketProductsQuery.Setting map(final ResponseReader reader) {
                final String __typename = reader.readString(TicketProductsQuery.Setting.$responseFields[0]);
                final String id = reader.readString(TicketProductsQuery.Setting.$responseFields[1]);
                final String value = reader.readString(TicketProductsQuery.Setting.$responseFields[2]);
                return new TicketProductsQuery.Setting(__typename, id, value);
            }
        }
    }

    /**
     * One translated entry under a Translation: a required type name and ID, and an optional
     * string value.
     */
    public static class Value {
        static final ResponseField[] $responseFields;
        @NotNull
        final String __typename;
        @NotNull
        final String id;
        @Nullable
        final String value;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        
        /**
         * Same checks as Setting: the first two strings are required, value is optional.
         */
        public Value(final @NotNull String __typename, final @NotNull String id, final @Nullable String value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.value = value;
        }

        public @NotNull String __typename() {
            return __typename;
        }

        public @NotNull String id() {
            return id;
        }

        public @Nullable String value() {
            return value;
        }

        /**
         * Writes the three strings in the order of $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], value);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Value{" +
                        "__typename=" + __typename + ", " +
                        "id=" + id + ", " +
                        "value=" + value +
                        '}';
            }
            return $toString;
        }

        /**
         * Equal when both required strings match and the values are both null or equal.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return (true);
            }
            if (o instanceof Value) {
                final TicketProductsQuery.Value that = (Value)o;
                return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return (false);
        }

        /**
         * Same three-field fold as Setting, with 0 used for a null value.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = 1;
                $hashCode *= 1000003;
                $hashCode ^= this.__typename.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= this.id.hashCode();
                $hashCode *= 1000003;
                $hashCode ^= (value == null) ? 0 : value.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        static {
            // Layout matches the values selection in the query document: __typename, id and value.
            $responseFields = (new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
            });
        }

        /**
         * The leaf of the mapper chain, used through Translation.Mapper for each element of a
         * values list.
         */
        public static final class Mapper implements ResponseFieldMapper<TicketProductsQuery.Value> {
            /**
             * Reads the three fields by index and builds the Value; the constructor rejects a
             * missing __typename or id.
             */
            public TicketProductsQuery.Value map(final ResponseReader reader) {
                final String __typename = reader.readString(TicketProductsQuery.Value.$responseFields[0]);
                final String id = reader.readString(TicketProductsQuery.Value.$responseFields[1]);
                final String value = reader.readString(TicketProductsQuery.Value.$responseFields[2]);
                return new TicketProductsQuery.Value(__typename, id, value);
            }
        }
    }
}
