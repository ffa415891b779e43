package com.velraria.extras;

import com.apollographql.apollo3.ApolloClient;

/**
 * Gives screens the app's GraphQL client: the one Hilt injects into FerryApp as "apolloClient"
 * (the "<base_url>graphql" endpoint), so screens and GraphqlRepository share one client.
 */
public class FerryApi {

    private final FerryApp app;

    public FerryApi(FerryApp app) {
        this.app = app;
    }

    public ApolloClient getApolloClient() {
        return app.apolloClient;
    }
}
