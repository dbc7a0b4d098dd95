package common;

public class QueryBuilder {
}
