/*
 * Fixed settings for Google Pay requests: environment, country and currency, accepted card
 * networks and authentication methods, and parameter maps for gateway tokenization and for direct
 * tokenization with protocol version and public key.
 */
package com.velraria.ferrysdk.extras;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GooglePayConstants {
    // Google Pay environment id (1 = production)
    public static final int PAYMENTS_ENVIRONMENT = 1;

    // Decide whether to get a token using a payment processor or using direct tokenization
    // protocol.
    public static final String PAYMENT_GATEWAY_TOKENIZATION_NAME = "example";
    public static final String DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME";

    public static final String COUNTRY_CODE = "US";
    public static final String CURRENCY_CODE = "USD";

    public static final List<String> SUPPORTED_NETWORKS =
            Arrays.asList("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA");
    public static final List<String> SUPPORTED_METHODS =
            Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");

    // Optional shipping address properties
    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES =
            Arrays.asList("US");

    /**
     * Filled once at class load by double-brace initialization, which creates an anonymous HashMap
     * subclass.
     */
    public static final HashMap<String, String> PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS =
            new HashMap<String, String>() {{
                put("gateway", PAYMENT_GATEWAY_TOKENIZATION_NAME);
                put("gatewayMerchantId", "exampleGatewayMerchantId");
            }};

    public static final HashMap<String, String> DIRECT_TOKENIZATION_PARAMETERS =
            new HashMap<String, String>() {{
                put("protocolVersion", "ECv2");
                put("publicKey", DIRECT_TOKENIZATION_PUBLIC_KEY);
            }};

    /**
     * Private constructor keeps the class from being instantiated outside itself.
     */
    private GooglePayConstants() {
    }
}
