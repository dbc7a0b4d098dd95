package reportscomponent;

/** Module of the report screens child component; it adds no bindings of its own. */
public final class ReportsModule {
}
