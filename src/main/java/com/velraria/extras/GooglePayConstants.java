package com.velraria.extras;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GooglePayConstants {
    public static final String PAYMENT_GATEWAY_TOKENIZATION_NAME = "example";
    // Parameters required to request a Google Pay Payment Token
    public static final HashMap<String, String> PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = new HashMap<String, String>() {{
        put("gateway", PAYMENT_GATEWAY_TOKENIZATION_NAME);
        put("gatewayMerchantId", "exampleGatewayMerchantId");
    }};


    // Parameters to create a Google Pay Payment Token for direct tokenization
    public static final HashMap<String, String> DIRECT_TOKENIZATION_PARAMETERS = new HashMap<String, String>() {{
        put("protocolVersion", "ECv2");
        put("publicKey", DIRECT_TOKENIZATION_PUBLIC_KEY);
    }};

    // Public key from the payment processor, used with the DIRECT integration type
    public static final String DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME";

    // Google Pay environment (1 = production)
    public static final int PAYMENTS_ENVIRONMENT            = 1;

    public static final String CURRENCY_CODE                = "USD";

    public static final String COUNTRY_CODE                 = "US";

    /**
     * Arrays.asList gives fixed-size lists: elements can be replaced, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> SUPPORTED_NETWORKS     = Arrays.asList(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA");
    // this will filter the allowed wallet authentication options.
    public static final List<String> SUPPORTED_METHODS       = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");

    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES   = Arrays.asList("US");

    private GooglePayConstants() {
    }
}
