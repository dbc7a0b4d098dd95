package app.landing2;

/** Module of the landing child component; it adds no bindings of its own. */
public final class LandingModule {
}
