/*
 * Builds a LoginService through its constructor, passing ApiService first and AccountApi second.
 */
package otp;

import api.AccountApi;
import api.ApiService;

public final class LoginService_Factory {
  public static LoginService newInstance(ApiService httpApiService, AccountApi unAuthHttpApiService) {
    return new LoginService(httpApiService, unAuthHttpApiService);
  }
}
