/*
 * Fills LoginService's sessionHolder field with a UserUtil after the constructor has run.
 */
package otp;

import app.common.UserUtil;

import dagger.internal.InjectedFieldSignature;

public final class LoginService_MembersInjector {
  @InjectedFieldSignature("otp.LoginService.sessionHolder")
  public static void injectSessionHolder(LoginService instance, UserUtil sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }
}
