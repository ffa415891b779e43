/*
 * Builds one Apollo GraphQL client for the session's environment and exposes it together with the
 * chosen endpoint. The constructor reads the environment from the application's session manager,
 * maps it to an Endpoint, and points the client at that endpoint's GraphQL URL over a new OkHttp
 * client.
 */
package com.velraria.networks;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;
import com.velraria.extras.FerryApp;
import com.velraria.extras.FerrySDKSessionManager;

import okhttp3.OkHttpClient;

/**
 * Manages the apollo api client
 */
public class CompassApi
{

	private FerryApp app;
	
	ApolloClient apolloClient;
	private Endpoint endpoint;
	
	/**
	 *  Endpoint for the api
	 */
	public enum Endpoint
	{
		/**
		 * All three constants use the same build-time backend URL. A trailing "/" is stripped, so
		 * appending "/graphql" never gives a double slash.
		 */
		ENDPOINT_UAT(com.velraria.BuildConfig.BACKEND_URL.replaceAll("/$", "")), ENDPOINT_PROD(com.velraria.BuildConfig.BACKEND_URL.replaceAll("/$", "")), ENDPOINT_NOTSPECIFIED(com.velraria.BuildConfig.BACKEND_URL.replaceAll("/$", ""));
		private String baseUrl;
		private String gqlUrl;
		private String sdkUrl;
		
		Endpoint(String baseUrl)
		{
			this.baseUrl = baseUrl;
			this.gqlUrl = baseUrl + "/graphql";
			// Unlike gqlUrl, sdkUrl ends with a slash.
			this.sdkUrl = baseUrl + "/sdk/";
		}
		
		public String getBaseUrl()
		{
			return baseUrl;
		}
		
		public String getSdkUrl()
		{
			return sdkUrl;
		}
		
		public String getGqlUrl()
		{
			return gqlUrl;
		}
		
		/**
		 * Gets the endpoint of the given environment
		 * @param env API environment
		 */
		public static Endpoint getEndpoint(FerrySDKSessionManager.Environment env)
		{
			// Any environment other than UAT or PROD maps to ENDPOINT_NOTSPECIFIED, and a null env
			// throws in the switch.
			switch (env)
			{
				case UAT:
					return ENDPOINT_UAT;
				case PROD:
					return ENDPOINT_PROD;
				default:
					return ENDPOINT_NOTSPECIFIED;
			}
		}
	}
	
	/**
	 * Builds the apollo client for the environment of the session
	 * @param application Singleton App
	 */
	public CompassApi(FerryApp application)
	{
		app = application;
		OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
		
		// The environment is read once, so later changes to it do not affect this client.
		endpoint = Endpoint.getEndpoint(app.getSdkSessionManager().getEnvironment());
		
		apolloClient = OkHttpExtensionsKt.okHttpClient(new ApolloClient.Builder()
							  .serverUrl(endpoint.getGqlUrl()), okHttpClient)
							  .build();
	}
	
	public ApolloClient getApolloClient()
	{
		return apolloClient;
	}
	
	public Endpoint getEndpoint()
	{
		return endpoint;
	}
}
