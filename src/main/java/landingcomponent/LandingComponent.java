package landingcomponent;

/**
 * Child of UserComponent for the landing screen.
 */
public interface LandingComponent {
  void inject(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance);
}
