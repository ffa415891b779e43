/*
 * Holds one session's values. Only propertyId can change after construction, and the correlation
 * id getters rewrite the stored string on each call.
 */
package com.velraria.rlutils;

public class UserSessionModel {

  private String token;
  private String correlationId;
  private String propertyId;
  private String deviceToken;
  private String email;

  public UserSessionModel(String token, String correlationId, String propertyId, String deviceToken, String email) {
    this.token = token;
    this.correlationId = correlationId;
    this.propertyId = propertyId;
    this.deviceToken = deviceToken;
    this.email = email;
  }

  public String getPropertyId() {
    return propertyId;
  }

  public void setPropertyId(String propertyId) {
    this.propertyId = propertyId;
  }

  /**
   * Removes the literal "/###", so "a/b/###" becomes "a/b"; a "###" without a leading slash stays.
   */
  public String getCorrelationId() {
    return correlationId.replace("/###", "");
  }

  /**
   * Without "###", correlationId "x/orders" with endpoint "orders" and segment "12" gives
   * "x/orders/12". Each occurrence of the endpoint is rewritten, and an absent endpoint leaves the
   * id unchanged.
   */
  public String getCorrelationId(String urlEndpoint, String segment) {
    // Fills the ### placeholder with the segment, otherwise appends the segment after the endpoint.
    if (correlationId.contains("###"))
      return correlationId.replace("###", segment);
    else
      return correlationId.replace(urlEndpoint, urlEndpoint + "/" + segment);
  }

  public String getToken() {
    return token;
  }

  public String getDeviceToken() {
    return deviceToken;
  }

  public String getEmail() {
    return email;
  }
}
