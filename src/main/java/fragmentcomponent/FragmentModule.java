package fragmentcomponent;

/** Module of the device set-up fragments child component; it adds no bindings of its own. */
public final class FragmentModule {
}
