package usercomponent;

/** Module of the signed-in user child component; it adds no bindings of its own. */
public final class UserModule {
}
