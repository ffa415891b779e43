package com.velraria.utils;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.velraria.PaymentGatewayInfoQuery;
import com.velraria.extras.FerryApp;
import com.velraria.extras.GooglePayConstants;
import com.velraria.models.FerryProductModel;
import com.velraria.rlutils.RLUtilsCallback;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains helper static methods for dealing with the Payments API.
 */
public class PaymentUtils {

  /**
   * Create a Google Pay API base request object with properties used in all requests.
   *
   * @return Google Pay base request object.
   */
  private static JSONObject getBaseRequest() throws JSONException {
    // Both the readiness request and the payment request start from this 2.0 version pair.
    return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
  }

  /**
   * Create the PaymentsClient instance to use throughout an Activity instance.
   *
   * @param activity is the caller's activity.
   */
  public static PaymentsClient createPaymentsClient(Activity activity, FerryApp ferryApp) {
    // Only ENVIRONMENT_PROD selects production. Every other environment gets the test environment.
    Wallet.WalletOptions walletOptions =
        new Wallet.WalletOptions.Builder().setEnvironment(
                ferryApp.getEnv()== FerryApp.Env.ENVIRONMENT_PROD ?
                    WalletConstants.ENVIRONMENT_PRODUCTION:
                    WalletConstants.ENVIRONMENT_TEST).build();
    return Wallet.getPaymentsClient(activity, walletOptions);
  }

  /**
   * The double-brace anonymous JSONObjects let put's JSONException escape through this method's
   * throws clause. A null gateway or merchant id makes org.json drop that key rather than write
   * null.
   */
  private static JSONObject getGatewayTokenizationSpecification(
          PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo
  ) throws JSONException {
     return new JSONObject() {
        {
          put("type", "PAYMENT_GATEWAY");
          put(
              "parameters",
              new JSONObject() {
                {
                  put("gateway", paymentGatewayInfo.getGateway());
                  put("gatewayMerchantId", paymentGatewayInfo.getGatewayMerchantId());
                }
              });
        }
     };
  }

  /** An array of supported card networks */
  private static JSONArray getAllowedCardNetworks() {
    return new JSONArray(GooglePayConstants.SUPPORTED_NETWORKS);
  }

  /** An array of supported card authentication methods */
  private static JSONArray getAllowedCardAuthMethods() {
    return new JSONArray(GooglePayConstants.SUPPORTED_METHODS);
  }

  /**
   * Describe your app's support for the CARD payment method.
   *
   * <p>The provided properties are applicable to both an {@code IsReadyToPayRequest} and a {@code
   * PaymentDataRequest}.
   *
   * @return A CARD PaymentMethod object describing accepted cards.
   * @throws JSONException
   */
  private static JSONObject getBaseCardPaymentMethod() throws JSONException {
    // Both request kinds share this. The readiness request uses it without a
    // tokenizationSpecification, and the payment request adds one.
    JSONObject cardPaymentMethod = new JSONObject();
    cardPaymentMethod.put("type", "CARD");

    JSONObject parameters = new JSONObject();
    parameters.put("allowedAuthMethods", getAllowedCardAuthMethods());
    parameters.put("allowedCardNetworks", getAllowedCardNetworks());
    parameters.put("billingAddressRequired", false);

    JSONObject params = new JSONObject();
    params.put("format", "FULL");
    parameters.put("billingAddressParameters", params);

    cardPaymentMethod.put("parameters", parameters);

    return cardPaymentMethod;
  }

