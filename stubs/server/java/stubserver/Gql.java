// Stand-in backend server (stubs/server): the two GraphQL services (/graphql and /graphql2) on
// graphql-java, because the real backend does not exist here. The schemas are in resources
// (schema.graphqls, schema2.graphqls); data fetchers call Store, and graphql-java shapes each
// answer to the operation's selection.
package stubserver;

import static stubserver.Json.bool;
import static stubserver.Json.dbl;
import static stubserver.Json.list;
import static stubserver.Json.map;
import static stubserver.Json.maps;
import static stubserver.Json.num;
import static stubserver.Json.str;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.schema.Coercing;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

final class Gql {
    final GraphQL main, payments;
    private final Store store;

    Gql(Store store) {
        this.store = store;
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().scalar(AWSJSON).scalar(AWS_TIMESTAMP);
        w.type(query()).type(mutation()).type(TypeRuntimeWiring.newTypeWiring("CustomerProfile")
                .dataFetcher("passes", e -> store.customerPasses(store.customerById(str(source(e).get("id"))), e.getArgument("propertyId"),
                        e.getArgument("customerEmail"), bool(e.getArgument("usableOrActivePassesOnly")), bool(e.getArgument("includeRecentBookings"))))
                .dataFetcher("pendingPasses", e -> store.pendingPasses(store.customerById(str(source(e).get("id"))), e.getArgument("propertyId"))));
        main = build("schema.graphqls", w.build());
        RuntimeWiring.Builder w2 = RuntimeWiring.newRuntimeWiring();
        w2.type(TypeRuntimeWiring.newTypeWiring("Query").dataFetcher("ping", e -> "pong"));
        w2.type(TypeRuntimeWiring.newTypeWiring("Mutation").dataFetcher("authorizePaymentMethod", e -> store.authorize(e.getArgument("token"),
                e.getArgument("propertyId"), e.getArgument("customerId"), e.getArgument("storedPaymentId"), dbl(e.getArgument("amount"), 0),
                e.getArgument("releaseHoldPaymentId"))));
        payments = build("schema2.graphqls", w2.build());
    }

    private static Map<String, Object> source(DataFetchingEnvironment e) {
        return map(e.getSource());
    }

    private static String a(DataFetchingEnvironment e, String name) {
        return str(e.getArgument(name));
    }

