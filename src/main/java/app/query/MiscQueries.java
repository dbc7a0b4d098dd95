package app.query;

public class MiscQueries {

    public String miscByTypeQuery(int typeId) {
        // The int is appended as digits, so no quoting is needed.
        return "select * from miscellaneous where type_id = " + typeId;
    }

    public String byIdAndTypeQuery(String id, int typeId) {
        // Quotes in the id are doubled so it stays inside the string literal.
        return
                "id = '" + String.valueOf(id).replace("'", "''") + "' and type_id = " + typeId;
    }

}
