package usercomponent;

/**
 * Child of MainComponent for the signed-in user; it builds the landing child.
 */
public interface UserComponent extends app.di3.AppComponent {
  landingcomponent.LandingComponent plus(app.landing2.LandingModule module);

  void inject(com.ixlevio.user.data.UserPropertyActivity activity);

  void inject(dashboard.DashboardWidgetViewModel instance);

  void inject(feedback.FeedbackFragment instance);

  void inject(userprofile.UserProfileViewModel instance);

  void inject(userprofile.UserSettingsViewModel instance);

  // Methods the callers reach this component by.
  void inject(app.profile.ProfileFragment instance);
}