    private TypeRuntimeWiring.Builder query() {
        Store s = store;
        return TypeRuntimeWiring.newTypeWiring("Query")
                .dataFetcher("customerProfile", e -> s.profileView(a(e, "token"), a(e, "propertyId")))
                .dataFetcher("getCustomerProfile", e -> s.profileView(a(e, "token"), null))
                .dataFetcher("propertyConfig", e -> s.property(a(e, "propertyId")).get("config"))
                .dataFetcher("getAppBuilder", e -> {
                    s.customerOrGuest(a(e, "token"));
                    return s.property(a(e, "propertyId")).get("appBuilder");
                })
                .dataFetcher("paymentGatewayInfo", e -> s.property(a(e, "propertyId")).get("gateway"))
                .dataFetcher("searchVessels", e -> s.property(a(e, "propertyId")).get("vessels"))
                .dataFetcher("searchBlogs", e -> s.property(a(e, "propertyId")).get("blogs"))
                .dataFetcher("mapLocations", e -> {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> p : s.properties)
                        for (Map<String, Object> m : maps(p.get("mapLocations")))
                            if ((a(e, "propertyId") == null || a(e, "propertyId").equals(p.get("propertyId")))
                                    && (a(e, "mapLocationId") == null || a(e, "mapLocationId").equals(str(m.get("mapLocationId"))))) out.add(m);
                    return out;
                })
                .dataFetcher("searchTours", e -> byProperty(s.tours, a(e, "propertyId")))
                .dataFetcher("searchProducts", e -> byProperty(s.products, a(e, "propertyId")))
                .dataFetcher("getStops", e -> byProperty(s.stops, a(e, "propertyId")))
                .dataFetcher("ticketAvailability", e -> s.availability(a(e, "propertyId"), a(e, "bookingType"), a(e, "date"), num(e.getArgument("costRateId"), 1)))
                .dataFetcher("ticketAvailabilityV2", e -> {
                    s.customerOrGuest(a(e, "token"));
                    String pid = a(e, "propertyId");
                    List<Object> products = new ArrayList<>();
                    for (Map<String, Object> p : s.products) if (pid.equals(p.get("propertyId")) && a(e, "bookingType").equals(str(p.get("bookingTypeId")))) products.add(p);
                    return Json.obj("ticketAvailability", s.availability(pid, a(e, "bookingType"), a(e, "date"), num(e.getArgument("costRateId"), 1)),
                            "productInfo", products, "stops", byProperty(s.stops, pid));
                })
                .dataFetcher("enabledDates", e -> {
                    s.customerOrGuest(a(e, "token"));
                    return s.enabledDates(a(e, "propertyId"), a(e, "bookingType"), a(e, "startDate"), a(e, "endDate"));
                })
                .dataFetcher("searchOrders", e -> s.searchOrders(a(e, "bookingId"), a(e, "email"), a(e, "orderId")))
                .dataFetcher("orderHistory", e -> s.orderHistory(a(e, "token"), list(e.getArgument("propertyIds")), a(e, "omniSearch"), a(e, "nextPage")));
    }

    private TypeRuntimeWiring.Builder mutation() {
        Store s = store;
        return TypeRuntimeWiring.newTypeWiring("Mutation")
                .dataFetcher("exchangeToken", e -> s.exchangeToken(a(e, "token")))
                .dataFetcher("customerLogin", e -> s.customerLogin(a(e, "token"), map(e.getArgument("device"))))
                .dataFetcher("requestLogin", e -> s.requestLogin(a(e, "propertyId"), a(e, "email"), a(e, "fingerprint"),
                        map(e.getArgument("actionCodeSettings")), bool(e.getArgument("useOtp"))))
                .dataFetcher("upsertCustomerAccount", e -> s.upsertAccount(a(e, "propertyId"), map(e.getArgument("request"))))
                .dataFetcher("upsertCustomerProfile", e -> s.upsertProfile(a(e, "token"), map(e.getArgument("request"))))
                .dataFetcher("deleteUser", e -> s.deleteUser(a(e, "token")))
                .dataFetcher("updateCustomerStoredPayment", e -> s.updateStoredPayment(a(e, "token"), a(e, "propertyId"), a(e, "storedPaymentId"), a(e, "action")))
                .dataFetcher("stripeIntent", e -> s.stripeIntent(a(e, "token"), a(e, "propertyId"), dbl(e.getArgument("total"), 0), a(e, "orderId"), a(e, "currencyCode")))
                .dataFetcher("checkout", e -> s.checkout(a(e, "propertyId"), a(e, "token"), a(e, "sourceId"), map(e.getArgument("request"))))
                .dataFetcher("applyDiscount", e -> s.applyDiscount(a(e, "propertyId"), map(e.getArgument("reservation")), nonNull(e.getArgument("couponCodes")),
                        a(e, "token"), num(e.getArgument("costRateId"), 1), nonNull(e.getArgument("gcNumbers"))))
                .dataFetcher("assignDeviceTokenToOrder", e -> s.assignDeviceToken(a(e, "propertyId"), a(e, "orderId"), a(e, "deviceToken")))
                .dataFetcher("passLock", e -> s.lock(a(e, "token"), a(e, "propertyId"), maps(e.getArgument("locks"))))
                .dataFetcher("passUnlock", e -> s.unlock(a(e, "token"), a(e, "propertyId"), maps(e.getArgument("unlocks"))))
                .dataFetcher("passShare", e -> s.share(a(e, "token"), a(e, "propertyId"), list(e.getArgument("passIds")), a(e, "email")))
                .dataFetcher("passActivation", e -> s.activate(a(e, "token"), a(e, "propertyId"), maps(e.getArgument("activations"))));
    }

    private static List<Object> nonNull(Object l) {
        List<Object> out = new ArrayList<>();
        for (Object x : list(l)) if (x != null && !str(x).isBlank()) out.add(x);
        return out;
    }

    private static List<Object> byProperty(List<Map<String, Object>> all, String pid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : all) if (pid == null || pid.equals(m.get("propertyId"))) out.add(m);
        return out;
    }

    private static GraphQL build(String resource, RuntimeWiring wiring) {
        try (InputStream in = Gql.class.getResourceAsStream("/" + resource)) {
            if (in == null) throw new IllegalStateException("Missing class path resource " + resource);
            String sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring);
            return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(ERRORS).build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs one request body ({query, variables, operationName}) and returns the response map. */
    Map<String, Object> execute(GraphQL graphQL, String body) {
        Map<String, Object> req = map(Json.parse(body));
        if (req == null || req.get("query") == null)
            return Map.of("errors", List.of(Map.of("message", "Request must carry a query document")));
        Map<String, Object> vars = map(req.get("variables"));
        ExecutionInput in = ExecutionInput.newExecutionInput().query(str(req.get("query"))).operationName(str(req.get("operationName")))
                .variables(vars == null ? new HashMap<>() : vars).build();
        ExecutionResult r = graphQL.execute(in);
        return r.toSpecification();
    }

    /** A refusal (Store.Fail) becomes an error with its own message; anything else keeps graphql-java's message. */
    private static final DataFetcherExceptionHandler ERRORS = p -> {
        Throwable t = p.getException();
        String message = t instanceof Store.Fail ? t.getMessage() : "Internal error: " + t;
        if (!(t instanceof Store.Fail)) t.printStackTrace();
        return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult()
                .error(GraphqlErrorBuilder.newError(p.getDataFetchingEnvironment()).message(message).build()).build());
    };

    /** AWSJSON: any JSON value in, a JSON text out (as AppSync answers it). */
    @SuppressWarnings("deprecation")
    static final GraphQLScalarType AWSJSON = GraphQLScalarType.newScalar().name("AWSJSON").coercing(new Coercing<Object, Object>() {
        @Override
        public Object serialize(Object o) {
            return o instanceof String ? o : Json.write(o);
        }

        @Override
        public Object parseValue(Object o) {
            // AWSJSON input is passed on without being parsed. A variable keeps whatever value it
            // came with, and in parseLiteral a string literal stays text. AWS AppSync instead
            // parses AWSJSON input into maps, lists or scalars for its resolvers and rejects text
            // that is not valid JSON.
            return o;
        }

        @Override
        public Object parseLiteral(Object o) {
            return o instanceof graphql.language.StringValue ? ((graphql.language.StringValue) o).getValue() : String.valueOf(o);
        }
    }).build();

    @SuppressWarnings("deprecation")
    static final GraphQLScalarType AWS_TIMESTAMP = GraphQLScalarType.newScalar().name("AWSTimestamp").coercing(new Coercing<Object, Object>() {
        @Override
        public Object serialize(Object o) {
            return num(o, 0);
        }

        @Override
        public Object parseValue(Object o) {
            return num(o, 0);
        }

        @Override
        public Object parseLiteral(Object o) {
            // A literal that is not an integer gives 0 here. AWS AppSync would answer a bad
            // AWSTimestamp value with a validation error.
            return o instanceof graphql.language.IntValue ? ((graphql.language.IntValue) o).getValue().longValue() : 0L;
        }
    }).build();
}