  /**
   * Describe the expected returned payment data for the CARD payment method
   *
   * @return A CARD PaymentMethod describing accepted cards and optional fields.
   * @throws JSONException
   */
  private static JSONObject getCardPaymentMethod(PaymentGatewayInfoQuery.PaymentGatewayInfo o) throws JSONException {
    JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
    cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification(o));
    return cardPaymentMethod;
  }

  /**
   * Determine the viability of displaying a purchase button with the Google Pay API
   *
   * @return an optional readyToPayRequest JSON object if readyToPay requests are to be fulfilled
   *     or empty.
   */
  public static Optional<JSONObject> getIsReadyToPayRequest() {
    try {
      // A JSONException becomes an empty Optional, which isGooglePaySupported reports as false.
      JSONObject isReadyToPayRequest = getBaseRequest();
      isReadyToPayRequest.put(
          "allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));

      return Optional.of(isReadyToPayRequest);

    } catch (JSONException e) {
      return Optional.empty();
    }
  }

  /**
   * Provide Google Pay API with a payment amount, currency, and amount status.
   *
   * @return information about the requested payment.
   * @throws JSONException
   */
  private static JSONObject getTransactionInfo(List<FerryProductModel> items) throws JSONException {
    JSONObject transactionInfo = new JSONObject();
    JSONArray displayItems = new JSONArray();
    // Adds up the unrounded float subtotals and formats the total once, so the total is not built
    // from the rounded line strings. For example, a price of 12.5 with 3 in the cart gives a label
    // of "3x " plus the description and a price of "37.50". An item with 0 in the cart still adds
    // a "0.00" line. An empty list gives no display items and a total of "0.00".
    float total = 0;
    for(FerryProductModel f : items) {
       float subtotal = f.getTicketPrice() * f.getTicketAddedToCart();
       String quantity = f.getTicketAddedToCart()+"x ";
       String desc = quantity+f.getTicketDescription();
       String subtotalString = String.format(Locale.US, "%.2f", subtotal);
       displayItems.put(new JSONObject()
              .put("label", desc)
              .put("type", "SUBTOTAL")
              .put("price", subtotalString));
       total += subtotal;
    }
    transactionInfo.put("displayItems", displayItems);
    transactionInfo.put("totalPrice", String.format(Locale.US, "%.2f", total));
    transactionInfo.put("totalPriceStatus", "FINAL");
    transactionInfo.put("totalPriceLabel", "Total");
    // Country and currency are fixed here. The JSON overload takes the currency from its input.
    transactionInfo.put("countryCode", "US");
    transactionInfo.put("currencyCode", "USD");

    return transactionInfo;
  }

  /**
   * Information about the merchant requesting payment information
   *
   * @return Information about the merchant.
   * @throws JSONException
   */
  private static JSONObject getMerchantInfo(
          PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) throws JSONException {
    // A null name or id from paymentGatewayInfo drops that key from merchantInfo.
    return new JSONObject()
            .put("merchantName", paymentGatewayInfo.getGooglePayMerchantName())
            .put("merchantId", paymentGatewayInfo.getGooglePayMerchantId());
  }

  /**
   * An object describing information requested in a Google Pay payment sheet
   *
   * @return Payment data expected by your app.
   */
  public static Optional<JSONObject> getPaymentDataRequest(
      List<FerryProductModel> items,
      PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
    try {
      JSONObject paymentDataRequest = PaymentUtils.getBaseRequest();
      paymentDataRequest.put(
          "allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod(paymentGatewayInfo)));
      paymentDataRequest.put("transactionInfo", getTransactionInfo(items));
      paymentDataRequest.put("merchantInfo",  getMerchantInfo(paymentGatewayInfo));

      /* An optional shipping address requirement is a top level property of the PaymentDataRequest
       * JSON object. */
      paymentDataRequest.put("shippingAddressRequired", false);

      JSONObject shippingAddressParameters = new JSONObject();
      shippingAddressParameters.put("phoneNumberRequired", false);

      // The shipping parameters are sent even though a shipping address is not required.
      JSONArray allowedCountryCodes = new JSONArray(GooglePayConstants.SHIPPING_SUPPORTED_COUNTRIES);

      shippingAddressParameters.put("allowedCountryCodes", allowedCountryCodes);
      paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters);

      return Optional.of(paymentDataRequest);

    } catch (JSONException e) {
      // Any JSON failure is printed and reported as an empty Optional. A partly built request is
      // never returned.
      e.printStackTrace();
    }
    return Optional.empty();
  }

  /**
   * The callback gets false synchronously when the request can't be built or parsed. Otherwise it
   * is invoked later, when the isReadyToPay task completes, with the device's answer (false when
   * the task failed).
   */
  public static void isGooglePaySupported(
          FerryApp ferryApp,
          PaymentsClient paymentsClient,
          RLUtilsCallback<Boolean> isGooglePayReadyCallback) {

    Optional<JSONObject> isReadyToPayJson = PaymentUtils.getIsReadyToPayRequest();
    if (!isReadyToPayJson.isPresent()) {
      isGooglePayReadyCallback.callbackCall(false);
      return;
    }
    IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.get().toString());
    if (request == null) {
      isGooglePayReadyCallback.callbackCall(false);
      return;
    }
    Task<Boolean> task = paymentsClient.isReadyToPay(request);
    task.addOnCompleteListener(
            (task1) -> isGooglePayReadyCallback.callbackCall(task1.isSuccessful() && Boolean.TRUE.equals(task1.getResult())));
  }

  private static final BigDecimal MICROS = new BigDecimal(1000000d);

  /**
   * Holds static helpers only, so it is never instantiated.
   */
  private PaymentUtils() {};

  /**
   * Creates a {@code PaymentDataRequest} from the given payment details.
   *
   * @param paymentData gateway, merchant and transaction details
   * @return JSON object used to create a {@code PaymentDataRequest}.
   */
  public static Optional<JSONObject> getPaymentDataRequest(JSONObject paymentData) {
    // Expects the string keys gateway, gatewayMerchantId, googlePayMerchantName,
    // googlePayMerchantId, total and currencyCode. If any is missing, getString throws and the
    // result is an empty Optional.
    try {
      JSONObject paymentDataRequest = PaymentUtils.getBaseRequest();
      paymentDataRequest.put(
              "allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod(paymentData)));
      paymentDataRequest.put("transactionInfo", getTransactionInfo(paymentData));
      paymentDataRequest.put("merchantInfo",  getMerchantInfo(paymentData));

    /* An optional shipping address requirement is a top level property of the PaymentDataRequest
     * JSON object. */
      paymentDataRequest.put("shippingAddressRequired", false);

      JSONObject shippingAddressParameters = new JSONObject();
      shippingAddressParameters.put("phoneNumberRequired", false);

      JSONArray allowedCountryCodes = new JSONArray(GooglePayConstants.SHIPPING_SUPPORTED_COUNTRIES);

      shippingAddressParameters.put("allowedCountryCodes", allowedCountryCodes);
      paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters);

      return Optional.of(paymentDataRequest);

    } catch (JSONException e) {
      e.printStackTrace();
    }
    return Optional.empty();
  }

  /**
   * Provide Google Pay API with a payment amount, currency, and amount status.
   *
   * @param paymentData payment details holding the total and currency code
   * @return information about the requested payment.
   * @throws JSONException
   */
  private static JSONObject getTransactionInfo(JSONObject paymentData) throws JSONException {
    JSONObject transactionInfo = new JSONObject();
    // The total passes through as given, with no rounding and no display items. The country stays
    // "US".
    transactionInfo.put("totalPrice", paymentData.getString("total"));
    transactionInfo.put("totalPriceStatus", "FINAL");
    transactionInfo.put("countryCode", "US");
    transactionInfo.put("currencyCode", paymentData.getString("currencyCode"));

    return transactionInfo;
  }

  /**
   * Tokenization specification for the gateway or the Google Pay decrypter
   *
   * @return Payment data tokenization for accepted payment cards.
   * @throws JSONException
   */
  private static JSONObject getGatewayTokenizationSpecification(JSONObject paymentData) throws JSONException {
    // Unlike the overload taking PaymentGatewayInfo, this one throws on a missing key instead of
    // leaving the key out.
    return new JSONObject() {
      {
        put("type", "PAYMENT_GATEWAY");
        put(
                "parameters",
                new JSONObject() {
                  {
                    put("gateway", paymentData.getString("gateway"));
                    put("gatewayMerchantId", paymentData.getString("gatewayMerchantId"));
                  }
                });
      }
    };
  }

  /**
   * Describe the expected returned payment data for the CARD payment method
   *
   * @return A CARD PaymentMethod describing accepted cards and optional fields.
   * @throws JSONException
   */
  private static JSONObject getCardPaymentMethod(JSONObject paymentData) throws JSONException {
    JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
    cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification(paymentData));
    return cardPaymentMethod;
  }

  /**
   * Information about the merchant requesting payment information
   *
   * @return Information about the merchant.
   * @throws JSONException
   */
  private static JSONObject getMerchantInfo(JSONObject paymentData) throws JSONException {
    return new JSONObject()
            .put("merchantName", paymentData.getString("googlePayMerchantName"))
            .put("merchantId", paymentData.getString("googlePayMerchantId"));
  }
}
